/*
 * Wraps unrelated platform calls: permission checks for media location and calendar reading, a
 * theme-free color lookup, an account chooser intent, and setters on notification, media
 * description, DRM and text layout builders. Each method makes one call, and they share no state.
 */
package android.support.v4.media;

import android.accounts.AccountManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.net.Uri;
import android.text.StaticLayout;

public final class MediaMiscHelper {
    public static int checkMediaLocationPermission(Context context) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED; ACCESS_MEDIA_LOCATION governs location
        // data stored in media files.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int getColorCompat(Resources resources, int i) {
        // A null theme resolves the color without applying any theme attributes.
        return resources.getColor(i, null);
    }

    public static Intent newAccountChooserIntent(String[] accountTypes) {
        // accountTypes filters the allowed account types; the fixed string replaces the chooser's
        // description text.
        return AccountManager.newChooseAccountIntent(null, null, accountTypes, "Gmail", null, null, null);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        // Sets the large icon that is shown while the notification is expanded.
        bigPictureStyle.bigLargeIcon(icon);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setKeyStatusListener(MediaDrm mediaDrm, MediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        mediaDrm.setOnKeyStatusChangeListener(onKeyStatusChangeListener, null);
    }

    /**
     * Lines past maxLines are dropped; an ellipsis shows only if an ellipsize mode is also set.
     */
    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static int checkCalendarPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_CALENDAR");
    }
}
