/*
 * Wraps single platform calls: a nested pre-fling dispatch, setting a media description's icon
 * bitmap, adding text metadata under a caller-given key, and writing a media item to a parcel.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.view.View;

public final class MediaBrowserHelper {
    public static boolean dispatchNestedPreFling(float f, float f2, View view) {
        // True means a nested scrolling parent consumed the fling, so the view itself should not
        // fling.
        return view.dispatchNestedPreFling(f, f2);
    }

    public static void setIconBitmap(MediaDescription.Builder builder, Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }

    public static void putText(MediaMetadata.Builder builder, String str, CharSequence charSequence) {
        builder.putText(str, charSequence);
    }

    public static void writeItemToParcel(MediaBrowser.MediaItem mediaItem, Parcel parcel) {
        mediaItem.writeToParcel(parcel, 0);
    }
}
