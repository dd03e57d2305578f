/*
 * A Glide ImageView target whose subclasses get each loaded drawable through onDrawableReady,
 * after the base class has already put it in the view.
 */
package app.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows the loaded drawable in its ImageView, then hands it to onDrawableReady. */
public abstract class DrawableTarget extends DrawableImageViewTarget {
    public DrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The base call must come first, so the view already shows the drawable when the subclass
        // hook runs.
        super.onResourceReady(resource, transition);
        onDrawableReady(resource);
    }

    protected abstract void onDrawableReady(Drawable drawable);
}
