/*
 * A click on the view calls dismiss on the DialogHelper given at construction; the clicked view
 * itself is ignored.
 */
package app.dialog;

import android.view.View;

/** Cancel button: dismisses the helper's dialog. */
final class DismissClickListener implements View.OnClickListener {
    private final DialogHelper helper;

    DismissClickListener(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        helper.dismiss();
    }
}
