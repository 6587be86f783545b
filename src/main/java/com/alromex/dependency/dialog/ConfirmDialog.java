package com.alromex.dependency.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm: a title, a message and the confirm button; confirming runs the action,
 * and dismissAction runs once the dialog has closed either way.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String title, @Nullable String message, String confirmText,
                         @Nullable Function0<Unit> action, @Nullable Function0<Unit> dismissAction) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        content.addView(titleView);
        if (message != null && !message.isEmpty()) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
        }
        TextView confirmView = new TextView(context);
        confirmView.setText(confirmText);
        confirmView.setPadding(padding, padding, padding, padding);
        confirmView.setOnClickListener(v -> {
            if (action != null) action.invoke();
            dismiss();
        });
        content.addView(confirmView);
        setContentView(content);
        setOnDismissListener(d -> {
            if (dismissAction != null) dismissAction.invoke();
        });
    }
}
