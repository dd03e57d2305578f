/*
 * When the watched view gains focus, sets the holder's window to keep the soft keyboard visible;
 * losing focus changes nothing, so the mode stays as last set.
 */
package app.dialog;

import android.view.View;
import android.view.WindowManager;

/** Shows the soft keyboard once the picker gains focus. */
final class FocusChangeListener implements View.OnFocusChangeListener {
    private final DialogHelper.CustomDialogWindow holder;

    FocusChangeListener(DialogHelper.CustomDialogWindow holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
