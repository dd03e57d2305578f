/*
 * Wraps single calls: turning off nested scrolling for a view, assigning a notification's heads-up
 * layout field directly, and setting a media description subtitle and rating metadata.
 */
package android.support.v4.media;

import android.app.Notification;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.Rating;
import android.view.View;
import android.widget.RemoteViews;

public final class NotificationMediaHelper {
    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    public static void setHeadsUpContentView(Notification notification, RemoteViews remoteViews) {
        // Writes the public field of the built Notification and replaces any heads-up view it
        // already held.
        notification.headsUpContentView = remoteViews;
    }

    public static void setSubtitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void putRating(MediaMetadata.Builder builder, String str, Rating rating) {
        builder.putRating(str, rating);
    }
}
