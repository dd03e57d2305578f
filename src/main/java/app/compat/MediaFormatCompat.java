/*
 * Static wrappers that read or test MediaFormat keys and touch a few framework objects: the
 * calling thread's Choreographer, a LayoutTransition, a big-picture notification summary, and an
 * activity start.
 */
package app.compat;

import android.animation.LayoutTransition;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.view.Choreographer;
import android.view.View;

public final class MediaFormatCompat {
    public static int getCropBottom(MediaFormat self) {
        // getInteger throws when the key is absent, so check hasCropBottom in SystemCompat first.
        return self.getInteger("crop-bottom");
    }

    public static boolean hasMime(MediaFormat self) {
        return self.containsKey("mime");
    }

    public static boolean hasVBitsPerSample(MediaFormat self) {
        return self.containsKey("v-bits-per-sample");
    }

    public static int getSampleRate(MediaFormat self) {
        return self.getInteger("sample-rate");
    }

    public static void initChoreographer() {
        // getInstance creates the thread's Choreographer on first use and throws if the calling
        // thread has no Looper; the instance itself is discarded.
        Choreographer.getInstance();
    }

    public static void setScrollBarSize(int size, View self) {
        self.setScrollBarSize(size);
    }

    public static void disableChangeAppearing(LayoutTransition self) {
        self.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
    }

    public static void setBigPictureSummary(Notification.BigPictureStyle self, CharSequence summary) {
        self.setSummaryText(summary);
    }

    public static void startActivityWithNullOptions(Context self, Intent intent) {
        // Null options start the activity with no launch options; from a non-Activity context the
        // intent needs FLAG_ACTIVITY_NEW_TASK.
        self.startActivity(intent, null);
    }

    public static boolean hasFrameRate(MediaFormat self) {
        return self.containsKey("frame-rate");
    }
}
