package com.alromex.dependency.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.FloorBean;

import java.util.List;

import app.color.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;
import db.ResourceUtils;

/**
 * The floors as check boxes (the "all floors" entry as "Select all"); a tap reports the row's
 * position and new state to the listener, which updates the floors and refreshes the list.
 */
public class MultipleDialogAdapter extends RecyclerView.Adapter<MultipleDialogAdapter.FloorViewHolder> {

    public interface OnFloorCheckedListener {
        void onFloorChecked(int position, boolean isChecked);
    }

    public final List<FloorBean> floors;
    public final OnFloorCheckedListener listener;

    public MultipleDialogAdapter(List<FloorBean> floors, OnFloorCheckedListener listener) {
        this.floors = floors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_checkbox_dialog_item, parent, false);
        return new FloorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        FloorBean floor = floors.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(floor.isCheck());
        holder.checkBox.setText(FloorBean.allIndex.equals(floor.getFloor())
                ? ResourceUtils.getString(StringIds.home_select_all) : String.valueOf(floor.getFloor()));
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onFloorChecked(position, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    public static class FloorViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ResourceIds.cb_item);
        }
    }
}
