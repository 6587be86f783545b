/*
 * Shows a bottom sheet with an optional title, an optional description and a row of two buttons,
 * all filled from fields set through the constructor. onCreateDialog inflates the layout, finds
 * the three views and hides both text views, then calls updateViews, which shows only the texts
 * that have content and hands the button texts and listener to ButtonsView.
 */
package com.alromex.dependency.spanner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources12.ResourceIds;
import app.color.LayoutRes2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alromex.dependency.button.ButtonsView;

import db.StringUtils;

public class CommonDmlDialog extends BottomSheetDialogFragment {
    public ButtonsView buttons;
    public TextView titleView;
    public TextView descView;
    public String title;
    public String description;
    public String leftText;
    public String rightText;
    public ButtonsView.ButtonActionListener listener;

    /**
     * A fragment may be recreated through its no-argument constructor, and in that case title,
     * description, button texts and listener are all null.
     */
    public CommonDmlDialog() {
    }

    public CommonDmlDialog(String title, String description, String leftText, String rightText, ButtonsView.ButtonActionListener listener) {
        this.title = title;
        this.description = description;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }

    /**
     * This may run only after onCreateDialog has assigned the three view fields; otherwise it
     * throws a NullPointerException. Each text view stays GONE unless its string is non-empty by
     * StringUtils.isEmpty.
     */
    public final void updateViews() {
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(description)) {
            descView.setText(description);
            descView.setVisibility(View.VISIBLE);
        }
        buttons.setButtons(this.leftText, this.rightText, this.listener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes2.dialog_common_dml, null);
        buttons = view.findViewById(ResourceIds.bs_button);
        titleView = view.findViewById(ResourceIds.tv_title);
        // The text views are hidden first so that an empty title or description takes no space,
        // and updateViews makes them visible again when needed.
        titleView.setVisibility(View.GONE);
        descView = view.findViewById(ResourceIds.tv_desc);
        descView.setVisibility(View.GONE);
        dialog.setContentView(view);
        updateViews();
        return dialog;
    }
}
