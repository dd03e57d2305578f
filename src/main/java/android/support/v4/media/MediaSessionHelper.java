/*
 * Wraps single calls: reading the key entry from a PersistableBundle, moving a view's drawable
 * hotspot, setting a media description title, adding bitmap metadata and clearing a media
 * session's queue.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.PersistableBundle;
import android.view.View;

public final class MediaSessionHelper {
    public static String getKey(PersistableBundle persistableBundle) {
        return persistableBundle.getString("key");
    }

    public static void notifyHotspotChanged(float f, float f2, View view) {
        // f and f2 are the x and y positions in the view's own coordinates.
        view.drawableHotspotChanged(f, f2);
    }

    public static void setTitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }

    public static void putBitmap(MediaMetadata.Builder builder, String str, Bitmap bitmap) {
        builder.putBitmap(str, bitmap);
    }

    public static void clearQueue(MediaSession mediaSession) {
        // A null queue means the session has no queue at all, which differs from an empty list.
        mediaSession.setQueue(null);
    }
}
