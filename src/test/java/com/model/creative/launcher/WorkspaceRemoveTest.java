/*
 * Covers removal through the popup that a long press shows. remove() long-presses a view, then
 * either clicks the popup's content to confirm or just dismisses the popup. Each test then checks
 * the view's parent, its saved row, which reads "" once deleted, and what the removal recorded in
 * SettingData or changed in LauncherApps. Plain shortcuts, pinned deep shortcuts, hotseat items,
 * folders, private folders and items inside an open folder each take their own path.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** Items removed through the removal popup that a long press shows. */
public class WorkspaceRemoveTest extends LauncherTestBase {
    /**
     * This action marks the launcher's deep-shortcut intents. deep() adds the package and a
     * shortcut_id, and the removal uses them to find the pinned shortcut.
     */
    private static final String DEEP = "com.model.creative.launcher.DEEP_SHORTCUT";

    /** Long-presses the view and confirms (or only dismisses) the popup. */
    private void remove(View view, boolean confirm) {
        // performLongClick returns true only when a handler took the long press, and the popup
        // cannot appear otherwise.
        assertTrue(view.performLongClick());
        // The test takes the popup most recently shown in the application as the one this long
        // press opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        if (confirm) {
            // Clicking the popup's content view is the confirm action.
            popup.getContentView().performClick();
        } else {
            popup.dismiss();
        }
        assertFalse(popup.isShowing());
    }

    private CellLayout screen() {
        return workspace.getScreenWithId(0);
    }

    /** A shortcut whose intent names no activity is recorded as the activity that made it. */
    @Test
    public void shortcutIsRemovedWithRowAndRecorded() {
        View a = makeShortcut(screen(), 0, 0, "A", new Intent().setComponent(new ComponentName("com.app", "com.app.A")));
        ItemInfo info = (ItemInfo) a.getTag();
        // Only dismissing the popup changes nothing, so the view stays on the screen.
        remove(a, false);
        assertSame(screen(), a.getParent());
        remove(a, true);
        // This shortcut's VIEW intent names no activity, so its removal is recorded under
        // com.app/com.app.Make, the activity that made it.
        remove(makeShortcut(screen(), 1, 0, "B", new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))), true);
        assertNull(a.getParent());
        assertEquals("", row(info));
        // Each removed component is appended as {component}; in removal order, so A comes before
        // Make.
        assertEquals("{com.app/com.app.A};{com.app/com.app.Make};", SettingData.getOS14RemoveAppsComponentName(launcher));
    }

    private android.content.pm.ShortcutInfo pinned(String id) {
        android.content.pm.ShortcutInfo s = new android.content.pm.ShortcutInfo.Builder(launcher, id)
                .setShortLabel(id).setActivity(new ComponentName("com.app", "com.app.Main")).build();
        // The value 2 is ShortcutInfo's pinned flag. It is set by reflection because the builder
        // offers no public way to set it.
        ReflectionHelpers.callInstanceMethod(s, "addFlags", ReflectionHelpers.ClassParameter.from(int.class, 2));
        return s;
    }

    private ArrayList<String> pinnedIds(LauncherApps apps) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC);
        ArrayList<String> ids = new ArrayList<>();
        // The ids are collected in the order the query returns them, which the list comparisons
        // rely on.
        for (android.content.pm.ShortcutInfo s : apps.getShortcuts(query, Process.myUserHandle())) {
            ids.add(s.getId());
        }
        return ids;
    }

    private Intent deep(String id) {
        return new Intent(DEEP).setPackage(launcher.getPackageName()).putExtra("shortcut_id", id);
    }

    @Test
    public void deepShortcutIsUnpinnedUnlessPendingInstall() {
        LauncherApps apps = launcher.getSystemService(LauncherApps.class);
        for (String id : new String[]{"a", "b", "c"}) {
            shadowOf(apps).addDynamicShortcut(pinned(id));
        }
        // Removing the only home-screen copy of b unpins it and leaves a and c.
        remove(makeShortcut(screen(), 0, 0, "b", deep("b")), true);
        assertEquals(Arrays.asList("a", "c"), pinnedIds(apps));
        // A copy that stays on the home screen keeps its shortcut pinned.
        makeShortcut(screen(), 1, 0, "a", deep("a"));
        remove(makeShortcut(screen(), 2, 0, "a", deep("a")), true);
        assertEquals(Arrays.asList("a", "c"), pinnedIds(apps));

        // Receiving an install broadcast for c marks it as pending install, so removing its view
        // below leaves c pinned even though the view is gone.
        new InstallShortcutReceiver().onReceive(launcher, new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, deep("c")));
        View c = makeShortcut(screen(), 0, 0, "c", deep("c"));
        remove(c, true);
        assertEquals(Arrays.asList("a", "c"), pinnedIds(apps));
        assertNull(c.getParent());
    }

    @Test
    public void hotseatItemTakesItsCellAway() {
        View first = makeShortcut(workspace.mHotseatCellLayout, 0, 0, "First", new Intent().setComponent(MAKER));
        View last = makeShortcut(workspace.mHotseatCellLayout, 3, 0, "Last", new Intent().setComponent(MAKER));
        // The column count is read before the removal so that the shrink can be measured.
        int cells = workspace.mHotseatCellLayout.mCountX;
        remove(first, true);
        // Removing a hotseat item drops one column, and the stored dock icon count follows the new
        // column count.
        assertEquals(cells - 1, workspace.mHotseatCellLayout.mCountX);
        assertEquals(cells - 1, SettingData.getDockIconNum(launcher, 0, 0));
        assertEquals("", row((ItemInfo) first.getTag()));
        // Last was at cell 3 and is now saved at cell 0 of the hotseat container, -101.
        assertEquals("1 -101 0 0 0", row((ItemInfo) last.getTag()));
        assertTrue(workspace.mReduceInfo);
    }

    @Test
    public void folderIconIsNoLongerADropTarget() {
        pick(screen(), 0, 0, "Folder");
        FolderIcon icon = (FolderIcon) screen().getChildAt(0);
        // A folder icon registers as a drop target when it is added, and its removal has to
        // unregister it.
        assertTrue(launcher.mDragController.mDropTargets.contains(icon));
        remove(icon, true);
        assertFalse(launcher.mDragController.mDropTargets.contains(icon));
        assertNull(icon.getParent());
        assertEquals("", row(icon.mInfo));
    }

    /** A private folder, shown from its saved row, is kept while the private folder's list holds apps. */
    @Test
    public void privateFolderWithAppsIsKept() {
        FolderInfo saved = new FolderInfo();
        saved.itemType = ItemInfo.ITEM_TYPE_PRIVATE_FOLDER;
        // The folder is saved straight to the database at desktop cell 0,0 of screen 0, then
        // loaded by start(), so the icon comes from its row and not from pick.
        LauncherModel.addItemToDatabase(launcher, saved, ItemInfo.CONTAINER_DESKTOP, 0, 0, 0);
        start();
        FolderIcon icon = (FolderIcon) screen().getChildAt(0);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                .putString(SettingData.PREF_PRIVATE_FOLDER_APPS, "[\"com.app/.Hidden\"]").apply();
        remove(icon, true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The refusal shows the folder_not_remove message and keeps the icon visible and its row
        // of type -4 intact.
        assertEquals(launcher.getString(R.string.folder_not_remove), shadowOf(dialog).getMessage().toString());
        assertSame(screen(), icon.getParent());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("-4 -100 0 0 0", row(icon.mInfo));

        // An empty array clears the list, so the same confirm now deletes the folder's row.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString(SettingData.PREF_PRIVATE_FOLDER_APPS, "[]").apply();
        remove(icon, true);
        assertEquals("", row(icon.mInfo));
    }

    @Test
    public void itemOfOpenFolderLeavesFolder() {
        pick(screen(), 0, 0, "Folder");
        FolderIcon icon = (FolderIcon) screen().getChildAt(0);
        ShortcutInfo item = (ShortcutInfo) makeShortcut(screen(), 1, 0, "In", new Intent().setComponent(MAKER)).getTag();
        // Dragging from cell 1,0 onto the folder at 0,0 drops the shortcut into the folder.
        longPress(at(screen(), 1, 0), at(screen(), 0, 0));
        icon.performClick();
        // The opened folder is taken as the drag layer's second child.
        Folder folder = (Folder) launcher.mDragLayer.getChildAt(1);
        remove(folder.getChildAt(0), true);
        assertEquals(0, folder.getChildCount());
        assertTrue(icon.mInfo.contents.isEmpty());
        assertEquals("", row(item));
        // Removing an item from inside a folder records its maker component just as a desktop
        // removal does.
        assertEquals("{com.app/com.app.Make};", SettingData.getOS14RemoveAppsComponentName(launcher));
    }
}
