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
    public static Rating newStarRating(float f, int i) {
        // Arguments are swapped relative to Rating.newStarRating: i is the style, f the value;
        // null comes back if f is out of range.
        return Rating.newStarRating(i, f);
    }

    public static AccessibilityNodeInfo.RangeInfo obtainRangeInfo(float f, float f2, float f3, int i) {
        // i is the range type; f, f2, f3 are min, max and current.
        return AccessibilityNodeInfo.RangeInfo.obtain(i, f, f2, f3);
    }

    public static void addStringValue(MatrixCursor.RowBuilder rowBuilder, String str) {
        rowBuilder.add("string_value", str);
    }

    public static void combinePath(Path path, Path path2, Path.Op op) {
        // The result is stored in path, and path2 is left unchanged; the boolean outcome of op is
        // not returned.
        path.op(path2, op);
    }

    public static void putParcelableByKind(RemoteControlClient.MetadataEditor metadataEditor, Parcelable parcelable) {
        // Same key as WebHelper.addEditableBitmapKey, here written with a Parcelable.
        metadataEditor.putObject(MediaMetadataEditor.RATING_KEY_BY_USER, parcelable);
    }

    public static void addEndListener(Transition transition, Transition.TransitionListener transitionKt$doOnEnd$$inlined$addListener$default$1) {
        transition.addListener(transitionKt$doOnEnd$$inlined$addListener$default$1);
    }

    public static boolean isAdaptivePlaybackSupported(MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only if the codec advertises "adaptive-playback".
        return codecCapabilities.isFeatureSupported("adaptive-playback");
    }
}
