/*
 * Stops the UserFonts scan whenever the dialog is dismissed, by any button, call or cancel. It
 * makes the same call that type 0 of DialogButtonListener makes.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

import com.model.creative.launcher.data.UserFonts;

public final class UserFontsDismissListener implements DialogInterface.OnDismissListener {
    public final UserFonts fonts;

    public UserFontsDismissListener(UserFonts userFonts) {
        this.fonts = userFonts;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fonts.StopScaning();
    }
}
