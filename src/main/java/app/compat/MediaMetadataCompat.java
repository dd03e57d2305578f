/*
 * Static wrappers for MediaDescription and MediaMetadata builders, a PersistableBundle, a
 * TypedArray type lookup and nested scrolling on a view.
 */
package app.compat;

import android.content.res.TypedArray;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.os.PersistableBundle;
import android.view.View;

public final class MediaMetadataCompat {
    public static int getTypedValueType(TypedArray self) {
        // Reports the TypedValue type of the entry at index 11, not the value itself.
        return self.getType(11);
    }

    public static void setMediaId(MediaDescription.Builder builder, String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void putMetadataLong(MediaMetadata.Builder builder, String key, long value) {
        builder.putLong(key, value);
    }

    public static void putNullString(PersistableBundle bundle, String key) {
        // The key is stored with a null value, so containsKey returns true for it afterwards while
        // getString returns null.
        bundle.putString(key, null);
    }

    public static void enableNestedScrolling(View self) {
        self.setNestedScrollingEnabled(true);
    }

    public static boolean hasPersonCount(PersistableBundle self) {
        return self.containsKey("extraPersonCount");
    }
}
