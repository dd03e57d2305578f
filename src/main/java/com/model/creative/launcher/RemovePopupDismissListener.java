/*
 * Runs when the remove-confirmation popup closes and removes the item only if ensureRemove[0] is
 * true. A deep shortcut is unpinned once no other saved copy or pending install uses it. A private
 * folder is kept, with a notice, while any private-folder apps are stored. Otherwise the view
 * leaves its cell layout and the drag controller, hotseat counts and dock rows are updated, the
 * OS14 build records the component, folder contents and the database are updated, and
 * LauncherUtils.removeItem finishes the removal.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.MutableInt;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.otherappscreateshortcut.DeepShortcutManager;
import com.model.creative.launcher.otherappscreateshortcut.ShortcutKey;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;
import java.util.HashMap;

final class RemovePopupDismissListener implements PopupWindow.OnDismissListener {
    final RemovePopupRunnable outer;
    /**
     * A one-element array lets any holder of the same array set the flag after this listener is
     * built. Only index 0 is read.
     */
    final boolean[] ensureRemove;

	final View view;
	final View anchorView;
	final DropTarget.DragObject dragObject;
	RemovePopupDismissListener(RemovePopupRunnable outer, boolean[] ensureRemove, View view, View anchorView, DropTarget.DragObject dragObject) {
		this.outer = outer;
		this.ensureRemove = ensureRemove;
		this.view = view;
		this.anchorView = anchorView;
		this.dragObject = dragObject;
	}
	@Override
	public void onDismiss() {
		boolean keepFolder = false;
		// If the flag is false when the popup closes, nothing is removed or changed.
		if (ensureRemove[0]) {
			final ItemInfo item = outer. info;
			if (item instanceof ShortcutInfo) {
				// Deep shortcuts are recognised by the marker text in the intent's string form,
				// not by item type.
				if ((item.getIntent() != null)
						&& item.getIntent().toString().contains("com.model.creative.launcher.DEEP_SHORTCUT")) {
					boolean unPinShortcut = true;
					final HashMap<ShortcutKey, MutableInt> pinnedShortcutCounts = new HashMap<>();
					final Intent intent = item.getIntent();
					final UserHandle user = item.user.getUser();
					// The package may be null, and the key then holds null together with the user
					// and shortcut_id.
					String packageName = intent.getPackage(); // can be null
					final String id = intent.getStringExtra("shortcut_id");
					final ShortcutKey key = new ShortcutKey(packageName, user, id);
					// Each saved copy of a deep shortcut, the removed one included, counts one pin.
					final ArrayList<ItemInfo> saved = LauncherModel.loadItems(view.getContext());
					// size() is read again on every pass and folder contents are appended to
					// saved, so the same loop also visits items inside folders, including folders
					// nested in folders.
					for (int i = 0; i < saved.size(); i++) {
						if (saved.get(i) instanceof FolderInfo) {
							saved.addAll(((FolderInfo) saved.get(i)).contents);
						}
						final Intent si = saved.get(i).getIntent();
						if (si != null && si.toString().contains("com.model.creative.launcher.DEEP_SHORTCUT")) {
							pinnedShortcutCounts.computeIfAbsent(new ShortcutKey(si.getPackage(), saved.get(i).user.getUser(),
									si.getStringExtra("shortcut_id")), k -> new MutableInt(0)).value++;
						}
					}
					// Worked example: two saved copies give count 2, which drops to 1, so the
					// shortcut stays pinned. With one copy the count drops to 0 and unpinning goes
					// ahead. With no saved copy the count is null and unPinShortcut stays true.
					MutableInt count = pinnedShortcutCounts.get(key);
					if (count != null) {
						final int nv = count.value - 1;
						count.value = nv;
						if (nv != 0) {
							unPinShortcut = false;
						}
					}

					// A shortcut key still waiting in InstallShortcutReceiver's pending list is
					// not unpinned, even when no saved copy remains.
					if (unPinShortcut && !InstallShortcutReceiver.getPendingShortcuts(view.getContext()).contains(key)) {
						DeepShortcutManager.getInstance(view.getContext()).unpinShortcut(key);
					}
				}
			}

			if ((outer. info instanceof FolderInfo)&&(outer. info.itemType==ItemInfo.ITEM_TYPE_PRIVATE_FOLDER)) {
				// A private folder that still holds apps is kept
				boolean cannotRemoveFolder=false;
				final String needRemoveFolders = SettingData.getPrivateFolderAppsJson(outer. workspace. mLauncher);
				// Any non-empty parsed list blocks removal, whatever folder it refers to. Empty
				// text, a null or empty list, or JSON that fails to parse lets the folder be
				// removed.
				if (!TextUtils.isEmpty(needRemoveFolders)) {
					try {
						Gson gson = new Gson();
						ArrayList list = gson.fromJson(needRemoveFolders, new PrivateFolderAppsType().getType());

						if (list != null && list.size() > 0) {
							cannotRemoveFolder=true;
						}else{
							cannotRemoveFolder=false;}
					} catch (Exception e) {
						cannotRemoveFolder=false;
					}

				}
				if(cannotRemoveFolder){
					MaterialDialog dialog=new MaterialDialog(outer. workspace. mLauncher);
					dialog.setTitle(R.string.folder);
					dialog.setMessage(R.string.folder_not_remove);
					dialog.setPositiveButton(R.string.ok, null);
					dialog.show();
					// When keepFolder is set, nothing is deleted and the view is only shown again.
					keepFolder=true;
				}
			}

			if (keepFolder) {
				//DO NOTHING
			} else {
				// parent is null when anchorView is not inside a workspace cell layout. The view
				// is then not detached here, but the drop-target, hotseat, OS14 and database steps
				// below still run.
				final CellLayout parent = outer. workspace. getParentCellLayoutForView(anchorView);
				if (parent != null) {
					 parent.removeView(anchorView);
					 // The time-tick observer is removed using the screen id of the layout that
					 // held the view.
					 outer. workspace.removeTimeTickObserver(anchorView,
							 outer . workspace.getIdForScreen(parent));
				}
				if (anchorView instanceof DropTarget) {
					 outer. workspace. mDragController.removeDropTarget((DropTarget) anchorView);
				}
		
				if (parent instanceof HotseatCellLayout) {
					// mReduceInfo is false only while the hotseat cell count and dock positions
					// are updated, and is set back to true afterwards.
					outer. workspace. mReduceInfo = false;
					outer. workspace.removeCellToHotseat();

					final long screen = outer. workspace. mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
					// The stored dock icon count is the hotseat's row count (mCountY) in landscape
					// and its column count (mCountX) otherwise, saved for the current hotseat
					// screen.
					SettingData.setDockIconNum( outer. workspace.getContext(),
							(outer. workspace. mIsLandscape ? outer. workspace. mHotseatCellLayout.mCountY : outer. workspace. mHotseatCellLayout.mCountX) ,
					screen);
					outer. workspace. updateDockLocationsInDatabase((HotseatCellLayout) parent);

					outer. workspace. mReduceInfo = true;
				}
				if (Utilities.IS_OS14_LAUNCHER) {
					if ( outer.info instanceof ShortcutInfo) {
						ShortcutInfo tempInfo = (ShortcutInfo) outer.info;
						StringBuffer sBuffer = new StringBuffer(
								SettingData.getOS14RemoveAppsComponentName(outer. workspace.getContext()));
								// Each removal adds the component's short string and a ';' to the
								// stored text, so an existing "a;" becomes "a;b;".
								sBuffer.append(tempInfo.componentName.toShortString());
						sBuffer.append(";");
						SettingData.setOS14RemoveAppsComponentName(outer. workspace.getContext(), sBuffer.toString());
					}
				}

				// remove the item from db
				if ( outer.info instanceof ShortcutInfo) {
					// Only a shortcut dragged out of a folder is taken from the folder's contents,
					// reported to the folder and deleted from the database here. Every other case
					// goes straight to LauncherUtils.removeItem.
					if (dragObject.dragSource instanceof Folder) {
						final Folder folder = (Folder) dragObject.dragSource;
						folder.mInfo.contents.remove( outer.info);
						folder.onRemove( (ShortcutInfo) outer.info, false);
						LauncherModel.deleteItemFromDatabase( outer. workspace.getContext(),  (ShortcutInfo) outer.info);
					}
				}
				LauncherUtils.removeItem(outer. workspace.mLauncher, dragObject,  outer.info);
			}
			if (keepFolder) {
				anchorView.setVisibility(View.VISIBLE);
			}
		}
	}
}
