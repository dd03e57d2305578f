package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.media.e;

import android.view.View;
import com.weather.widget.LiuDigtalClock;

import org.junit.Test;

public class LauncherTest extends LauncherTestBase {
    /** J0, and README's start example: it prints what the started launcher shows. */
    @Test
    public void startShowsScreensAndHotseat() {
        DeviceProfile grid = e.g();
        assertSame(LauncherAppState.getInstance(launcher).getDynamicGrid().getDeviceProfile(), grid);
        placeShortcut("Mail", ItemInfo.CONTAINER_HOTSEAT, 0, 1, 0);
        launcher.addFolder(0, 1, 1);
        idle();
        String shown = describe();
        System.out.println(shown);
        assertEquals("screen 0 (shown) " + grid.numColumns + "x" + grid.numRows + ": [1,1] Folder\n"
                + "screen 1 " + grid.numColumns + "x" + grid.numRows + ":\n"
                + "hotseat " + grid.numHotseatIcons + "x1: [1,0] Mail\n", shown);
    }

    /** The minute tick refreshes each own widget's clock until the launcher is gone. */
    @Test
    public void timeTickRefreshesClocks() {
        PendingAddKKWidgetInfo pending = new PendingAddKKWidgetInfo(new LauncherAppWidgetInfo(7, 5));
        workspace.addKKWidget(pending.widgetInfo, pending, new int[]{0, 0});
        LiuDigtalClock clock = (LiuDigtalClock) workspace.getScreenWithId(0).getChildAt(0);
        clock.setText("");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertTrue(clock.getText().length() > 0);
    }

    /** J3: the add-folder call saves the folder and places its icon at its cell once its screen shows. */
    @Test
    public void addFolderPlacesIconAfterSnap() {
        FolderIcon icon = launcher.addFolder(1, 2, 3);
        assertNull(icon.getParent());
        idle();
        assertSame(workspace.getScreenWithId(1), icon.getParent());
        assertEquals(1, workspace.getCurrentScreenId());
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) icon.getLayoutParams();
        assertEquals("2 3", lp.cellX + " " + lp.cellY);
        assertEquals("2 -100 1 2 3", row(icon.mInfo));

        // A shortcut dropped on the icon joins the folder and leaves its cell.
        View shortcut = placeShortcut("Notes", ItemInfo.CONTAINER_DESKTOP, 1, 0, 0);
        ShortcutInfo info = (ShortcutInfo) shortcut.getTag();
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        assertTrue(launcher.mDragController.drop(launcher.mDragController.startDrag(shortcut, workspace, info), at[0] + 1, at[1] + 1));
        assertEquals(info, icon.mInfo.contents.get(0));
        assertNull(shortcut.getParent());
        assertEquals("1 " + icon.mInfo.id + " 0 0 0", row(info));
    }
}
