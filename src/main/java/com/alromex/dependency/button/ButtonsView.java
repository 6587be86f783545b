package com.alromex.dependency.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A row of two buttons for dialogs and screens: the left one (cancel) and the right one (confirm),
 * each shown only when it has a text.
 */
public class ButtonsView extends LinearLayout {

    /** What the buttons do: confirm is the right button; cancel, the left one, may be left out. */
    public interface ButtonActionListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    private final TextView leftButton;
    private final TextView rightButton;

    public ButtonsView(Context context) {
        this(context, null);
    }

    public ButtonsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftButton = addButton(context);
        rightButton = addButton(context);
    }

    private TextView addButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public void setButtons(@Nullable String leftText, @Nullable String rightText, @Nullable ButtonActionListener listener) {
        show(leftButton, leftText, v -> {
            if (listener != null) listener.onCancel();
        });
        show(rightButton, rightText, v -> {
            if (listener != null) listener.onConfirm();
        });
    }

    private static void show(TextView button, @Nullable String text, OnClickListener onClick) {
        button.setText(text);
        button.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        button.setOnClickListener(onClick);
    }
}
