/*
 * Home activity that builds the workspace and hotseat in code, shows the saved items from
 * LauncherModel, and adds new shortcuts, app widgets and own widgets. A long press on an empty
 * cell opens an add list whose picks become drag objects dropped at the pressed point, where the
 * target under it handles them. processShortcutFromDrop, addAppWidgetFromDrop and the pick methods
 * record the target place in mPendingAddInfo before starting another screen, and onActivityResult
 * reads it back through addPendingItem to save and show the item. Folders open on top of
 * mDragLayer, and back closes them.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;

import java.util.ArrayList;

/**
 * The home screen: the workspace's screens above the hotseat (beside it in landscape), showing the
 * saved items. Items that another screen makes (shortcuts, app widgets, own widgets) are added at
 * the place remembered when that screen was started.
 */
public class Launcher extends Activity {
    /**
     * Number of screens the workspace is built with.
     */
    static final int SCREEN_COUNT = 2;
    /**
     * Host id of this launcher's AppWidgetHost; the widget ids it allocates belong to this host.
     */
    static final int APPWIDGET_HOST_ID = 1024;
    /**
     * Request codes are told apart in onActivityResult; a picked shortcut screen is started again
     * under REQUEST_CREATE_SHORTCUT.
     */
    static final int REQUEST_CREATE_SHORTCUT = 1;
    static final int REQUEST_PICK_SHORTCUT = 7;
    static final int REQUEST_PICK_APPWIDGET = 9;
    static final int REQUEST_BIND_APPWIDGET = 11;
    /** The own widgets of the add list, in the order of R.array.own_widgets. */
    static final int[] OWN_WIDGET_IDS = {8089, 8087, 8091, 8090, 8081, -1000, -1001, -1002};

    public enum State { WORKSPACE }

    public Workspace mWorkspace;
    DragController mDragController;
    FrameLayout mDragLayer;
    private Hotseat mHotseat;
    private IconCache mIconCache;
    private AppWidgetManager mAppWidgetManager;
    private AppWidgetHost mAppWidgetHost;
    /**
     * Where the next item from another screen goes: setPendingAdd fills it before that screen
     * starts and addPendingItem reads it on the result. Only one add can be pending, and a later
     * start overwrites it.
     */
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    /**
     * Id allocated for the widget being added; used to bind it, to build its view, and to delete
     * it when the pick or bind is cancelled.
     */
    private int mPendingAppWidgetId = -1;
    /**
     * The shortcut-making activity last started, used when the made shortcut's intent names no
     * component.
     */
    private ComponentName mShortcutMaker;

