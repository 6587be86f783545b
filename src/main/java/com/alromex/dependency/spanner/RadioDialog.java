/*
 * Shows a single-choice floor list in a bottom sheet and returns the list to a RadioSelectListener
 * on save. selectRadio clears every entry before setting the tapped one, so at most one FloorBean
 * is checked at a time. Save hands back the full list, and the receiver finds the chosen entry
 * through isCheck.
 */
package com.alromex.dependency.spanner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.ResourceIds;
import app.color.LayoutRes2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alromex.dependency.adapter.RadioDialogAdapter;
import com.alromex.dependency.bean.FloorBean;

import db.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RadioDialog extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    public TextView saveButton;
    public RadioDialogAdapter adapter = null;
    public List<FloorBean> floors = new ArrayList<>();
    public RadioSelectListener listener = null;

    public RadioDialog() {
    }

    public RadioDialog(List<FloorBean> floors, RadioSelectListener listener) {
        this.floors = StringUtils.copyList(floors);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View rootView = LayoutInflater.from(getActivity()).inflate(LayoutRes2.dialog_multiple, null);
        recyclerView = rootView.findViewById(ResourceIds.rv_multi_view);
        // Both views must be found before setupAdapter, which attaches the adapter and the save
        // handler to them.
        saveButton = rootView.findViewById(ResourceIds.save);
        dialog.setContentView(rootView);
        setupAdapter();
        return dialog;
    }

    public void setupAdapter() {
        adapter = new RadioDialogAdapter(floors, this::selectRadio);
        recyclerView.setAdapter(adapter);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void selectRadio(int position, boolean nextValue) {
        for (FloorBean storey : floors) {
            storey.setCheck(false);
        }
        // If nextValue is false, the tapped entry stays unchecked too, leaving no entry selected.
        floors.get(position).setCheck(nextValue);
        // Every row is refreshed because the previous choice may be in any of them.
        adapter.notifyDataSetChanged();
    }

    private void onSaveClick(View view) {
        if (listener != null) {
            listener.onSelected(floors);
        }
        dismiss();
    }

    public interface RadioSelectListener {
        void onSelected(List<FloorBean> selectedFloors);
    }
}
