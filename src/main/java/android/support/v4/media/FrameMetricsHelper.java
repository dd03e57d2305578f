/*
 * Wraps unrelated platform calls: a frame's input-handling time, the ICU UTC time zone, a
 * drag-and-drop permission request for a drag event, and a job's content-update trigger delay.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.view.DragEvent;
import android.view.FrameMetrics;

public final class FrameMetricsHelper {
    public static long getInputHandlingDuration(FrameMetrics frameMetrics) {
        // getMetric durations are in nanoseconds.
        return frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        // j is in milliseconds, and each further content change inside this window restarts the
        // delay from that change.
        builder.setTriggerContentUpdateDelay(j);
    }
}
