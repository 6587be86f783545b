package com.alromex.dependency.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.SelectBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.color.LayoutRes2;
import app.resources12.ResourceIds;
import db.StringUtils;

/**
 * Bottom sheet list of check boxes (any number checked). Save hands the listener the dialog's own
 * items list, check flags included, then dismisses.
 */
public class CommonCheckboxDialg extends BottomSheetDialogFragment {
    public CommonCheckboxAdapter adapter = null;
    public RecyclerView recyclerView;
    public TextView saveView;
    public List<SelectBean> items;

    public interface OnSelectedListener {
        void onSelected(List<SelectBean> items);
    }

    public OnSelectedListener listener;

    public CommonCheckboxDialg(List<SelectBean> beans, OnSelectedListener listener) {
        this.items = StringUtils.safeList(beans);
        this.listener = listener;
    }

    private void setItemChecked(int position, boolean isChecked) {
        items.get(position).setCheck(isChecked);
        adapter.notifyDataSetChanged();
    }

    private void onSaveClick(View view) {
        if (this.listener != null) {
            this.listener.onSelected(items);
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes2.dialog_multiple, null);
        recyclerView = view.findViewById(ResourceIds.rv_multi_view);
        saveView = view.findViewById(ResourceIds.save);
        adapter = new CommonCheckboxAdapter(items, this::setItemChecked);
        recyclerView.setAdapter(adapter);
        saveView.setOnClickListener(this::onSaveClick);
        dialog.setContentView(view);
        return dialog;
    }
}
