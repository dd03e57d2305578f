/*
 * Collects a title, a message and one positive button, all given as string resource ids, on an
 * AlertDialog.Builder. show then builds and displays a dialog from the builder. Setters therefore
 * must come before show to appear in that dialog.
 */
package com.model.creative.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog with a title and one button, over an AlertDialog.
 */
public class MaterialDialog {
    private final AlertDialog.Builder mBuilder;

    public MaterialDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context);
    }

    public void setTitle(int titleId) {
        mBuilder.setTitle(titleId);
    }

    public void setMessage(int messageId) {
        mBuilder.setMessage(messageId);
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(textId, listener);
    }

    public void show() {
        mBuilder.show();
    }
}
