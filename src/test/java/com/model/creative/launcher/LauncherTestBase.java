package com.model.creative.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * A started launcher beside an app with a shortcut-making screen, the user's touches, and the
 * reading of what the launcher shows and stores.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
    static final ComponentName MAKER = new ComponentName("com.app", "com.app.Make");
    ActivityController<Launcher> controller;
    Launcher launcher;
    Workspace workspace;

    @Before
    public void startLauncher() {
        ShadowPackageManager pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(MAKER);
        pm.addIntentFilterForActivity(MAKER, new IntentFilter(Intent.ACTION_CREATE_SHORTCUT));
        start();
    }

    /** Starts the launcher (again). */
    void start() {
        controller = Robolectric.buildActivity(Launcher.class).setup();
        launcher = controller.get();
        workspace = launcher.mWorkspace;
        idle();
    }

    /** Runs what is posted within a second: the next layout, or a long press. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The centre of the layout's cell on the screen. */
    static int[] at(CellLayout layout, int cellX, int cellY) {
        int[] p = new int[2];
        layout.getLocationOnScreen(p);
        p[0] += (2 * cellX + 1) * layout.getWidth() / layout.mCountX / 2;
        p[1] += (2 * cellY + 1) * layout.getHeight() / layout.mCountY / 2;
        return p;
    }

    /** A finger held down at one point for a long press, moved to another and lifted there. */
    void longPress(int[] from, int[] to) {
        View window = launcher.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        idle();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, to[0], to[1], 0));
        idle();
    }

    /** Long-presses the empty cell and picks the entry of the add list. */
    void pick(CellLayout layout, int cellX, int cellY, String entry) {
        longPress(at(layout, cellX, cellY), at(layout, cellX, cellY));
        AlertDialog list = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        CharSequence[] items = shadowOf(list).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(entry)) {
                shadowOf(list).clickOnItem(i);
            }
        }
        idle();
    }

    /** Adds at the cell, through the add list, the shortcut that the maker gives back. */
    View makeShortcut(CellLayout layout, int cellX, int cellY, String title, Intent intent) {
        pick(layout, cellX, cellY, MAKER.getClassName());
        ShadowActivity.IntentForResult make = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(make.intent, Activity.RESULT_OK, new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, title).putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent));
        idle();
        return layout.getChildAt(layout.getChildCount() - 1);
    }

    /** The item's stored row as "itemType container screen cellX cellY", or "" when none is stored. */
    static String row(ItemInfo info) {
        Cursor c = LauncherAppState.getLauncherProvider().mOpenHelper.getReadableDatabase().rawQuery(
                "SELECT itemType, container, screen, cellX, cellY FROM favorites WHERE _id=?", new String[]{"" + info.id});
        StringBuilder row = new StringBuilder();
        for (int i = 0; c.moveToFirst() && i < c.getColumnCount(); i++) {
            row.append(i == 0 ? "" : " ").append(c.getLong(i));
        }
        c.close();
        return row.toString();
    }

    /** What the launcher shows: each screen, then the hotseat, with the items' titles at their cells. */
    String describe() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < workspace.mWorkspaceScreens.size(); i++) {
            CellLayout screen = workspace.mWorkspaceScreens.valueAt(i);
            sb.append("screen ").append(workspace.mWorkspaceScreens.keyAt(i))
                    .append(screen.getVisibility() == View.VISIBLE ? " (shown)" : "");
            describeCells(sb, screen);
        }
        sb.append("hotseat");
        describeCells(sb, workspace.mHotseatCellLayout);
        return sb.toString();
    }

    private static void describeCells(StringBuilder sb, CellLayout layout) {
        sb.append(' ').append(layout.mCountX).append('x').append(layout.mCountY).append(':');
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            sb.append(" [").append(lp.cellX).append(',').append(lp.cellY).append("] ")
                    .append(((ItemInfo) child.getTag()).title);
        }
        sb.append('\n');
    }
}
