/*
 * Wraps single platform calls: a star rating with reordered arguments, an accessibility range
 * info, a string_value cursor column, combining two paths, storing the user rating, adding a
 * transition listener and querying adaptive playback support. Each method forwards its arguments
 * to one call, and none of them hold state.
 */
package android.support.v4.media;

import android.database.MatrixCursor;
import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.media.MediaMetadataEditor;
import android.media.Rating;
import android.media.RemoteControlClient;
import android.os.Parcelable;
import android.transition.Transition;
import android.view.accessibility.AccessibilityNodeInfo;


public final class RatingHelper {
    public static Rating newStarRating(float starRating, int starRatingStyle) {
        // Arguments are swapped relative to Rating.newStarRating; null comes back if starRating is
        // out of range.
        return Rating.newStarRating(starRatingStyle, starRating);
    }

    public static AccessibilityNodeInfo.RangeInfo obtainRangeInfo(float min, float max, float current, int type) {
        // The parameters are reordered: type comes first in the platform call, followed by min,
        // max and current.
        return AccessibilityNodeInfo.RangeInfo.obtain(type, min, max, current);
    }

    public static void addStringValue(MatrixCursor.RowBuilder rowBuilder, String str) {
        // The value is stored only if the cursor has a string_value column; otherwise it is
        // discarded.
        rowBuilder.add("string_value", str);
    }

    public static void combinePath(Path path, Path path2, Path.Op op) {
        // The result replaces the contents of path, and path2 is left unchanged.
        path.op(path2, op);
    }

    public static void putUserRating(RemoteControlClient.MetadataEditor metadataEditor, Parcelable parcelable) {
        // Same key as WebHelper.addEditableUserRatingKey, here written with a Parcelable.
        metadataEditor.putObject(MediaMetadataEditor.RATING_KEY_BY_USER, parcelable);
    }

    public static void addEndListener(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    public static boolean isAdaptivePlaybackSupported(MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported("adaptive-playback");
    }
}
