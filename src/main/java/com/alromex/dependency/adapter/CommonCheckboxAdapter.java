package com.alromex.dependency.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.SelectBean;

import java.util.List;

import app.color.LayoutRes2;
import app.resources12.ResourceIds;

/**
 * A list of check boxes, one per entry; a tap reports the position and the new state to the
 * listener, which updates the entries and refreshes the list.
 */
public class CommonCheckboxAdapter extends RecyclerView.Adapter<CommonCheckboxAdapter.CheckboxViewHolder> {

    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isChecked);
    }

    public final List<SelectBean> items;
    public final OnItemCheckedListener listener;

    public CommonCheckboxAdapter(List<SelectBean> items, OnItemCheckedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CheckboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_checkbox_dialog_item, parent, false);
        return new CheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckboxViewHolder holder, int position) {
        SelectBean bean = items.get(position);
        // The listener is cleared while the state is restored, so a recycled row does not report it;
        // a tap reports the position the row was bound at (the list is rebound after each change).
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isCheck());
        holder.checkBox.setText(bean.getValue());
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onItemChecked(position, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public CheckboxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ResourceIds.cb_item);
        }
    }
}
