/*
 * Shows a bottom sheet listing FloorBean entries with check marks and returns the whole list to a
 * MultipleSelectListener on save. An entry whose floor equals FloorBean.allIndex acts as a
 * select-all toggle: tapping it sets every entry, and tapping any other entry recomputes it
 * through syncAllFloorCheck and isAllChecked. onCreateDialog finds the views before calling
 * setupAdapter, which needs recyclerView and saveButton.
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
import com.alromex.dependency.adapter.MultipleDialogAdapter;
import com.alromex.dependency.bean.FloorBean;

import db.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MultipleDialog extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    public TextView saveButton;
    public MultipleDialogAdapter adapter = null;
    public List<FloorBean> floors = new ArrayList<>();
    public MultipleSelectListener listener = null;

    public MultipleDialog() {
    }

    /**
     * Only this constructor supplies data; the no-argument one leaves an empty list and a null
     * listener.
     */
    public MultipleDialog(List<FloorBean> floors, MultipleSelectListener listener) {
        this.floors = StringUtils.copyList(floors);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The floors and listener are not kept across recreation, so close the sheet.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View rootView = LayoutInflater.from(getActivity()).inflate(LayoutRes2.dialog_multiple, null);
        recyclerView = rootView.findViewById(ResourceIds.rv_multi_view);
        saveButton = rootView.findViewById(ResourceIds.save);
        dialog.setContentView(rootView);
        setupAdapter();
        return dialog;
    }

    public void setupAdapter() {
        adapter = new MultipleDialogAdapter(floors, this::setFloorChecked);
        recyclerView.setAdapter(adapter);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void setFloorChecked(int position, boolean nextValue) {
        // Example: with All, 1F and 2F, checking All checks all three; unchecking 2F then clears
        // 2F, and syncAllFloorCheck clears All.
        if (floors.get(position).getFloor().equals(FloorBean.allIndex)) {
            for (FloorBean storey : floors) {
                storey.setCheck(nextValue);
            }
        } else {
            floors.get(position).setCheck(nextValue);
            syncAllFloorCheck();
        }
        // The whole list is redrawn because one tap can change several rows.
        adapter.notifyDataSetChanged();
    }

    public final void syncAllFloorCheck() {
        for (FloorBean storey : floors) {
            // Only the first allIndex entry is updated.
            if (storey.getFloor().equals(FloorBean.allIndex)) {
                storey.setCheck(isAllChecked(floors));
                break;
            }
        }
    }

    /**
     * The allIndex entry is skipped, so a list holding no other entries counts as all checked.
     */
    public final boolean isAllChecked(List<FloorBean> floors) {
        for (FloorBean storey : floors) {
            if (!storey.getFloor().equals(FloorBean.allIndex)) {
                if (!storey.isCheck())
                    return false;
            }
        }
        return true;
    }

    private void onSaveClick(View view) {
        if (listener != null) {
            // The listener receives every entry, checked or not, and must read isCheck to find the
            // selection.
            listener.onSelected(floors);
        }
        dismiss();
    }

    public interface MultipleSelectListener {
        void onSelected(List<FloorBean> selectedFloors);
    }
}
