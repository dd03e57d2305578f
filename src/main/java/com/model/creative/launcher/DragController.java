package com.model.creative.launcher;

import android.view.View;

import java.util.ArrayList;

/**
 * Starts drags and hands each drop to the drop target under it.
 */
public class DragController {
    final ArrayList<DropTarget> mDropTargets = new ArrayList<>();

    public void addDropTarget(DropTarget target) {
        mDropTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
    }

    public DropTarget.DragObject startDrag(View view, DragSource source, Object info) {
        DropTarget.DragObject dragObject = new DropTarget.DragObject();
        dragObject.dragSource = source;
        dragObject.dragInfo = info;
        dragObject.dragView = view;
        return dragObject;
    }

    /**
     * Drops on the shown target under the point (in screen coordinates), the latest added first, so
     * that an icon takes the drop before the workspace that holds it. False when none is there.
     */
    public boolean drop(DropTarget.DragObject dragObject, int x, int y) {
        dragObject.x = x;
        dragObject.y = y;
        int[] location = new int[2];
        for (int i = mDropTargets.size() - 1; i >= 0; i--) {
            View view = (View) mDropTargets.get(i);
            view.getLocationOnScreen(location);
            if (view.isShown() && x >= location[0] && y >= location[1]
                    && x < location[0] + view.getWidth() && y < location[1] + view.getHeight()) {
                mDropTargets.get(i).onDrop(dragObject);
                return true;
            }
        }
        return false;
    }
}
