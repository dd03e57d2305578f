/*
 * Finishes dropping a pending item onto the workspace, at the cell held in workspace.mTargetCell,
 * with the item type choosing the path. Shortcuts and app widgets are passed to Launcher methods.
 * Own widgets are added directly, open a picker, or open a setup screen. For setup screens, kkInfo
 * is first stored in workspace.mPendingAddKKWidgetInfo, and the screen is launched only when
 * Workspace.hasRoomForWidget accepts the dropped spans.
 */
package com.model.creative.launcher;

import android.content.Intent;

import com.model.creative.launcher.util.GestureActionUtil;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.creative.widget.rahmen.SelectRahmenActivity;

final class PendingItemDropRunnable implements Runnable {
    final Workspace workspace;
   final PendingAddItemInfo pendingInfo;
   final ItemInfo item;
   final long container;
   final long screenId;

    PendingItemDropRunnable(Workspace workspace, PendingAddItemInfo pendingInfo, ItemInfo item, long container, long screenId) {
        this.workspace= workspace;
        this.pendingInfo= pendingInfo;
        this.item= item;
        this.container= container;
        this.screenId= screenId;
    }

    @Override
    public final void run() {
        // Only shortcuts, app widgets and own widgets are handled. Any other type throws, so a new
        // pending type needs its own case here.
        switch(pendingInfo.itemType) {
        case ItemInfo.ITEM_TYPE_SHORTCUT:
            // Only the component and the target cell are passed, with no size. The break ends the
            // method just as the widget cases' return does.
            workspace.mLauncher.processShortcutFromDrop(pendingInfo.componentName, container, screenId, workspace.mTargetCell);
            break;
        case ItemInfo.ITEM_TYPE_APPWIDGET:
            // The size comes from the dragged item, so a 4x2 item passes {4, 2}.
            int[] appWidgetSize = new int[]{item.spanX, item.spanY};
            workspace.mLauncher.addAppWidgetFromDrop(((PendingAddWidgetInfo) pendingInfo), container, screenId, workspace.mTargetCell, appWidgetSize);
            return;
        case ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET:
        // Here pendingInfo must be either a PendingAddKKWidgetInfo or a PendingAddWidgetInfo. The
        // cast on the next branch sits outside the try, so any other class throws
        // ClassCastException out of run().
        if ((pendingInfo instanceof PendingAddKKWidgetInfo)) {
            appWidgetSize = new int[]{item.spanX, item.spanY};
            workspace.mLauncher.addKKWidgetFromDrop(((PendingAddKKWidgetInfo) pendingInfo), container, screenId, workspace.mTargetCell, appWidgetSize);
        } else {
            // A plain widget dropped as an own widget becomes a PendingAddKKWidgetInfo that carries the
            // dropped item's spans and minimum spans.
            PendingAddKKWidgetInfo kkInfo = new PendingAddKKWidgetInfo(((PendingAddWidgetInfo) pendingInfo).widgetInfo);
            kkInfo.itemType= ItemInfo.ITEM_TYPE_CUSTOM_APPWIDGET;
            kkInfo.spanX= item.spanX;
            kkInfo.spanY= item.spanY;
            kkInfo.minSpanX= item.minSpanX;
            kkInfo.minSpanY= item.minSpanY;
            try {
            	// appWidgetId chooses the action. For -1000, -1001 and -1002 a picker or action
            	// chooser opens and kkInfo is not used.
            	LauncherAppWidgetInfo widgetInfo =  ((PendingAddWidgetInfo) pendingInfo).widgetInfo;
            	if( widgetInfo.appWidgetId == -1000)
            	{
            		workspace.mLauncher.pickWidgetInLowSdk();
            	}else if( widgetInfo.appWidgetId == -1001)
				{
            		workspace.mLauncher.pickActionInLowSdk();
				}else if( widgetInfo.appWidgetId == -1002)
				{
            		GestureActionUtil.showKKAction(workspace.mLauncher,workspace.mLauncher.mWorkspace);
				}else{
            		// The launcher's own widgets are identified by fixed ids
            		switch (widgetInfo.appWidgetId) {
					case  8087:
						// kkInfo is stored before the room check, so it stays in
						// mPendingAddKKWidgetInfo even when there is no room and nothing is
						// launched. The same holds for 8091, 8090 and 8081.
						workspace.mPendingAddKKWidgetInfo= kkInfo;
                        if ( workspace.hasRoomForWidget(item.spanX,item.spanY, item.minSpanX, item.minSpanY)) {
                            // The provider's next new item id becomes the id handed to the
                            // selection screen.
                            SelectRahmenActivity.launch(workspace.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId(), true, true);
                        }
						break;
					case  8089:
						// 8089 and every id not listed are added at once at the target cell, with
						// no room check in this method.
						workspace.addKKWidget(widgetInfo,kkInfo,workspace.mTargetCell);
						break;
					case  8091:
						workspace.mPendingAddKKWidgetInfo= kkInfo;
                        if ( workspace.hasRoomForWidget(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
                        	FreeStyleSelectStyleActivity.launch(workspace.mLauncher,(int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                        }
						break;
					case  8090:
						workspace.mPendingAddKKWidgetInfo= kkInfo;
						 if ( workspace.hasRoomForWidget(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
								ClockSettingActivity.launch(workspace.mLauncher,101,true, true);
                      }
						break;
					case  8081:
						workspace.mPendingAddKKWidgetInfo= kkInfo;
						 if ( workspace.hasRoomForWidget(item.spanX, item.spanY, item.minSpanX, item.minSpanY)) {
								// Instead of starting an activity, this sends a broadcast limited
								// to this app's package. It carries the next item id as
								// appWidgetId and marks the request as coming from a drop.
								final Intent create = new Intent("action_create_search_widget_view");
								create.putExtra("appWidgetId", (int)LauncherAppState.getLauncherProvider().getNextNewItemId());
								create.putExtra("is_drop_widget", true);
								create.setPackage("com.model.creative.launcher");
								workspace.mLauncher.sendBroadcast(create);
                      }
						break;
					default:
						workspace.addKKWidget(widgetInfo,kkInfo,workspace.mTargetCell);
						break;
					}
				}
            }catch (Exception e) {
                // Exceptions from the id handling are printed and not rethrown, so run() still
                // returns normally.
                e.printStackTrace();
            }
        }
            return;
        default:
            throw new IllegalStateException("Unknown item type: " + pendingInfo.itemType);
        }
    }
}
