/*
 * Centered dialog fragment with an optional title, a scrollable description and OK and cancel
 * buttons. onCreateDialog inflates the layout and hides all four views. updateViews then shows
 * only those whose text is non-empty and wires click handlers only for the buttons it shows.
 * onCreateView, which runs once the dialog exists, makes the window full width with 16 dp side
 * padding and centers it. Either button dismisses the dialog first and then notifies the optional
 * listener.
 */
package com.alromex.dependency.spanner;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.color.ColorRes2;
import app.resources12.ResourceIds;
import res.LayoutRes;

import com.alromex.dependency.button.ButtonsView;

import db.EditTextUtils;
import db.StringUtils;

public class CommonCenterDmlDialog extends AppCompatDialogFragment {
    /**
     * 标题
     */
    public String titleText;

    /**
     * 描述
     */
    public String descText;

    /**
     * 确定按钮文言
     */
    public String okText;

    /**
     * 取消按钮文言
     */
    public String cancelText;

    /**
     * 按钮点击事件监听器
     */
    public ButtonsView.ButtonActionListener listener;

    public TextView okView;

    public TextView cancelView;

    public TextView titleView;

    public TextView descView;

    /**
     * Leaves every text null, so a dialog built this way shows no title, no description and no
     * buttons.
     */
    public CommonCenterDmlDialog() {
    }

    public CommonCenterDmlDialog(String titleText, String descText, String okText, String cancelText, ButtonsView.ButtonActionListener listener) {
        this.titleText = titleText;
        this.descText = descText;
        this.okText = okText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    private void onCancelClicked(View v) {
        // Dismissal comes before the listener call, so the listener runs while the dialog is
        // already closing.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onOkClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Needs the four views found in onCreateDialog. It only ever makes views visible, so calling
     * it again with empty text does not hide what was shown before.
     */
    public final void updateViews() {
        if (!StringUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(descText)) {
            descView.setText(descText);
            descView.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(okText)) {
            okView.setText(okText);
            okView.setVisibility(View.VISIBLE);
            // A button without text gets no listener and stays hidden, so the dialog can have two
            // buttons, one or none.
            okView.setOnClickListener(this::onOkClicked);
        }

        if (!StringUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this::onCancelClicked);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated without a parent because the dialog window becomes its container.
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.dialog_common_center_dml, null);
        dialog.setContentView(view);

        okView = view.findViewById(ResourceIds.tv_ok);
        okView.setVisibility(View.GONE);

        cancelView = view.findViewById(ResourceIds.tv_cancel);
        cancelView.setVisibility(View.GONE);

        titleView = view.findViewById(ResourceIds.tv_title);
        titleView.setVisibility(View.GONE);

        descView = view.findViewById(ResourceIds.tv_desc);
        // Lets a long description scroll within its text view.
        descView.setMovementMethod(ScrollingMovementMethod.getInstance());
        descView.setVisibility(View.GONE);
        updateViews();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is checked because a DialogFragment has no dialog when showsDialog is off.
        if (getDialog() != null) {
            // 16 dp is converted to pixels for the current density. Used as padding on the decor
            // view, it leaves a gap on both sides of the full-width window.
            int margin = EditTextUtils.dpToPx(getDialog().getContext(), 16.0F);

            Window window = getDialog().getWindow();
            // The transparent_dark color resource replaces the window's default background.
            window.setBackgroundDrawableResource(ColorRes2.transparent_dark);
            window.getDecorView().setPadding(margin, 0, margin, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        // With no layout passed to the fragment, the superclass returns no view, so the content
        // stays the one set in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
