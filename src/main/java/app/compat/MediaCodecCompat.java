/*
 * Static wrappers that read or test keys on a MediaFormat, fill MediaCodec buffer and crypto
 * records, and set a few view, WebView and RemoteViews options. MediaFormat.getInteger and
 * getFloat throw when the key is missing, so a getter should follow a true result from the
 * matching containsKey check.
 */
package app.compat;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RemoteViews;

public final class MediaCodecCompat {
    public static int getVBitsPerSample(MediaFormat self) {
        return self.getInteger("v-bits-per-sample");
    }

    public static boolean hasCodecsString(MediaFormat self) {
        return self.containsKey("codecs-string");
    }

    public static float getFrameRate(MediaFormat self) {
        return self.getFloat("frame-rate");
    }

    public static int getCropTop(MediaFormat self) {
        return self.getInteger("crop-top");
    }

    public static void setScrollBarDefaultDelay(int delay, View self) {
        self.setScrollBarDefaultDelayBeforeFade(delay);
    }

    public static void setBufferInfoFlags(MediaCodec.BufferInfo self, int flags) {
        // Offset, size and presentation time are all reset to 0; only flags carry a value.
        self.set(0, 0, 0L, flags);
    }

    public static void setNumSubSamples(MediaCodec.CryptoInfo self, int numSubSamples) {
        // The count should match the lengths of the per-subsample arrays on the same CryptoInfo,
        // such as the one setNumBytesOfClearData in SystemCompat sets.
        self.numSubSamples = numSubSamples;
    }

    public static void setLogSessionId(MediaFormat self, String sessionId) {
        self.setString("log-session-id", sessionId);
    }

    public static void disableFileAccessFromFileUrls(WebSettings self) {
        self.setAllowFileAccessFromFileURLs(false);
    }

    public static void setRemoteViewPadding(RemoteViews self, int viewId, int top) {
        // Only top padding is set; left, right and bottom become 0.
        self.setViewPadding(viewId, 0, top, 0, 0);
    }

    public static boolean hasCropLeft(MediaFormat self) {
        return self.containsKey("crop-left");
    }
}
