/*
 * Robolectric tests for thin wrappers over Android framework calls: media descriptions and
 * ratings, cursor rows, transitions, WebView scripts, settings, permissions, exact alarms, job
 * content triggers and resource icons. Each test calls a wrapper and reads the result back through
 * the framework object or its Robolectric shadow. All tests share the one test application held in
 * app.
 */
package android.support.v4.media;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.media.Rating;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.webkit.WebView;

import app.compat.AccessibilityCompat;
import app.compat.MediaMetadataCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaMetadataTransitionsAndWebViews() {
        MediaDescription.Builder b = new MediaDescription.Builder();
        MediaMetadataCompat.setMediaId(b, "id");
        assertEquals("id", b.build().getMediaId());
        assertEquals(3f, RatingHelper.newStarRating(3, Rating.RATING_5_STARS).getStarRating(), 0);
        PersistableBundle pb = new PersistableBundle();
        // Storing a null string still makes the key present, and hasPersonCount is expected to
        // report that presence.
        MediaMetadataCompat.putNullString(pb, "extraPersonCount");
        assertTrue(MediaMetadataCompat.hasPersonCount(pb));
        MatrixCursor cur = new MatrixCursor(new String[]{"string_value"});
        // newRow fills columns in order, so the single value lands in "string_value" and is read
        // back after the cursor moves to its first row.
        RatingHelper.addStringValue(cur.newRow(), "s");
        cur.moveToFirst();
        assertEquals("s", cur.getString(0));
        cur.close();
        TransitionSet set = new TransitionSet();
        RemoteControlHelper.addChildTransition(set, new Fade());
        assertEquals(1, set.getTransitionCount());
        WebView web = new WebView(app);
        WebViewHelper.runJavascript(web, "f()");
        // The shadow records the script instead of running it, so only the last evaluated text can
        // be checked.
        assertEquals("f()", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void settingsAndPermissions() {
        ContentResolver r = app.getContentResolver();
        Settings.Global.putInt(r, "airplane_mode_on", 1);
        assertEquals(1, AccessibilityCompat.getAirplaneModeOn(r));
        // No permission has been granted at this point, so the media-images check is expected to
        // be denied. Only READ_CALENDAR is granted below.
        assertEquals(PERMISSION_DENIED, IconHelper.checkReadMediaImagesPermission(app));
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        assertEquals(PERMISSION_GRANTED, MediaMiscHelper.checkCalendarPermission(app));
    }

    @Test
    public void alarmsJobsAndIcons() {
        AlarmManager am = app.getSystemService(AlarmManager.class);
        PendingIntent pi = PendingIntent.getBroadcast(app, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // The shadow AlarmManager exposes the next scheduled alarm, whose trigger time must be the
        // 1000 passed in.
        AlarmTextHelper.scheduleExactWhileIdle(am, 1000, pi);
        assertEquals(1000, shadowOf(am).getNextScheduledAlarm().getTriggerAtMs());
        // A content trigger URI is added so the job has content triggers for the two delays to
        // apply to.
        JobInfo.Builder jb = new JobInfo.Builder(1, new ComponentName(app, "x.J"))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(Settings.System.CONTENT_URI, 0));
        // The max delay of 700 and the update delay of 300 differ, so swapped setters would fail
        // the reads below.
        FrameDelayHelper.setContentMaxDelay(jb, 700);
        FrameMetricsHelper.setContentUpdateDelay(jb, 300);
        JobInfo job = jb.build();
        assertEquals(700, job.getTriggerContentMaxDelay());
        assertEquals(300, job.getTriggerContentUpdateDelay());
        Icon icon = AlarmTextHelper.createIconWithResource(5, "p.q");
        assertEquals(5, icon.getResId());
        assertEquals("p.q", icon.getResPackage());
    }
}
