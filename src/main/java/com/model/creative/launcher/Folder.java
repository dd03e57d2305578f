package com.model.creative.launcher;

import android.view.View;
import android.widget.LinearLayout;

/**
 * An open folder showing its shortcuts; a long press on one starts its removal.
 */
public class Folder extends LinearLayout implements DragSource, View.OnLongClickListener {
    public final FolderInfo mInfo;
    private final Launcher mLauncher;

    public Folder(Launcher launcher, FolderInfo info) {
        super(launcher);
        mLauncher = launcher;
        mInfo = info;
        setOrientation(VERTICAL);
        for (ShortcutInfo item : info.contents) {
            View view = launcher.createShortcut(item);
            view.setOnLongClickListener(this);
            addView(view);
        }
    }

    /**
     * Takes the item's view out of the open folder.
     */
    public void onRemove(ShortcutInfo item, boolean animate) {
        removeView(findViewWithTag(item));
    }

    @Override
    public boolean onLongClick(View view) {
        return mLauncher.mWorkspace.beginRemoveDrag(view, this);
    }
}
