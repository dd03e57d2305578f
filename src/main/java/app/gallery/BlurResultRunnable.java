package app.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.target.DrawableTarget;

/** Runs on the view's thread: the blurred bitmap becomes the background behind the picture. */
public final class BlurResultRunnable implements Runnable {
    private final DrawableTarget target;
    private final Bitmap bitmap;

    public BlurResultRunnable(DrawableTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageView view = target.getView();
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
}
