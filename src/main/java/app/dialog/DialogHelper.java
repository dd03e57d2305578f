/*
 * Builds an AlertDialog with a custom layout whose title is hidden, an optional content view such
 * as a color picker, and an optional bar of positive and cancel buttons. Callers set up the
 * buttons and custom view first, then call show: the first show builds the inner
 * CustomDialogWindow, which creates and shows the dialog and copies the stored views into it, and
 * later show calls just reshow the same dialog. Buttons added after the first show are never
 * placed in the bar, while setCustomView after that point swaps the picker straight into the live
 * window.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ironsource.sdk.mediation.R;
import com.liveeffectlib.colorpicker.ColorPickerLayout;

public final class DialogHelper {
    /**
     * Null until the first show; setCustomView checks it to tell whether the dialog window exists
     * yet.
     */
    private CustomDialogWindow windowHolder;
    Context context;
    private View customView;
    private AlertDialog dialog;
    /**
     * Decides in show whether to build the dialog or just reshow it.
     */
    private boolean shown = false;
    private Button positiveButton;
    private Button negativeButton;
    /**
     * Belongs to the cancel button; CustomDialogWindow changes its margins depending on whether a
     * positive button sits before it.
     */
    private LinearLayout.LayoutParams buttonParams;

    public DialogHelper(Activity activity) {
        this.context = activity;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 12 dp gives 33.0 + 0.5, truncated to 33, and 9
     * dp gives 24.75 + 0.5, truncated to 25.
     */
    private int dpToPx(float dp) {
        return (int) ((dp * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void dismiss() {
        // Throws NullPointerException before the first show, since dialog is only created there.
        dialog.dismiss();
    }

    /**
     * Stores a cancel button whose click dismisses the dialog; it appears only if this runs before
     * the first show.
     */
    public final void addCancelButton(int color) {
        this.negativeButton = new Button(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.buttonParams = layoutParams;
        this.negativeButton.setLayoutParams(layoutParams);
        this.negativeButton.setTextColor(color);
        this.negativeButton.setBackgroundResource(2131230921);
        this.negativeButton.setText(R.string.cancel);
        this.negativeButton.setTextSize(14.0f);
        this.negativeButton.setGravity(Gravity.CENTER);
        this.negativeButton.setOnClickListener(new DismissClickListener(this));
    }

    public final void addPositiveButton(int color, View.OnClickListener listener) {
        this.positiveButton = new Button(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.positiveButton.setLayoutParams(layoutParams);
        this.positiveButton.setBackgroundResource(2131230921);
        this.positiveButton.setTextColor(color);
        this.positiveButton.setText(2131886496);
        this.positiveButton.setGravity(Gravity.CENTER);
        this.positiveButton.setTextSize(14.0f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These params replace the ones set a few lines above, so only these margins (2 dp left,
        // 12 dp right, 9 dp bottom) apply.
        layoutParams2.setMargins(dpToPx(2.0f), 0, dpToPx(12.0f), dpToPx(9.0f));
        this.positiveButton.setLayoutParams(layoutParams2);
        this.positiveButton.setOnClickListener(listener);
    }

    /**
     * Before the first show the view is only stored for CustomDialogWindow to place; after it,
     * attachColorPicker puts it straight into the live window.
     */
    public final void setCustomView(ColorPickerLayout base) {
        this.customView = base;
        if (windowHolder != null) {
            windowHolder.attachColorPicker(base);
        }
    }

    /**
     * The first call builds CustomDialogWindow, whose constructor already shows the dialog, so
     * dialog.show is needed only on later calls.
     */
    public final void show() {
        if (!this.shown) {
            this.windowHolder = new CustomDialogWindow();
        } else {
            dialog.show();
        }
        this.shown = true;
    }

    /**
     * Its constructor does all the building, so it has to run after the buttons and custom view
     * are set on the outer object.
     */
    final class CustomDialogWindow {
        Window window;
        private TextView titleView;
        private LinearLayout buttonBar;

        CustomDialogWindow() {
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            // Clearing these flags lets the window take focus and input from the soft keyboard,
            // which SOFT_INPUT_STATE_VISIBLE then asks to show.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window = dialog.getWindow();
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(
                    2131558710,
                    null
            );
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            window.setBackgroundDrawableResource(2131232022);
            window.setContentView(contentView);
            dialog.setCancelable(true);
            titleView = window.findViewById(androidx.media.R.id.title);
            buttonBar = window.findViewById(2131362065);
            // The stored view goes in as is; only attachColorPicker sets layout params and focus
            // handling on it.
            if (customView != null) {
                LinearLayout container = window.findViewById(2131362194);
                container.removeAllViews();
                container.addView(customView);
            }
            // The title is hidden on every build; nothing here sets its text.
            titleView.setVisibility(View.GONE);

            if (positiveButton != null) {
                buttonBar.addView(positiveButton);
            }
            // The cancel button needs buttonParams, which only addCancelButton sets.
            if (buttonParams != null && negativeButton != null) {
                // With the positive button already in the bar, cancel goes to index 1, after it,
                // with a 12 dp left margin; on its own it keeps the zero margins of fresh params.
                if (buttonBar.getChildCount() > 0) {
                    buttonParams.setMargins(dpToPx(12.0f), 0, 0, dpToPx(9.0f));
                    negativeButton.setLayoutParams(buttonParams);
                    buttonBar.addView(negativeButton, 1);
                } else {
                    negativeButton.setLayoutParams(buttonParams);
                    buttonBar.addView(negativeButton);
                }
            }
            // A bar with no buttons is hidden so it takes no space.
            if (negativeButton == null && positiveButton == null) {
                buttonBar.setVisibility(View.GONE);
            }
            dialog.setCanceledOnTouchOutside(true);
        }

        /**
         * The container is cleared first, so a second call swaps the picker instead of stacking
         * it.
         */
        public final void attachColorPicker(ColorPickerLayout layout) {
            LinearLayout container = window.findViewById(2131362194);
            container.removeAllViews();
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOnFocusChangeListener(new FocusChangeListener(this));
            container.addView(layout);

            EditText editText;
            // Only direct children are checked, so a deeper EditText is not focused; when several
            // match, the last one to request focus keeps it.
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof EditText) {
                    editText = (EditText) layout.getChildAt(i);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                }
            }

            AutoCompleteTextView autoCompleteTextView;
            // AutoCompleteTextView extends EditText, so these views were already handled above;
            // asking again here leaves focus on the last AutoCompleteTextView child, if there is
            // one, over a later plain EditText.
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof AutoCompleteTextView) {
                    autoCompleteTextView = (AutoCompleteTextView) layout.getChildAt(i);
                    autoCompleteTextView.setFocusable(true);
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.setFocusableInTouchMode(true);
                }
            }
        }
    }
}
