package counter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import db.AppLogger;

/**
 * Counts the characters of a text field against a limit: the count view shows "n/max", and text
 * typed past the limit is cut back to it. Add {@link #watcher} to the field.
 */
public final class TextCounter {
    public final TextWatcher watcher;

    public TextCounter(EditText editText, TextView countView, Context context, int max, String screen) {
        this.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > max) {
                    AppLogger.log(screen + ": text cut to " + max + " characters");
                    s.delete(max, s.length());
                    editText.setSelection(max);
                }
                countView.setText(s.length() + "/" + max);
            }
        };
    }
}
