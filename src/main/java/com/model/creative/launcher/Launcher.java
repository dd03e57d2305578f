package com.model.creative.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;

/**
 * The home screen: the workspace's screens above the hotseat (beside it in landscape). Items that
 * another screen makes (shortcuts, app widgets) are added at the place remembered when that screen
 * was started.
 */
public class Launcher extends Activity {
    static final int SCREEN_COUNT = 2;
    static final int APPWIDGET_HOST_ID = 1024;
    static final int REQUEST_CREATE_SHORTCUT = 1;
    static final int REQUEST_PICK_SHORTCUT = 7;
    static final int REQUEST_PICK_APPWIDGET = 9;
    static final int REQUEST_BIND_APPWIDGET = 11;

    public enum State { WORKSPACE }

    public Workspace mWorkspace;
    DragController mDragController;
    FrameLayout mDragLayer;
    private Hotseat mHotseat;
    private IconCache mIconCache;
    private AppWidgetManager mAppWidgetManager;
    private AppWidgetHost mAppWidgetHost;
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    private int mPendingAppWidgetId = -1;

    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mWorkspace.onTimeTick();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        DeviceProfile grid = app.getDynamicGrid().getDeviceProfile();
        mIconCache = app.getIconCache();
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID);
        mDragController = new DragController();
        mWorkspace = new Workspace(this, mDragController, grid, SCREEN_COUNT);
        mHotseat = new Hotseat(this, grid);
        mWorkspace.mHotseatCellLayout = mHotseat.getCurLayout();

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(grid.isLandscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        content.addView(mWorkspace, new LinearLayout.LayoutParams(-1, -1, grid.isLandscape ? grid.numColumns : grid.numRows));
        content.addView(mHotseat, new LinearLayout.LayoutParams(-1, -1, 1));
        mDragLayer = new FrameLayout(this);
        mDragLayer.addView(content);
        setContentView(mDragLayer);
        mAppWidgetHost.startListening();
        b_2.o(Intent.ACTION_TIME_TICK, this, mTimeTickReceiver);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mTimeTickReceiver);
        mAppWidgetHost.stopListening();
        super.onDestroy();
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    /**
     * Makes this launcher the default home through the system's chooser and closes the dialog.
     */
    public static void handleDialogClick(Launcher launcher, DialogInterface dialog) {
        HomeReset.reset(launcher);
        dialog.dismiss();
    }

    View createShortcut(ShortcutInfo info) {
        TextView view = new TextView(this);
        view.setText(info.title);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, mIconCache.getIcon(info.componentName), null, null);
        view.setTag(info);
        return view;
    }

    /**
     * Saves a new folder at the cell of the screen and places its icon there once that screen shows.
     */
    public FolderIcon addFolder(long screenId, int cellX, int cellY) {
        FolderInfo info = new FolderInfo();
        info.title = getText(R.string.folder);
        LauncherModel.addItemToDatabase(this, info, ItemInfo.CONTAINER_DESKTOP, screenId, cellX, cellY);
        FolderIcon icon = new FolderIcon(this, info);
        mWorkspace.post(new FolderIconPlacementRunnable(mWorkspace.getScreenWithId(screenId), icon, info, mWorkspace,
                new int[]{cellX, cellY}));
        return icon;
    }

    public Folder openFolder(FolderInfo info) {
        Folder folder = new Folder(this, info);
        folder.setBackgroundColor(0xFFFFFFFF);
        mDragLayer.addView(folder, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return folder;
    }

    private void setPendingAdd(long container, long screenId, int[] cell, int[] span) {
        mPendingAddInfo.container = container;
        mPendingAddInfo.screenId = screenId;
        mPendingAddInfo.cellX = cell[0];
        mPendingAddInfo.cellY = cell[1];
        mPendingAddInfo.spanX = span == null ? 1 : span[0];
        mPendingAddInfo.spanY = span == null ? 1 : span[1];
    }

    /**
     * Starts the app's shortcut-making screen; its result adds the shortcut at the cell.
     */
    public void processShortcutFromDrop(ComponentName componentName, long container, long screenId, int[] cell) {
        setPendingAdd(container, screenId, cell, null);
        startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName), REQUEST_CREATE_SHORTCUT);
    }

    /**
     * Binds a new widget id to the provider and adds the widget, or first asks the user to allow
     * the binding.
     */
    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        setPendingAdd(container, screenId, cell, span);
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        if (mAppWidgetManager.bindAppWidgetIdIfAllowed(mPendingAppWidgetId, info.componentName)) {
            completeAddAppWidget();
        } else {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.componentName);
            startActivityForResult(intent, REQUEST_BIND_APPWIDGET);
        }
    }

    public void addKKWidgetFromDrop(PendingAddKKWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        info.spanX = span[0];
        info.spanY = span[1];
        mWorkspace.snapToScreenId(screenId, null);
        mWorkspace.addKKWidget(info.widgetInfo, info, cell);
    }

    /**
     * Lets the user pick a widget for a new id; the picked widget is added at the drop's cell.
     */
    public void pickWidgetInLowSdk() {
        setPendingAdd(ItemInfo.CONTAINER_DESKTOP, mWorkspace.getCurrentScreenId(), mWorkspace.mTargetCell, null);
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        Intent pick = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
        pick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
        startActivityForResult(pick, REQUEST_PICK_APPWIDGET);
    }

    public void pickActionInLowSdk() {
        pickShortcut(new Intent(Intent.ACTION_CREATE_SHORTCUT), mWorkspace);
    }

    /**
     * Lets the user pick one of the screens that the filter finds; the pick goes on as a shortcut at
     * the workspace's drop cell.
     */
    public void pickShortcut(Intent filter, Workspace workspace) {
        setPendingAdd(ItemInfo.CONTAINER_DESKTOP, workspace.getCurrentScreenId(), workspace.mTargetCell, null);
        startActivityForResult(new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, filter), REQUEST_PICK_SHORTCUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean widget = requestCode == REQUEST_PICK_APPWIDGET || requestCode == REQUEST_BIND_APPWIDGET;
        if (resultCode != RESULT_OK) {
            if (widget) {
                mAppWidgetHost.deleteAppWidgetId(mPendingAppWidgetId);
            }
        } else if (widget) {
            completeAddAppWidget();
        } else if (requestCode == REQUEST_PICK_SHORTCUT) {
            startActivityForResult(data, REQUEST_CREATE_SHORTCUT);
        } else if (requestCode == REQUEST_CREATE_SHORTCUT) {
            ShortcutInfo info = new ShortcutInfo();
            info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            info.componentName = info.intent.getComponent();
            addPendingItem(info, createShortcut(info));
        }
    }

    private void completeAddAppWidget() {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(mPendingAppWidgetId, ItemInfo.ITEM_TYPE_APPWIDGET);
        info.spanX = mPendingAddInfo.spanX;
        info.spanY = mPendingAddInfo.spanY;
        AppWidgetHostView view = mAppWidgetHost.createView(this, mPendingAppWidgetId,
                mAppWidgetManager.getAppWidgetInfo(mPendingAppWidgetId));
        addPendingItem(info, view);
    }

    private void addPendingItem(ItemInfo info, View view) {
        LauncherModel.addItemToDatabase(this, info, mPendingAddInfo.container, mPendingAddInfo.screenId,
                mPendingAddInfo.cellX, mPendingAddInfo.cellY);
        mWorkspace.addInScreen(view, info);
    }
}
