/*
 * A Robolectric test of DialogHelper. Buttons are added and the dialog is shown before a custom
 * view is set; the test then checks where that view lands, which child takes focus, the soft-input
 * mode after a focus change, and what each button does. The final show checks that a cancelled
 * dialog can be shown again.
 */
package app.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.model.creative.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    @Test
    public void showsPickerAndButtons() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHelper helper = new DialogHelper(a);
        boolean[] clicked = {false};
        helper.addPositiveButton(0xff000000, v -> clicked[0] = true);
        helper.addCancelButton(0xff808080);
        helper.show();
        ColorPickerLayout picker = new ColorPickerLayout(a);
        EditText edit = new EditText(a);
        picker.addView(edit);
        // The custom view is set after show, so setting content must work on a dialog that is
        // already visible.
        helper.setCustomView(picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(picker, ((ViewGroup) dialog.findViewById(R.id.dialog_content)).getChildAt(0));
        assertTrue(edit.isFocused());
        // The listener is fired by hand with hasFocus true. Only the state bits of softInputMode,
        // masked with SOFT_INPUT_MASK_STATE, are compared.
        picker.getOnFocusChangeListener().onFocusChange(picker, true);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        ViewGroup buttons = dialog.findViewById(R.id.dialog_buttons);
        assertEquals(2, buttons.getChildCount());
        // Buttons sit in the order they were added: index 1 is cancel and index 0 is the positive
        // button.
        buttons.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        buttons.getChildAt(0).performClick();
        assertTrue(clicked[0]);
        helper.show();
        assertTrue(dialog.isShowing());
    }
}
