package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import app.target.DrawableTarget;
import app.util.BitmapBlur;

/**
 * Runs off the main thread: shrinks a loaded bitmap, blurs the small copy and posts the result for
 * the same target back to the container's queue.
 */
public final class BlurRunnable implements Runnable {
    public final DrawableTarget target;
    public final Bitmap bitmap;
    public final ViewGroup container;

    public BlurRunnable(DrawableTarget target, Bitmap bitmap, ViewGroup container) {
        this.target = target;
        this.bitmap = bitmap;
        this.container = container;
    }

    @Override
    public final void run() {
        // Shrink the source 16 times before blurring, then hand the result back on the view's thread
        int downscale = 16;
        // Integer truncation: a 1080×1920 source gives 67×120. A side under 16 px keeps 1 px, as
        // createBitmap rejects 0.
        int width = Math.max(1, (int) ((float) bitmap.getWidth() / downscale));
        int height = Math.max(1, (int) ((float) bitmap.getHeight() / downscale));
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float scaleFactor = 1.0f / downscale;
        Canvas canvas = new Canvas(scaled);
        // The canvas scale maps the whole source into the small bitmap. Without it only the
        // top-left corner would be drawn.
        canvas.scale(scaleFactor, scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        Bitmap result = BitmapBlur.blur(scaled, 2);
        // post runs the result on the thread that owns the container's views, because the blur ran
        // elsewhere.
        container.post(new BlurResultRunnable(target, result));
    }
}
