/*
 * Builds and shows the removal prompt for a long-pressed item: a white text control in a popup
 * placed below the item's view. Workspace.beginRemoveDrag runs it right after starting the drag.
 * The popup is stored on the workspace. A tap on the control sets a flag and closes the popup. The
 * dismiss listener receives that flag, the view and the drag, so it handles every close, tapped or
 * not.
 */
package com.model.creative.launcher;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The removal prompt of a dragged item: a popup at the item's view whose Remove control confirms
 * the removal, which RemovePopupDismissListener carries out when the popup closes.
 */
final class RemovePopupRunnable implements Runnable {
    final Workspace workspace;
    final ItemInfo info;
    final View view;
    final DropTarget.DragObject dragObject;

    RemovePopupRunnable(Workspace workspace, ItemInfo info, View view, DropTarget.DragObject dragObject) {
        this.workspace = workspace;
        this.info = info;
        this.view = view;
        this.dragObject = dragObject;
    }

    @Override
    public final void run() {
        // A one-element array because the click lambda can only capture effectively final locals.
        // The listener reads it to tell a Remove tap from any other close.
        final boolean[] ensureRemove = {false};
        TextView remove = new TextView(view.getContext());
        remove.setText(R.string.remove);
        remove.setTextColor(Color.BLACK);
        remove.setBackgroundColor(Color.WHITE);
        remove.setPadding(24, 16, 24, 16);
        final PopupWindow popup = new PopupWindow(remove, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        remove.setOnClickListener(v -> {
            ensureRemove[0] = true;
            popup.dismiss();
        });
        // Workspace.onTouch dismisses this stored popup when the dropped view no longer has a
        // parent.
        workspace.mRemovePopup = popup;
        popup.setOnDismissListener(new RemovePopupDismissListener(this, ensureRemove, view, view, dragObject));
        popup.showAsDropDown(view);
    }
}
