package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.creative.widget.rahmen.SelectRahmenActivity;
import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J1: pending items dropped on the workspace, each branch of Workspace$19. */
public class WorkspaceDropTest extends LauncherTestBase {
    private static final ComponentName APP = new ComponentName("com.app", "com.app.Make");

    private void drop(PendingAddItemInfo info) {
        int[] at = new int[2];
        workspace.getLocationOnScreen(at);
        assertTrue(launcher.mDragController.drop(launcher.mDragController.startDrag(null, null, info),
                at[0] + workspace.getWidth() / 2, at[1] + workspace.getHeight() / 2));
    }

    private PendingAddWidgetInfo widget(int type, int appWidgetId) {
        PendingAddWidgetInfo info = new PendingAddWidgetInfo(new LauncherAppWidgetInfo(appWidgetId, 5));
        info.itemType = type;
        info.componentName = APP;
        return info;
    }

    private Intent started() {
        return shadowOf(launcher).getNextStartedActivity();
    }

    private ShadowActivity.IntentForResult startedForResult() {
        return shadowOf(launcher).getNextStartedActivityForResult();
    }

    @Test
    public void shortcutIsMadeByTheAppAndAddedAtTheDropCell() {
        placeShortcut("Taken", ItemInfo.CONTAINER_DESKTOP, 0, 0, 0);
        PendingAddItemInfo info = new PendingAddItemInfo();
        info.itemType = 1;
        info.componentName = APP;
        drop(info);
        ShadowActivity.IntentForResult make = startedForResult();
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, make.intent.getAction());
        assertEquals(APP, make.intent.getComponent());
        Intent result = new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Made")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent().setComponent(APP));
        shadowOf(launcher).receiveResult(make.intent, Activity.RESULT_OK, result);
        assertTrue(describe(), describe().startsWith("screen 0 (shown) ") && describe().contains(": [0,0] Taken [1,0] Made\n"));
    }

    @Test
    public void appWidgetIsBoundAndPlacedOrAsksToBind() {
        drop(widget(4, 0));
        Intent bind = startedForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertEquals(APP, bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));

        shadowOf(AppWidgetManager.getInstance(launcher)).setAllowedToBindAppWidgets(true);
        PendingAddWidgetInfo info = widget(4, 0);
        info.spanX = 2;
        drop(info);
        View view = workspace.getScreenWithId(0).getChildAt(0);
        assertTrue(view instanceof AppWidgetHostView);
        LauncherAppWidgetInfo saved = (LauncherAppWidgetInfo) view.getTag();
        assertEquals("4 -100 0 0 0", row(saved));
        assertEquals(2, saved.spanX);
    }

    @Test
    public void ownWidgetsArePlacedAsClocks() {
        PendingAddKKWidgetInfo own = new PendingAddKKWidgetInfo(new LauncherAppWidgetInfo(8089, 5));
        own.itemType = 5;
        drop(own);
        drop(widget(5, 8089));
        drop(widget(5, 42));
        CellLayout screen = workspace.getScreenWithId(0);
        assertEquals(3, screen.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(screen.getChildAt(i) instanceof LiuDigtalClock);
            assertEquals("5 -100 0 " + i + " 0", row((ItemInfo) screen.getChildAt(i).getTag()));
        }
    }

    @Test
    public void ownWidgetIdsOpenTheirScreens() {
        drop(widget(5, -1000));
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, startedForResult().intent.getAction());
        drop(widget(5, -1001));
        Intent pick = startedForResult().intent;
        assertEquals(Intent.ACTION_PICK_ACTIVITY, pick.getAction());
        assertNull(((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        drop(widget(5, -1002));
        pick = startedForResult().intent;
        assertEquals(launcher.getPackageName(), ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        drop(widget(5, 8087));
        Intent rahmen = started();
        assertEquals(SelectRahmenActivity.class.getName(), rahmen.getComponent().getClassName());
        assertTrue(rahmen.getIntExtra("appWidgetId", 0) > 0);
        assertEquals(8087, workspace.mPendingAddKKWidgetInfo.widgetInfo.appWidgetId);
        drop(widget(5, 8091));
        assertEquals(FreeStyleSelectStyleActivity.class.getName(), started().getComponent().getClassName());
        drop(widget(5, 8090));
        Intent clock = started();
        assertEquals(ClockSettingActivity.class.getName(), clock.getComponent().getClassName());
        assertEquals(101, clock.getIntExtra("appWidgetId", 0));
        drop(widget(5, 8081));
        Intent search = shadowOf(launcher.getApplication()).getBroadcastIntents().get(0);
        assertEquals("action_create_search_widget_view", search.getAction());
        assertTrue(search.getBooleanExtra("is_drop_widget", false));

        try {
            drop(widget(3, 0));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void fullScreenRefusesWidgetScreens() {
        PendingAddWidgetInfo full = widget(5, 1);
        full.spanX = workspace.getScreenWithId(0).mCountX;
        full.spanY = workspace.getScreenWithId(0).mCountY;
        drop(full);
        assertFalse(workspace.hasRoomForWidget(1, 1, 1, 1));
        PendingAddWidgetInfo rahmen = widget(5, 8087);
        drop(rahmen);
        assertEquals(8087, workspace.mPendingAddKKWidgetInfo.widgetInfo.appWidgetId);
        assertNull(started());
    }
}
