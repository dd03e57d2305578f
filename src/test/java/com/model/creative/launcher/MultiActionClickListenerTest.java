package com.model.creative.launcher;

import static com.model.creative.launcher.SettingsDialogsTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {
    static void assertHomeChooser(Intent intent) {
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void settingsDefaultLauncherResetsHome() {
        LauncherSetting s = SettingsDialogsTest.setting();
        s.isUpdataDefaultLauncherSummarry = true;
        PreferenceScreen screen = s.getPreferenceScreen();
        screen.onItemClick(s.getListView(), null, screen.findPreference("pref_default_launcher").getOrder(), 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertHomeChooser(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isUpdataDefaultLauncherSummarry);
    }

    @Test
    public void launcherDialogResetsHome() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        click(launcher, new MultiActionClickListener(launcher, 1));
        assertHomeChooser(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void overlayPermissionScreenOrToast() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        click(a, new MultiActionClickListener(a, 2));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2112, started.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.intent.getAction());
        assertEquals("package:" + a.getPackageName(), started.intent.getDataString());

        shadowOf(a.getApplication()).checkActivities(true);
        click(a, new MultiActionClickListener(a, 2));
        assertEquals(a.getString(R.string.overlay_permission_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