    /**
     * Passes each system time tick on to the workspace.
     */
    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mWorkspace.onTimeTick();
        }
    };

    /** The search widget's drop asks for the widget with this broadcast. */
    private final BroadcastReceiver mSearchWidgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addPendingKKWidget(intent);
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
        // The workspace keeps the hotseat's cell layout, which showAddList compares against to
        // recognise a hotseat press; long presses on it go to the workspace as on the screens.
        mWorkspace.mHotseatCellLayout = mHotseat.getCurLayout();
        mWorkspace.mHotseatCellLayout.setOnLongClickListener(mWorkspace);
        // Added before any folder icon, so DragController.drop, which checks the latest targets
        // first, offers a drop to folder icons before the hotseat.
        mDragController.addDropTarget(mHotseat);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(grid.isLandscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The two panes share the width in landscape and the height in portrait: 0 on the shared
        // axis lets the weights below split it, and -1 (MATCH_PARENT) fills the other axis.
        int width = grid.isLandscape ? 0 : -1;
        int height = grid.isLandscape ? -1 : 0;
        // Weights follow cell counts: in portrait with 5 rows the workspace gets 5 parts and the
        // hotseat 1, so a hotseat row is about as tall as a workspace row.
        content.addView(mWorkspace, new LinearLayout.LayoutParams(width, height, grid.isLandscape ? grid.numColumns : grid.numRows));
        content.addView(mHotseat, new LinearLayout.LayoutParams(width, height, 1));
        // The FrameLayout root lets openFolder stack folders over the content; getOpenFolder looks
        // only at its top child.
        mDragLayer = new FrameLayout(this);
        mDragLayer.addView(content);
        setContentView(mDragLayer);
        // The host must listen for the views it creates to get widget updates; onDestroy stops it.
        mAppWidgetHost.startListening();
        b_2.o(Intent.ACTION_TIME_TICK, this, mTimeTickReceiver);
        // Registered as not exported, so other apps can't reach addPendingKKWidget with this
        // action.
        registerReceiver(mSearchWidgetReceiver, new IntentFilter("action_create_search_widget_view"), RECEIVER_NOT_EXPORTED);
        // Runs after the workspace and hotseat exist, since binding adds views to them.
        bindItems();

        ResolveInfo home = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        // Offers to open the home-app settings when the default home activity belongs to another
        // package; with no default chosen the system's chooser resolves, which counts as another
        // package too.
        if (!getPackageName().equals(home.activityInfo.packageName)) {
            new AlertDialog.Builder(this).setMessage(R.string.ask_default_home)
                    .setPositiveButton(R.string.ok, new MultiActionClickListener(this, 1))
                    .setNegativeButton(R.string.cancel, null).show();
        }
    }

    /**
     * Shows the saved items at their places.
     */
    private void bindItems() {
        // Shortcuts and app widgets become views added at their saved place, folders get an icon
        // that is also a drop target, and any other item goes to bindKKWidget as an own widget.
        for (ItemInfo item : LauncherModel.loadItems(this)) {
            if (item instanceof ShortcutInfo) {
                mWorkspace.addInScreen(createShortcut((ShortcutInfo) item), item);
            } else if (item instanceof FolderInfo) {
                FolderIcon.placeFolderIcon(mWorkspace.getScreenWithId(item.screenId), new FolderIcon(this, (FolderInfo) item),
                        (FolderInfo) item, mWorkspace, new int[]{item.cellX, item.cellY});
            } else if (item.itemType == ItemInfo.ITEM_TYPE_APPWIDGET) {
                mWorkspace.addInScreen(createWidgetView(((LauncherAppWidgetInfo) item).appWidgetId), item);
            } else {
                mWorkspace.bindKKWidget((LauncherAppWidgetInfo) item);
            }
        }
    }

    /**
     * An own widget's screen comes back with the widget id that it was started for: the widget is
     * added at the place that its drop left.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addPendingKKWidget(intent);
    }

    private void addPendingKKWidget(Intent intent) {
        PendingAddKKWidgetInfo pending = mWorkspace.mPendingAddKKWidgetInfo;
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Needs both pending info left by a drop and a widget id in the intent; clearing the
        // pending info first means a later intent with an id adds nothing.
        if (pending != null && appWidgetId != -1) {
            mWorkspace.mPendingAddKKWidgetInfo = null;
            mWorkspace.addKKWidget(new LauncherAppWidgetInfo(appWidgetId, ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET), pending,
                    mWorkspace.mTargetCell);
        }
    }

    /**
     * The add list of a long press on an empty cell: a picked item is dropped at the pressed point.
     * The hotseat's list holds only the apps' shortcut makers.
     */
    void showAddList(CellLayout layout) {
        // mTouchX and mTouchY are relative to the layout, so its screen position is added to get
        // the screen point that drop and cellAt expect.
        int[] at = new int[2];
        layout.getLocationOnScreen(at);
        int x = at[0] + (int) layout.mTouchX;
        int y = at[1] + (int) layout.mTouchY;
        ArrayList<CharSequence> labels = new ArrayList<>();
        ArrayList<PendingAddItemInfo> picks = new ArrayList<>();
        PackageManager pm = getPackageManager();
        // Every installed shortcut maker becomes an entry, for the hotseat and the screens alike.
        for (ResolveInfo maker : pm.queryIntentActivities(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0)) {
            labels.add(maker.loadLabel(pm));
            picks.add(pending(ItemInfo.ITEM_TYPE_SHORTCUT, new ComponentName(maker.activityInfo.packageName, maker.activityInfo.name), null));
        }
        // On workspace screens index 0 is the folder entry and the last is settings; both have
        // null picks, which the click handler tells apart by index.
        if (layout != mWorkspace.mHotseatCellLayout) {
            labels.add(0, getText(R.string.folder));
            picks.add(0, null);
            for (AppWidgetProviderInfo provider : mAppWidgetManager.getInstalledProviders()) {
                labels.add(provider.loadLabel(pm));
                picks.add(pending(ItemInfo.ITEM_TYPE_APPWIDGET, provider.provider, new LauncherAppWidgetInfo(-1, ItemInfo.ITEM_TYPE_APPWIDGET)));
            }
            String[] names = getResources().getStringArray(R.array.own_widgets);
            // Reads the names array at the same index as OWN_WIDGET_IDS, so it must hold at least
            // as many names.
            for (int i = 0; i < OWN_WIDGET_IDS.length; i++) {
                labels.add(names[i]);
                picks.add(pending(ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET, null,
                        new LauncherAppWidgetInfo(OWN_WIDGET_IDS[i], ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET)));
            }
            labels.add(getText(R.string.settings));
            picks.add(null);
        }
        new AlertDialog.Builder(this).setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
            // A real pick is dropped at the pressed point with no drag view, so the target under
            // that point adds it; when no target is there, drop returns false and nothing is
            // added.
            if (picks.get(which) != null) {
                mDragController.drop(mDragController.startDrag(null, mWorkspace, picks.get(which)), x, y);
            } else if (which == 0) {
                int[] cell = new int[2];
                // cellAt turns the screen point back into this layout's cell for the new folder.
                layout.cellAt(cell, x, y, 1, 1);
                addFolder(mWorkspace.getIdForScreen(layout), cell[0], cell[1]);
            } else {
                startActivity(new Intent(this, LauncherSetting.class));
            }
        }).show();
    }

    private static PendingAddItemInfo pending(int itemType, ComponentName componentName, LauncherAppWidgetInfo widgetInfo) {
        // Widget picks get a PendingAddWidgetInfo wrapping their LauncherAppWidgetInfo; shortcut
        // makers get a plain PendingAddItemInfo.
        PendingAddItemInfo info = widgetInfo == null ? new PendingAddItemInfo() : new PendingAddWidgetInfo(widgetInfo);
        info.itemType = itemType;
        info.componentName = componentName;
        return info;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mTimeTickReceiver);
        unregisterReceiver(mSearchWidgetReceiver);
        mAppWidgetHost.stopListening();
        super.onDestroy();
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    /**
     * Opens the system's home-app settings, where this launcher can be made the default home, and
     * closes the dialog.
     */
    public static void handleDialogClick(Launcher launcher, DialogInterface dialog) {
        HomeReset.reset(launcher);
        dialog.dismiss();
    }

    View createShortcut(ShortcutInfo info) {
        TextView view = new TextView(this);
        view.setText(info.title);
        view.setGravity(Gravity.CENTER);
        // IconCache returns the system's default activity icon for a null or unloaded component.
        view.setCompoundDrawablesWithIntrinsicBounds(null, mIconCache.getIcon(info.componentName), null, null);
        // The tag lets Folder.onRemove find this view by its ShortcutInfo.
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
        // Posted, so the icon is placed in a later pass of the UI thread's message queue rather
        // than during this call.
        mWorkspace.post(new FolderIconPlacementRunnable(mWorkspace.getScreenWithId(screenId), icon, info, mWorkspace,
                new int[]{cellX, cellY}));
        return icon;
    }

    /**
     * Opens the folder over the workspace, unless it is the one already open.
     */
    public Folder openFolder(FolderInfo info) {
        Folder open = getOpenFolder();
        // Compared by identity: a different FolderInfo opens another folder on top, and the one
        // already open stays beneath it.
        if (open != null && open.mInfo == info) {
            return open;
        }
        Folder folder = new Folder(this, info);
        folder.setBackgroundColor(Color.WHITE);
        mDragLayer.addView(folder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return folder;
    }

    private Folder getOpenFolder() {
        // Only the drag layer's top child counts; with just the content there, the result is null.
        View top = mDragLayer.getChildAt(mDragLayer.getChildCount() - 1);
        return top instanceof Folder ? (Folder) top : null;
    }

    /**
     * Back closes the open folder, if there is one.
     */
    @Override
    public void onBackPressed() {
        Folder open = getOpenFolder();
        if (open != null) {
            mDragLayer.removeView(open);
        } else {
            super.onBackPressed();
        }
    }

    private void setPendingAdd(long container, long screenId, int[] cell, int[] span) {
        mPendingAddInfo.container = container;
        mPendingAddInfo.screenId = screenId;
        mPendingAddInfo.cellX = cell[0];
        mPendingAddInfo.cellY = cell[1];
        // Callers pass a null span for shortcuts, which then take one cell.
        mPendingAddInfo.spanX = span == null ? 1 : span[0];
        mPendingAddInfo.spanY = span == null ? 1 : span[1];
    }

    /**
     * Starts the app's shortcut-making screen; its result adds the shortcut at the cell.
     */
    public void processShortcutFromDrop(ComponentName componentName, long container, long screenId, int[] cell) {
        setPendingAdd(container, screenId, cell, null);
        mShortcutMaker = componentName;
        // The result arrives in onActivityResult under REQUEST_CREATE_SHORTCUT.
        startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName), REQUEST_CREATE_SHORTCUT);
    }

    /**
     * Binds a new widget id to the provider and adds the widget, or first asks the user to allow
     * the binding.
     */
    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        setPendingAdd(container, screenId, cell, span);
        // Each drop allocates a new id from this host; a cancelled bind deletes it in
        // onActivityResult.
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        // When binding is already allowed the widget is added at once; otherwise the result of the
        // system's bind screen continues in onActivityResult.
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
        // The span goes into the pending info before addKKWidget reads it; unlike the other drop
        // paths, nothing goes through mPendingAddInfo.
        info.spanX = span[0];
        info.spanY = span[1];
        mWorkspace.snapToScreenId(screenId, null);
        mWorkspace.addKKWidget(info.widgetInfo, info, cell);
    }

    /**
     * Lets the user pick a widget for a new id; the picked widget is added at the drop's cell.
     */
    public void pickWidgetInLowSdk() {
        // Uses the current screen and the workspace's mTargetCell, so that cell must be set before
        // this call; the span is one cell.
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
        // The chooser lists the activities that match filter; the picked one comes back as an
        // intent, which onActivityResult starts to make the shortcut.
        startActivityForResult(new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, filter), REQUEST_PICK_SHORTCUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both widget requests share one path because an id was allocated before either started.
        boolean widget = requestCode == REQUEST_PICK_APPWIDGET || requestCode == REQUEST_BIND_APPWIDGET;
        if (resultCode != RESULT_OK) {
            if (widget) {
                // A cancelled widget pick or bind frees the allocated id in the host.
                mAppWidgetHost.deleteAppWidgetId(mPendingAppWidgetId);
            }
        } else if (widget) {
            completeAddAppWidget();
        } else if (requestCode == REQUEST_PICK_SHORTCUT) {
            mShortcutMaker = data.getComponent();
            // The picked intent is started as the shortcut maker, and its component is kept for
            // the fallback below.
            startActivityForResult(data, REQUEST_CREATE_SHORTCUT);
        } else if (requestCode == REQUEST_CREATE_SHORTCUT) {
            ShortcutInfo info = new ShortcutInfo();
            info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            // A shortcut whose intent names no activity stands for the activity that made it.
            info.componentName = info.intent.getComponent() != null ? info.intent.getComponent() : mShortcutMaker;
            addPendingItem(info, createShortcut(info));
        }
    }

    private void completeAddAppWidget() {
        // The span comes from the pending add: the dropped span after addAppWidgetFromDrop, one
        // cell after pickWidgetInLowSdk.
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(mPendingAppWidgetId, ItemInfo.ITEM_TYPE_APPWIDGET);
        info.spanX = mPendingAddInfo.spanX;
        info.spanY = mPendingAddInfo.spanY;
        addPendingItem(info, createWidgetView(mPendingAppWidgetId));
    }

    private View createWidgetView(int appWidgetId) {
        return mAppWidgetHost.createView(this, appWidgetId, mAppWidgetManager.getAppWidgetInfo(appWidgetId));
    }

    private void addPendingItem(ItemInfo info, View view) {
        // Saves at the container, screen and cell recorded before the other screen started, then
        // shows the view.
        LauncherModel.addItemToDatabase(this, info, mPendingAddInfo.container, mPendingAddInfo.screenId,
                mPendingAddInfo.cellX, mPendingAddInfo.cellY);
        mWorkspace.addInScreen(view, info);
    }
}
