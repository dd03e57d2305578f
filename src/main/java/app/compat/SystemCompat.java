/*
 * Static wrappers spanning MediaFormat and MediaCodec access, custom activity animations, view
 * scroll bar and background settings, LayoutTransition, Choreographer callbacks, WebView file URL
 * access and deleting an SQLite database file.
 */
package app.compat;

import android.animation.LayoutTransition;
import android.app.ActivityOptions;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Choreographer;
import android.view.View;
import android.webkit.WebSettings;

import java.io.File;

public final class SystemCompat {
    public static boolean hasCropBottom(MediaFormat self) {
        return self.containsKey("crop-bottom");
    }

    public static int dequeueOutputBuffer(MediaCodec self, MediaCodec.BufferInfo info) {
        // A timeout of 0 makes the call return at once: a negative result such as
        // MediaCodec.INFO_TRY_AGAIN_LATER means no buffer is ready, while a non-negative one is an
        // output buffer index with info filled in.
        return self.dequeueOutputBuffer(info, 0L);
    }

    public static int getWidth(MediaFormat self) {
        // Throws when the format has no width key.
        return self.getInteger("width");
    }

    public static ActivityOptions makeCustomAnimationOptions(Context context) {
        // The enter animation is 0, meaning none; the exit animation is the given resource id.
        return ActivityOptions.makeCustomAnimation(context, 0, 2130772018);
    }

    public static String getCodecsString(MediaFormat self) {
        return self.getString("codecs-string");
    }

    public static void setScrollBarFadeDuration(int fadeDuration, View self) {
        self.setScrollBarFadeDuration(fadeDuration);
    }

    public static void disableAppearingTransitions(LayoutTransition self) {
        self.disableTransitionType(LayoutTransition.APPEARING);
    }

    public static void readBufferOffset(MediaCodec.BufferInfo self) {
        int offset = self.offset;
    }

    public static void setNumBytesOfClearData(MediaCodec.CryptoInfo self, int[] numBytesOfClearData) {
        // Each element counts the unencrypted bytes of one subsample, so the array length should
        // equal numSubSamples.
        self.numBytesOfClearData = numBytesOfClearData;
    }

    public static void postFrameCallbackDelayed(Choreographer self, Choreographer.FrameCallback callback) {
        // The callback runs once, on the first frame after the 500 ms delay.
        self.postFrameCallbackDelayed(callback, 500L);
    }

    public static void clearBackground(View self) {
        self.setBackground(null);
    }

    public static void disallowUniversalAccessFromFileUrls(WebSettings self) {
        self.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void deleteSqliteDatabase(File databaseFile) {
        // Besides the file itself, this deletes its journal and other side files kept next to it.
        SQLiteDatabase.deleteDatabase(databaseFile);
    }
}
