package com.model.creative.launcher;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.model.creative.launcher.util.LongArrayMap;
import com.model.creative.launcher.widget.HotseatCellLayout;
import com.weather.widget.LiuDigtalClock;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The launcher's screens, a CellLayout each kept by screen id, of which the current one shows. It
 * takes dropped pending items. A long press on an empty cell opens the add list; on an item it
 * starts the item's drag and its removal.
 */
public class Workspace extends FrameLayout implements DropTarget, DragSource, View.OnLongClickListener,
        View.OnTouchListener {
    public static boolean mSwipeGestureOn;

    public final Launcher mLauncher;
    public final DragController mDragController;
    public final boolean mIsLandscape;
    public HotseatCellLayout mHotseatCellLayout;
    public boolean mReduceInfo = true;
    public int[] mTargetCell = new int[2];
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    final LongArrayMap<CellLayout> mWorkspaceScreens = new LongArrayMap<>();
    private final LongArrayMap<ArrayList<LiuDigtalClock>> mTimeTickObservers = new LongArrayMap<>();
    private int mCurrentPage;
    /** The drag that the last long press on an item began, and its removal popup. */
    private DragObject mDragObject;
    PopupWindow mRemovePopup;

    public Workspace(Launcher launcher, DragController dragController, DeviceProfile grid, int screenCount) {
        super(launcher);
        mLauncher = launcher;
        mDragController = dragController;
        mIsLandscape = grid.isLandscape;
        for (long screenId = 0; screenId < screenCount; screenId++) {
            CellLayout screen = new CellLayout(launcher, grid.numColumns, grid.numRows);
            mWorkspaceScreens.put(screenId, screen);
            screen.setOnLongClickListener(this);
            addView(screen);
        }
        setCurrentPage(0);
        dragController.addDropTarget(this);
    }

    private void setCurrentPage(int page) {
        mCurrentPage = page;
        for (int i = 0; i < mWorkspaceScreens.size(); i++) {
            mWorkspaceScreens.valueAt(i).setVisibility(i == page ? VISIBLE : GONE);
        }
    }

    public CellLayout getScreenWithId(long screenId) {
        return mWorkspaceScreens.get(screenId);
    }

    public long getCurrentScreenId() {
        return mWorkspaceScreens.keyAt(mCurrentPage);
    }

    public long getIdForScreen(CellLayout layout) {
        int index = mWorkspaceScreens.indexOfValue(layout);
        return index < 0 ? -1 : mWorkspaceScreens.keyAt(index);
    }

    /**
     * Shows the screen, then runs the step that follows, if any.
     */
    public void snapToScreenId(long screenId, Runnable onComplete) {
        setCurrentPage(mWorkspaceScreens.indexOfKey(screenId));
        if (onComplete != null) {
            onComplete.run();
        }
    }

    public CellLayout getParentCellLayoutForView(View view) {
        return view.getParent() instanceof CellLayout ? (CellLayout) view.getParent() : null;
    }

    /**
     * Places the item's view at its cell on its screen or in the hotseat; a long press on it starts
     * its removal.
     */
    public void addInScreen(View child, ItemInfo item) {
        CellLayout layout = item.container == ItemInfo.CONTAINER_HOTSEAT ? mHotseatCellLayout : getScreenWithId(item.screenId);
        child.setTag(item);
        child.setOnLongClickListener(this);
        child.setOnTouchListener(this);
        layout.addViewToCellLayout(child, item.cellX, item.cellY, item.spanX, item.spanY);
    }

    @Override
    public boolean onLongClick(View view) {
        if (view instanceof CellLayout) {
            mLauncher.showAddList((CellLayout) view);
            return true;
        }
        return beginRemoveDrag(view, this);
    }

    /**
     * Lifting the finger ends the drag of a long-pressed item with a drop there; when it joined a
     * folder, its removal popup closes without removing it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mDragObject != null && mDragObject.dragView == view) {
            mDragController.drop(mDragObject, (int) event.getRawX(), (int) event.getRawY());
            mDragObject = null;
            if (view.getParent() == null) {
                mRemovePopup.dismiss();
            }
        }
        return false;
    }

    /**
     * Starts the drag of the item's view from the source and shows the removal prompt for it.
     */
    boolean beginRemoveDrag(View view, DragSource source) {
        ItemInfo info = (ItemInfo) view.getTag();
        mDragObject = mDragController.startDrag(view, source, info);
        new RemovePopupRunnable(this, info, view, mDragObject).run();
        return true;
    }

    @Override
    public void onDrop(DragObject dragObject) {
        onDrop(dragObject, getScreenWithId(getCurrentScreenId()), ItemInfo.CONTAINER_DESKTOP, getCurrentScreenId());
    }

    /**
     * A pending item dropped on the layout is made at the cell under the drop when its span fits
     * there, else at the first vacant area of its span, or else of its minimum span, which it then
     * takes. When the layout has neither, nothing is made.
     */
    void onDrop(DragObject dragObject, CellLayout layout, long container, long screenId) {
        if (dragObject.dragInfo instanceof PendingAddItemInfo) {
            PendingAddItemInfo info = (PendingAddItemInfo) dragObject.dragInfo;
            if (!layout.cellAt(mTargetCell, dragObject.x, dragObject.y, info.spanX, info.spanY)
                    && !layout.findCellForSpan(mTargetCell, info.spanX, info.spanY)) {
                if (!layout.findCellForSpan(mTargetCell, info.minSpanX, info.minSpanY)) {
                    return;
                }
                info.spanX = info.minSpanX;
                info.spanY = info.minSpanY;
            }
            new PendingItemDropRunnable(this, info, info, container, screenId).run();
        }
    }

    public boolean hasRoomForWidget(int spanX, int spanY, int minSpanX, int minSpanY) {
        CellLayout screen = getScreenWithId(getCurrentScreenId());
        int[] cell = new int[2];
        return screen.findCellForSpan(cell, spanX, spanY) || screen.findCellForSpan(cell, minSpanX, minSpanY);
    }

    /**
     * Saves the launcher's own widget at the cell of the current screen, with the pending info's
     * span, and shows it as the digital clock, which the minute tick refreshes.
     */
    public void addKKWidget(LauncherAppWidgetInfo widgetInfo, PendingAddKKWidgetInfo pendingInfo, int[] cell) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(widgetInfo.appWidgetId, ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET);
        info.spanX = pendingInfo.spanX;
        info.spanY = pendingInfo.spanY;
        LauncherModel.addItemToDatabase(getContext(), info, ItemInfo.CONTAINER_DESKTOP, getCurrentScreenId(), cell[0], cell[1]);
        bindKKWidget(info);
    }

    /**
     * Shows the saved own widget as the digital clock at its place.
     */
    void bindKKWidget(LauncherAppWidgetInfo info) {
        LiuDigtalClock clock = new LiuDigtalClock(getContext());
        addInScreen(clock, info);
        ArrayList<LiuDigtalClock> observers = mTimeTickObservers.get(info.screenId);
        if (observers == null) {
            observers = new ArrayList<>();
            mTimeTickObservers.put(info.screenId, observers);
        }
        observers.add(clock);
    }

    public void removeTimeTickObserver(View view, long screenId) {
        ArrayList<LiuDigtalClock> observers = mTimeTickObservers.get(screenId);
        if (observers != null) {
            observers.remove(view);
        }
    }

    void onTimeTick() {
        for (int i = 0; i < mTimeTickObservers.size(); i++) {
            for (LiuDigtalClock clock : mTimeTickObservers.valueAt(i)) {
                clock.onTimeTick();
            }
        }
    }

    /**
     * The current hotseat layout loses one cell: a column, or a row in landscape.
     */
    public void removeCellToHotseat() {
        HotseatCellLayout layout = mLauncher.getHotseat().getCurLayout();
        if (mIsLandscape) {
            layout.setGridSize(layout.mCountX, layout.mCountY - 1);
        } else {
            layout.setGridSize(layout.mCountX - 1, layout.mCountY);
        }
    }

    /**
     * Moves the dock's items, in their order, to its first cells and writes their places back.
     */
    public void updateDockLocationsInDatabase(HotseatCellLayout layout) {
        ArrayList<View> items = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            items.add(layout.getChildAt(i));
        }
        items.sort(Comparator.comparingInt(v -> ((CellLayout.LayoutParams) v.getLayoutParams()).cellX
                + ((CellLayout.LayoutParams) v.getLayoutParams()).cellY));
        for (int i = 0; i < items.size(); i++) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) items.get(i).getLayoutParams();
            lp.cellX = mIsLandscape ? 0 : i;
            lp.cellY = mIsLandscape ? i : 0;
            LauncherModel.moveItemInDatabase(getContext(), (ItemInfo) items.get(i).getTag(),
                    ItemInfo.CONTAINER_HOTSEAT, layout.mHotseatScreenId, lp.cellX, lp.cellY);
        }
        layout.requestLayout();
    }
}
