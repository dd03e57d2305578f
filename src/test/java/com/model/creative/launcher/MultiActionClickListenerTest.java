/*
 * Robolectric tests for the paths that send the user to home settings or to the overlay-permission
 * screen. The first goes through a LauncherSetting preference. The second goes through the dialog
 * a Launcher shows at start once another activity resolves the home intent. The third uses a
 * MultiActionClickListener built with 2, which starts the overlay screen for a result or, when
 * activities are checked and none matches, shows a toast.
 */
package com.model.creative.launcher;

import static com.model.creative.launcher.SettingsDialogsTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {
    /**
     * Home settings must be started in a new task, so the flag is checked as well as the action.
     */
    static void assertHomeSettings(Intent intent) {
        assertEquals(Settings.ACTION_HOME_SETTINGS, intent.getAction());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void settingsDefaultLauncherResetsHome() {
        LauncherSetting s = SettingsDialogsTest.setting();
        s.isUpdataDefaultLauncherSummarry = true;
        SettingsDialogsTest.clickPreference(s, "pref_default_launcher", DialogInterface.BUTTON_POSITIVE);
        assertHomeSettings(shadowOf(s).getNextStartedActivity());
        // Choosing the default launcher is expected to clear the summary-update flag set above.
        assertFalse(s.isUpdataDefaultLauncherSummarry);
    }

    /** A launcher that is not the default home asks at its start. */
    @Test
    public void launcherDialogResetsHome() {
        Robolectric.buildActivity(Launcher.class).setup();
        // Before any chooser is registered for the home intent, a start shows no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Registering the system chooser as the home intent's resolver means the launcher is not
        // the default home, so the next start shows the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(home,
                ShadowResolveInfo.newResolveInfo("Chooser", "android", "com.android.internal.app.ResolverActivity"));
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, which dismisses the dialog and starts home
        // settings.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertHomeSettings(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void overlayPermissionScreenOrToast() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        click(a, new MultiActionClickListener(a, 2));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2112, started.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.intent.getAction());
        // The data URI names this app's package, so the overlay screen opens for this app.
        assertEquals("package:" + a.getPackageName(), started.intent.getDataString());

        // checkActivities(true) makes starting an unresolvable activity throw, so the second click
        // takes the toast path.
        shadowOf(a.getApplication()).checkActivities(true);
        click(a, new MultiActionClickListener(a, 2));
        assertEquals(a.getString(R.string.overlay_permission_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
