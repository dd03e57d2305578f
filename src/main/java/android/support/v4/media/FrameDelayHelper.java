/*
 * Wraps two independent platform calls: one reads a frame's layout-and-measure time, the other
 * sets a job's maximum delay for content-change triggers.
 */
package android.support.v4.media;

import android.app.job.JobInfo;
import android.view.FrameMetrics;

public final class FrameDelayHelper {
    public static long getLayoutMeasureDuration(FrameMetrics frameMetrics) {
        // The value is in nanoseconds.
        return frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION);
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }
}
