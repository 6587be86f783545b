package com.alromex.dependency.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.FloorBean;

import java.util.List;

import app.color.LayoutRes2;
import app.resources12.ResourceIds;

/**
 * The floors as radio buttons; a tap reports the row's position to the listener, which checks that
 * floor alone and refreshes the list.
 */
public class RadioDialogAdapter extends RecyclerView.Adapter<RadioDialogAdapter.FloorViewHolder> {

    public interface OnFloorSelectedListener {
        void onFloorSelected(int position, boolean isChecked);
    }

    public final List<FloorBean> floors;
    public final OnFloorSelectedListener listener;

    public RadioDialogAdapter(List<FloorBean> floors, OnFloorSelectedListener listener) {
        this.floors = floors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_radio_dialog_item, parent, false);
        return new FloorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        FloorBean floor = floors.get(position);
        holder.radioButton.setChecked(floor.isCheck());
        holder.radioButton.setText(String.valueOf(floor.getFloor()));
        holder.radioButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onFloorSelected(position, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    public static class FloorViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ResourceIds.rb_item);
        }
    }
}
