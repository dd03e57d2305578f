package com.model.creative.launcher;

import android.view.View;

/**
 * A view that takes dropped items.
 */
public interface DropTarget {
    void onDrop(DragObject dragObject);

    class DragObject {
        public DragSource dragSource;
        public Object dragInfo;
        /** The view that the drag began on, or null for an item that has none yet. */
        public View dragView;
        /** Where it was dropped, on the screen. */
        public int x, y;
    }
}
