/*
 * Runs Robolectric tests on two things: moving from the settings screen into a subsection, and
 * DeferredTaskRunnable posted to the main looper with two different argument sets. A posted task
 * runs only when the test idles the main looper, so every assertion comes after idle(). The
 * settings activity is built and clicked through the static helpers of SettingsDialogsTest.
 */
package com.model.creative.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.palette.graphics.Palette;

import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndTasksTest {
    /** The settings screen opens the app drawer's settings and the subsection, whose button closes it. */
    @Test
    public void closeButtonFinishesSubsection() {
        LauncherSetting s = SettingsDialogsTest.setting();
        SettingsDialogsTest.clickPreference(s, "pref_drawer", 0);
        assertEquals(ABCDrawerPrefActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        SettingsDialogsTest.clickPreference(s, "pref_prime", 0);
        // The subsection is built from the intent that the settings screen really started, so it
        // gets whatever extras that click put on the intent.
        PrimeSubsectionActivity a = Robolectric.buildActivity(PrimeSubsectionActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
        ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void postedTaskLoadsIcons() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName main = new ComponentName("com.example", "com.example.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Adding the activity and then a MAIN/LAUNCHER filter for it is what makes the package
        // manager report it as a launchable app. The cache is then expected to hold an icon keyed
        // by this exact component.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        IconCache cache = new IconCache(app);
        // Code 0 gives the runnable a cache and a context. Posting only queues it, so the cache
        // stays empty until idle() below.
        new Handler(Looper.getMainLooper()).post(new DeferredTaskRunnable(cache, app, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cache.mIcons.get(main));
    }

    @Test
    public void postedPalettesColourClock() {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Palette palette = Palette.from(bitmap).generate();
        LiuDigtalClock clock = new LiuDigtalClock(RuntimeEnvironment.getApplication());
        Handler handler = new Handler(Looper.getMainLooper());
        // Code 1 gives the runnable the clock and a one-element palette array, and its task sets a
        // palette colour on the clock.
        handler.post(new DeferredTaskRunnable(clock, new Palette[] {palette}, 1));
        bitmap.eraseColor(Color.BLACK);
        // Black is filtered out: a palette without swatches leaves the colour as it is.
        handler.post(new DeferredTaskRunnable(clock, new Palette[] {Palette.from(bitmap).generate()}, 1));
        // Both tasks run here in the order they were posted. The blue palette sets the colour
        // first, and the second palette then leaves it as it is.
        shadowOf(Looper.getMainLooper()).idle();
        // The default 0 would be returned only if the palette had no dominant swatch. The solid
        // blue bitmap yields one, so the expected value is its colour.
        assertEquals(palette.getDominantColor(0), clock.getCurrentTextColor());
    }
}
