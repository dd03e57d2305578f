/*
 * Attaches an extras Bundle to a media description builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Bundle;

public final class MediaExtrasHelper {
    public static void setExtras(MediaDescription.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
