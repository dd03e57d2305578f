/*
 * Pages through an array of image URLs in a ViewPager: each page inflates a layout, pads its
 * ImageView and has Glide load the URL into a DrawableTarget. When page 0 receives a bitmap
 * drawable, a BlurRunnable is queued on a background executor; it shrinks the bitmap, blurs it and
 * posts the result back through the container. Returning POSITION_NONE from getItemPosition makes
 * each notifyDataSetChanged rebuild all pages.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.target.DrawableTarget;
import app.task.BackgroundExecutor;
import app.util.DensityUtils;

import java.util.HashMap;

public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Keyed by page position; destroyItem drops a page's entry when the page goes.
     */
    public HashMap<Integer, ImageView> itemViews;
    View currentView;
    private String[] urls;
    private Context context;


    public ImagePagerAdapter(Context context, String[] urls) {
        this.itemViews = new HashMap<>();
        this.context = context;
        this.urls = urls;
    }

    public final void setCurrentView(LinearLayout layout) {
        currentView = layout;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
        itemViews.remove(position);
    }

    @Override
    public final int getCount() {
        return urls.length;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as stale, so each data change destroys and rebuilds the
        // pages instead of reusing them.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final View view = View.inflate(context, 2131558680, null);
        final ImageView imageView = view.findViewById(2131362328);
        imageView.setPadding(
                DensityUtils.dpToPx(context, 7.0f),
                DensityUtils.dpToPx(context, 41.0f),
                DensityUtils.dpToPx(context, 7.0f),
                DensityUtils.dpToPx(context, 0.0f)
        );
        // Only page 0 reacts to the loaded drawable here, and only when it is a BitmapDrawable;
        // other pages and other drawable types do nothing in this callback.
        DrawableTarget drawableTarget = new DrawableTarget(imageView) {
            @Override
            protected final void onDrawableReady(@Nullable Drawable drawable) {
                if (position == 0 && (drawable instanceof BitmapDrawable)) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // The blur runs off the main thread; BlurRunnable hands its result back with
                    // container.post, which runs it on the UI thread.
                    BackgroundExecutor.execute(new BlurRunnable(this, bitmap, container), null);
                }
            }
        };
        // Glide.with(view) ties the request to the lifecycle of the view's host, so loading stops
        // when that host is destroyed.
        com.bumptech.glide.Glide.with(view).load(this.urls[position]).into(drawableTarget);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page is matched by its root view, the same object instantiateItem returns.
        return view == object;
    }
}
