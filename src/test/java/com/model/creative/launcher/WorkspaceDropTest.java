/*
 * Drives the launcher's add flow. pick presses a cell and chooses an entry from the add list, and
 * each test checks what lands in that cell or which screen is started to finish the add. Saved
 * rows come back from row as five numbers: item type, container, screen, then cell x and y. For
 * example, picking Weather at 1,2 gives "4 -100 0 1 2". The last test skips the list and hands
 * pending widget infos straight to the drag controller to exercise span fallback.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.widget.WidgetPickerActivity;
import com.model.creative.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.creative.widget.rahmen.SelectRahmenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Items picked from the add list and dropped at the pressed cell, each branch of PendingItemDropRunnable. */
public class WorkspaceDropTest extends LauncherTestBase {
    private CellLayout screen() {
        // Screen id 0 is the page that describe() reports as shown.
        return workspace.getScreenWithId(0);
    }

    /** The screen that the entry starts, as "class appWidgetId". */
    private String started(String entry) {
        pick(screen(), 3, 3, entry);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // The regex keeps only the simple class name. getIntExtra yields 0 when no appWidgetId
        // extra was sent.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + intent.getIntExtra("appWidgetId", 0);
    }

    @Test
    public void shortcutIsMadeByTheAppAtThePressedCell() {
        // MAKER, from the base class, names the activity that makes the shortcut for the pressed
        // cell.
        makeShortcut(screen(), 2, 1, "Made", new Intent().setComponent(MAKER));
        // describe() lists each screen followed by its items, so the first item row has to be the
        // new shortcut at 2,1.
        assertTrue(describe(), describe().startsWith("screen 0 (shown) 4x4: [2,1] Made\n"));
    }

    @Test
    public void appWidgetIsBoundAndPlacedOrAsksToBind() {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.app", "com.app.Weather");
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.nonLocalizedLabel = "Weather";
        shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvider(provider);
        pick(screen(), 1, 2, "Weather");
        // Without bind permission the launcher asks for it and passes the provider's component,
        // and nothing is placed yet.
        Intent bind = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertEquals(provider.provider, bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));

