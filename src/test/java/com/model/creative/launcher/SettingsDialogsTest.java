/*
 * Tests the dialogs of the launcher settings activity and the small listener classes that pass a
 * dialog button click on to their handler. The static helpers click, setting and clickPreference
 * are shared with other tests. clickPreference simulates a list click at the preference's position
 * and then presses a button on whatever alert dialog came last. Each helper idles the main looper
 * after a click, so that posted dismiss work has finished before isShowing is checked. The font
 * test compares scanner threads stopped by a dialog button or by a dismiss with one that was left
 * alone.
 */
package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {
    /** Shows a dialog with the listener on its positive button, clicks it and checks it closed. */
    static void click(Context context, DialogInterface.OnClickListener listener) {
        // show() has to come before getButton, because an AlertDialog creates its buttons only
        // when it is first shown.
        AlertDialog dialog = new AlertDialog.Builder(context).setPositiveButton("OK", listener).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    static LauncherSetting setting() {
        return Robolectric.buildActivity(LauncherSetting.class).setup().get();
    }

    /** Clicks the preference of the settings screen and then the button of the dialog it shows, if any. */
    static void clickPreference(LauncherSetting s, String key, int button) {
        PreferenceScreen screen = s.getPreferenceScreen();
        // The preference's order is passed as its list position, so this helper relies on the two
        // being the same on this screen.
        screen.onItemClick(s.getListView(), null, screen.findPreference(key).getOrder(), 0);
        // The latest dialog may belong to an earlier click. Checking isShowing skips a dialog that
        // is already closed, and a preference that opens no dialog is simply clicked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void swipeGestureTurnsOnOnlyWhenConfirmed() {
        LauncherSetting s = setting();
        CheckBoxPreference down = (CheckBoxPreference) s.findPreference("pref_swipe_down");
        CheckBoxPreference other = (CheckBoxPreference) s.findPreference("pref_swipe_down_notification");
        // The companion box starts checked so that the test can see a confirmed choice clear it
        // and disable it.
        other.setChecked(true);
        // mSwipeGestureOn is static and outlives each activity, so it is reset here to keep the
        // test from depending on earlier ones.
        Workspace.mSwipeGestureOn = false;
        // Declining leaves both the box and the static flag off, and leaves the companion box
        // untouched.
        clickPreference(s, "pref_swipe_down", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(down.isChecked() || Workspace.mSwipeGestureOn);
        assertTrue(other.isChecked());
        clickPreference(s, "pref_swipe_down", DialogInterface.BUTTON_POSITIVE);
        assertTrue(Workspace.mSwipeGestureOn);
        // "1" is the stored value this test expects for the swipe-down gesture once it has been
        // confirmed.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(s).getString("pref_guesture_swipe_down", null));
        assertTrue(down.isChecked());
        assertFalse(other.isChecked() || other.isEnabled());
    }

    /** Missed call count asks for notification access while the app has none. */
    @Test
    public void missedCallCountOpensNotificationAccessInNewTask() {
        LauncherSetting s = setting();
        // With no notification listener listed in secure settings, confirming opens the system
        // access screen instead of checking the box.
        clickPreference(s, "pref_missed_call_count", DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", intent.getAction());
        // The new-task flag is required on this intent, and the test checks for it with a bitwise
        // test.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(LauncherSetting.mMissedCallCount.isChecked());
        // Listing a component of this package in enabled_notification_listeners makes the app
        // count as having access. The same click then checks the box and starts no activity.
        Settings.Secure.putString(s.getContentResolver(), "enabled_notification_listeners", s.getPackageName() + "/.Listener");
        clickPreference(s, "pref_missed_call_count", DialogInterface.BUTTON_POSITIVE);
        assertTrue(LauncherSetting.mMissedCallCount.isChecked());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void forwardersReachTheirHandlers() {
        LauncherSetting s = setting();
        // Each listener gets its target and is clicked through a real dialog. Index 3 has to end
        // up in the default shared preferences under the setting index key.
        click(s, new LauncherSettingIndexListener(s, 3));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(s);
        assertEquals(3, prefs.getInt(SettingData.PREF_SETTING_INDEX, -1));
        click(s, new LauncherSettingDialogListener(s, LauncherSetting.mMissedCallCount, s));
        assertTrue(LauncherSetting.mMissedCallCount.isChecked());
        // Code 1 finishes the settings activity, so a fresh one is built for the next listener.
        click(s, new DialogClickHandler(s, s, 1));
        assertTrue(s.isFinishing());
        LauncherSetting s2 = setting();
        click(s2, new DialogButtonListener(s2, 1));
        assertTrue(s2.isFinishing());

        ActivityController<ABCDrawerPrefActivity> c = Robolectric.buildActivity(ABCDrawerPrefActivity.class).setup();
        ABCDrawerPrefActivity a = c.get();
        // Code 0 on the drawer activity recreates it. The controller then holds a new instance, so
        // a is read again before the next click.
        click(a, new DialogClickHandler(a, a, 0));
        assertNotSame(a, c.get());
        a = c.get();
        click(a, new ABCDrawerDialogListener(a, a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fontScanStopsOnButtonAndDismiss() throws Exception {
        // createTempFile followed by delete reserves a unique name, and mkdirs below turns that
        // name into a directory.
        File dir = File.createTempFile("fonts", "");
        dir.delete();
        new File(dir, "sub").mkdirs();
        // The nested .TTF file is the only one expected to be found; the .txt file next to it is
        // skipped.
        new File(dir, "sub/a.TTF").createNewFile();
        new File(dir, "b.txt").createNewFile();
        UserFonts button = new UserFonts(dir), dismissed = new UserFonts(dir), scanned = new UserFonts(dir);
        // Button code 0 on a listener that holds a UserFonts stops that scanner before it has
        // started.
        click(setting(), new DialogButtonListener(button, 0));
        AlertDialog dialog = new AlertDialog.Builder(setting()).show();
        dialog.setOnDismissListener(new UserFontsDismissListener(dismissed));
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The threads start only after the dialogs have acted, and join waits for each scan to
        // finish before its list is read.
        for (UserFonts fonts : new UserFonts[] {button, dismissed, scanned}) {
            fonts.start();
            fonts.join();
        }
        // Both stopped scanners find nothing, while the untouched one finds exactly the one font
        // file.
        assertTrue(button.mFonts.isEmpty());
        assertTrue(dismissed.mFonts.isEmpty());
        assertEquals("a.TTF", scanned.mFonts.get(0).getName());
        assertEquals(1, scanned.mFonts.size());
    }
}
