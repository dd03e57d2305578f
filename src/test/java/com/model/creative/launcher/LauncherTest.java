package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.e;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class LauncherTest extends LauncherTestBase {
    /**
     * README's start example: a folder and a hotseat shortcut added through the add list
     * show again at the next start, which prints what it shows.
     */
    @Test
    public void startShowsScreensAndHotseat() {
        DeviceProfile grid = e.g();
        assertSame(LauncherAppState.getInstance(launcher).getDynamicGrid().getDeviceProfile(), grid);
        assertEquals(grid.numRows, workspace.getHeight() / launcher.getHotseat().getHeight());
        pick(workspace.getScreenWithId(0), 1, 1, "Folder");
        makeShortcut(workspace.mHotseatCellLayout, 1, 0, "Mail", new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:a@b.c")));
        start();
        String shown = describe();
        System.out.println(shown);
        assertEquals("screen 0 (shown) " + grid.numColumns + "x" + grid.numRows + ": [1,1] Folder\n"
                + "screen 1 " + grid.numColumns + "x" + grid.numRows + ":\n"
                + "hotseat " + grid.numHotseatIcons + "x1: [1,0] Mail\n", shown);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeWorkspaceTakesColumnsOfWidth() {
        assertEquals(e.g().numColumns, workspace.getWidth() / launcher.getHotseat().getWidth());
    }

    /** The minute tick refreshes each own widget's clock, also of the saved ones at the next start. */
    @Test
    public void timeTickRefreshesClocks() {
        pick(workspace.getScreenWithId(0), 0, 0, "Digital clock");
        start();
        LiuDigtalClock clock = (LiuDigtalClock) workspace.getScreenWithId(0).getChildAt(0);
        clock.setText("");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertTrue(clock.getText().length() > 0);
    }

    /**
     * "Folder" of the add list saves a folder and places its icon at the pressed cell; a
     * shortcut dragged onto it joins it, and one let go elsewhere stays.
     */
    @Test
    public void addListFolderTakesDraggedShortcuts() {
        CellLayout screen = workspace.getScreenWithId(0);
        pick(screen, 2, 3, "Folder");
        FolderIcon icon = (FolderIcon) screen.getChildAt(0);
        assertEquals("2 -100 0 2 3", row(icon.mInfo));

        View shortcut = makeShortcut(screen, 0, 0, "Notes", new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")));
        longPress(at(screen, 0, 0), at(screen, 3, 3));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertSame(screen, shortcut.getParent());
        longPress(at(screen, 0, 0), at(screen, 2, 3));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ShortcutInfo info = (ShortcutInfo) shortcut.getTag();
        assertEquals(info, icon.mInfo.contents.get(0));
        assertNull(shortcut.getParent());
        assertEquals("1 " + icon.mInfo.id + " 0 0 0", row(info));
    }

    /** A folder tapped twice opens once; back closes it and leaves the launcher running. */
    @Test
    public void backClosesOpenFolder() {
        CellLayout screen = workspace.getScreenWithId(0);
        pick(screen, 1, 1, "Folder");
        int[] p = at(screen, 1, 1);
        for (int i = 0; i < 2; i++) {
            launcher.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
            launcher.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0], p[1], 0));
            idle();
        }
        assertEquals(2, launcher.mDragLayer.getChildCount());
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, launcher.mDragLayer.getChildCount());
        assertFalse(launcher.isFinishing());
    }
}