        // Once binding is allowed, the same pick places the widget at once, as type 4 at cell 1,2
        // of desktop screen 0.
        shadowOf(AppWidgetManager.getInstance(launcher)).setAllowedToBindAppWidgets(true);
        pick(screen(), 1, 2, "Weather");
        assertEquals("4 -100 0 1 2", row((ItemInfo) screen().getChildAt(0).getTag()));
        // After start() the placed child has to be a real AppWidgetHostView.
        start();
        assertTrue(screen().getChildAt(0) instanceof AppWidgetHostView);
    }

    @Test
    public void ownWidgetEntriesPlaceClockOrOpenTheirScreens() {
        pick(screen(), 0, 1, "Digital clock");
        // Digital clock is placed at once as type 5, while the other own entries below open a
        // screen first.
        assertEquals("5 -100 0 0 1", row((ItemInfo) screen().getChildAt(0).getTag()));
        // Photo frame and Free style open their screens with a newly allocated widget id, which
        // the pattern requires to be nonzero.
        assertTrue(started("Photo frame").matches("SelectRahmenActivity [1-9][0-9]*"));
        assertTrue(started("Free style").matches("FreeStyleSelectStyleActivity [1-9][0-9]*"));
        // Clock opens its settings screen with the fixed id 101 instead of an allocated one.
        assertEquals("ClockSettingActivity 101", started("Clock"));
        pick(screen(), 3, 3, "Widgets");
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, shadowOf(launcher).getNextStartedActivityForResult().intent.getAction());
        pick(screen(), 3, 3, "Shortcuts");
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK_ACTIVITY, pick.getAction());
        // Shortcuts picks from every app's shortcut activities because its inner intent sets no
        // package. Launcher actions restricts the pick to this launcher's own package.
        assertNull(((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        pick(screen(), 3, 3, "Launcher actions");
        pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(launcher.getPackageName(), ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    /** Search: the launcher hears the drop's broadcast and adds the widget at the pressed cell. */
    @Test
    public void searchWidgetShowsAtPressedCell() {
        pick(screen(), 1, 3, "Search");
        // The test reads the first broadcast sent by the application, the one the drop sent.
        Intent search = shadowOf(launcher.getApplication()).getBroadcastIntents().get(0);
        LauncherAppWidgetInfo added = (LauncherAppWidgetInfo) screen().getChildAt(0).getTag();
        assertEquals("5 -100 0 1 3", row(added));
        // The widget id carried by the broadcast has to be the one saved with the added widget.
        assertEquals(search.getIntExtra("appWidgetId", 0), added.appWidgetId);
    }

    /** An own widget's screen: backing out adds nothing; OK adds the widget at the pressed cell. */
    @Test
    public void ownWidgetScreenFinishesTheAdd() {
        pick(screen(), 2, 1, "Free style");
        // Backing out of the free style screen must add nothing, which the single child below
        // confirms.
        Robolectric.buildActivity(FreeStyleSelectStyleActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get()
                .onBackPressed();
        pick(screen(), 2, 1, "Photo frame");
        Intent rahmen = shadowOf(launcher).getNextStartedActivity();
        WidgetPickerActivity picker = Robolectric.buildActivity(SelectRahmenActivity.class, rahmen).setup().get();
        ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result reaches the launcher as a new intent, and that intent completes the
        // pending add at 2,1.
        controller.newIntent(shadowOf(picker).getNextStartedActivity());
        LauncherAppWidgetInfo added = (LauncherAppWidgetInfo) screen().getChildAt(0).getTag();
        // A single child shows that the add abandoned with back left nothing behind.
        assertEquals(1, screen().getChildCount());
        assertEquals("5 -100 0 2 1", row(added));
        assertEquals(rahmen.getIntExtra("appWidgetId", 0), added.appWidgetId);
    }

    private void drop(PendingAddWidgetInfo info, int itemType, int spanX, int spanY, int minSpanY) {
        info.itemType = itemType;
        // minSpanX is set equal to spanX, so only the vertical span can shrink when space runs
        // out.
        info.spanX = info.minSpanX = spanX;
        info.spanY = spanY;
        info.minSpanY = minSpanY;
        // at() turns cell 2,2 into the screen coordinates used for the drop.
        int[] p = at(screen(), 2, 2);
        // The drag starts with no view, so the drop goes through the pending-item branch.
        launcher.mDragController.drop(launcher.mDragController.startDrag(null, workspace, info), p[0], p[1]);
    }

    /**
     * Where the pressed cell can't take the span: the first vacant area of the span, else of the
     * minimum span, which the item then takes; no room, no item. An unknown type throws.
     */
    @Test
    public void dropFallsBackToMinimumSpanOrMakesNothing() {
        // On the 4x4 screen a 4x3 item cannot sit at 2,2, so it takes the first vacant 4x3 area,
        // at 0,0, which covers rows 0 to 2.
        drop(new PendingAddKKWidgetInfo(new LauncherAppWidgetInfo(8089, 5)), 5, 4, 3, 3);
        // No 2x2 area is left, so the item falls back to its minimum of 2x1 and lands at 0,3 with
        // spanY 1.
        drop(new PendingAddWidgetInfo(new LauncherAppWidgetInfo(42, 5)), 5, 2, 2, 1);
        // Row 3 now has only two free cells, too few for a 3x1 item even at its minimum, so
        // nothing is added.
        drop(new PendingAddWidgetInfo(new LauncherAppWidgetInfo(8089, 5)), 5, 3, 1, 1);
        assertEquals(2, screen().getChildCount());
        assertEquals("5 -100 0 0 0", row((ItemInfo) screen().getChildAt(0).getTag()));
        assertEquals("5 -100 0 0 3", row((ItemInfo) screen().getChildAt(1).getTag()));
        assertEquals(1, ((CellLayout.LayoutParams) screen().getChildAt(1).getLayoutParams()).spanY);
        // Type 3 is not a type this drop handles, so the drop throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> drop(new PendingAddWidgetInfo(null), 3, 1, 1, 1));
    }
}
