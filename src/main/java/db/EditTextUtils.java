package db;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

/**
 * Helpers for the app's text fields and their sizes.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The activity the view is shown in (its context, unwrapped), or null. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves the focus into the field with the cursor at the end of its text. */
    public static void requestFocus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    public static void focus(EditText editText) {
        requestFocus(editText);
    }

    /** Writes the text into the field (e.g. its trimmed value) with the cursor at the end. */
    public static void setText(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public static void updateText(EditText editText, String text) {
        setText(editText, text);
    }

    public static void setTextAndSelect(EditText editText, String text) {
        setText(editText, text);
    }
}
