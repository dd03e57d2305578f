/*
 * Static one-line adapters over platform APIs, each forwarding its arguments to a single call:
 * codec feature checks, the built-in wallpaper drawable, notification extras, path combining,
 * album metadata reads and transition setup. No state is kept, so the methods can be called in any
 * order.
 */
package android.support.v4.media;

import android.app.Notification;
import android.app.WallpaperManager;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.MotionEvent;
import android.view.View;


public final class a0_2 {
    /**
     * True when the codec supports secure (protected) playback.
     */
    public static boolean C(MediaCodecInfo.CodecCapabilities codecCaps) {
        return codecCaps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
    }

    /**
     * True when the codec supports tunneled playback.
     */
    public static boolean u(MediaCodecInfo.CodecCapabilities codecCaps) {
        return codecCaps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
    }

    /**
     * The true argument asks the platform to scale the wallpaper to width by height. The two 0.5f
     * values place the crop at the horizontal and vertical centre.
     */
    public static Drawable f(WallpaperManager wallpaperManager, int width, int height) {
        return wallpaperManager.getBuiltInDrawable(width, height, true, 0.5f, 0.5f);
    }

    // The returned text is not used.
    public static void l(int actionId) {
        MotionEvent.actionToString(actionId);
    }

    public static void m(Notification.Builder notifBuilder, Bundle extras) {
        notifBuilder.setExtras(extras);
    }

    /**
     * Sets path1 to the result of applying op to path2 and path3, so path1's previous contents are
     * replaced.
     */
    public static void n(Path path1, Path path2, Path path3, Path.Op op) {
        path1.op(path2, path3, op);
    }

    // Reads the album; the value is not used.
    public static void o(RemoteController.MetadataEditor metaData) {
        metaData.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
    }

    /**
     * Unlike C and u, the caller picks the feature; the name comes first and the capabilities
     * second.
     */
    public static boolean z(String codecFeatureName, MediaCodecInfo.CodecCapabilities codecCaps) {
        return codecCaps.isFeatureSupported(codecFeatureName);
    }

    public static void q(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    /**
     * Writes the public field directly, so any view already stored in these values is replaced.
     */
    public static void r(TransitionValues transitionValues, View view) {
        transitionValues.view = view;
    }
}
