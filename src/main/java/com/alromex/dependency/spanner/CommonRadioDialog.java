/*
 * Shows a bottom sheet that lists SelectBean items in a RecyclerView with single-choice checking,
 * plus a save button that hands the list back. onCreateDialog inflates the layout and finds the
 * list and the save view, then setupViews wires an adapter whose check callback is setItemChecked
 * and styles the save button. Check state is written onto the beans in items, and on save the
 * whole list goes to the OnSelectedListener.
 */
package com.alromex.dependency.spanner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.ResourceIds;
import app.color.LayoutRes2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alromex.dependency.adapter.CommonRadioDialogAdapter;
import com.alromex.dependency.bean.SelectBean;

import db.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonRadioDialog extends BottomSheetDialogFragment {
    public CommonRadioDialogAdapter adapter = null;
    public RecyclerView recyclerView;
    public TextView saveView;
    public String title;
    /**
     * Starts as an empty list, which the no-argument constructor keeps.
     */
    public List<SelectBean> items = new ArrayList<>();
    /**
     * A zero in backgroundRes or textColorRes keeps the save button's look from the layout,
     * because setupViews applies only non-zero ids.
     */
    public @DrawableRes
    int backgroundRes = 0;
    public @ColorRes
    int textColorRes = 0;

    public interface OnSelectedListener {
        void onSelected(List<SelectBean> items);
    }

    public OnSelectedListener listener = null;

    public CommonRadioDialog() {
    }

    public CommonRadioDialog(List<SelectBean> beans, String title, @DrawableRes int backgroundRes, OnSelectedListener listener) {
        this(beans, title, backgroundRes, 0, listener);
    }

    public CommonRadioDialog(List<SelectBean> beans, String title, @DrawableRes int backgroundRes, @ColorRes int textColorRes, OnSelectedListener listener) {
        this.items = StringUtils.safeList(beans);
        this.listener = listener;
        this.title = title;
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
    }

    public CommonRadioDialog(List<SelectBean> beans, OnSelectedListener listener) {
        this.items = StringUtils.safeList(beans);
        this.listener = listener;
    }

    /**
     * With isChecked true, every item is first cleared and then only the item at position is set,
     * so one item ends up checked. For example, checking position 2 of four items leaves only
     * items[2] checked. The whole list is then redrawn because several rows may change. position
     * must be a valid index into items.
     */
    private void setItemChecked(int position, boolean isChecked) {
        for (SelectBean item : items) {
            item.setCheck(!isChecked);
        }
        items.get(position).setCheck(isChecked);
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener receives the whole items list and not just the checked entries, so callers find
     * the choice by each bean's check state. The sheet is dismissed even when there is no
     * listener.
     */
    private void onSaveClick(View view) {
        if (this.listener != null) {
            this.listener.onSelected(items);
        }
        dismiss();
    }

    /**
     * Must run after onCreateDialog has assigned recyclerView and saveView. A non-empty title is
     * shown as the save button's text.
     */
    public void setupViews() {
        adapter = new CommonRadioDialogAdapter(items, this::setItemChecked);
        recyclerView.setAdapter(adapter);
        saveView.setOnClickListener(this::onSaveClick);
        if (!StringUtils.isEmpty(title)) {
            saveView.setText(title);
        }
        if (backgroundRes != 0) {
            saveView.setBackgroundResource(backgroundRes);
        }
        if (textColorRes != 0) {
            // getContext is available here because the dialog is built while the fragment is
            // attached, and getColor turns the resource id into a color value.
            saveView.setTextColor(getContext().getColor(textColorRes));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes2.dialog_multiple, null);
        recyclerView = view.findViewById(ResourceIds.rv_multi_view);
        saveView = view.findViewById(ResourceIds.save);
        dialog.setContentView(view);
        setupViews();
        return dialog;
    }
}
