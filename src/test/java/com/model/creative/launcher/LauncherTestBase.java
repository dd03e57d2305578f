package com.model.creative.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A started launcher, and the reading of what it shows and stores.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
    Launcher launcher;
    Workspace workspace;

    @Before
    public void startLauncher() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        workspace = launcher.mWorkspace;
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shortcut saved and shown at the place, as the launcher adds one. */
    View placeShortcut(String cls, long container, long screenId, int x, int y) {
        ShortcutInfo info = new ShortcutInfo();
        info.componentName = new ComponentName("com.app", cls);
        info.intent = new Intent(Intent.ACTION_MAIN).setComponent(info.componentName);
        info.title = cls;
        return place(info, launcher.createShortcut(info), container, screenId, x, y);
    }

    View place(ItemInfo info, View view, long container, long screenId, int x, int y) {
        LauncherModel.addItemToDatabase(launcher, info, container, screenId, x, y);
        workspace.addInScreen(view, info);
        return view;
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
