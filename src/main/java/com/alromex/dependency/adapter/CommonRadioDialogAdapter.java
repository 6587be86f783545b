package com.alromex.dependency.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.SelectBean;

import java.util.List;

import app.color.LayoutRes2;
import app.resources12.ResourceIds;

/**
 * A list of radio buttons, one per entry; a tap reports the position to the listener, which checks
 * that entry alone and refreshes the list.
 */
public class CommonRadioDialogAdapter extends RecyclerView.Adapter<CommonRadioDialogAdapter.RadioViewHolder> {

    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean isChecked);
    }

    public final List<SelectBean> items;
    public final OnItemCheckedListener listener;

    public CommonRadioDialogAdapter(List<SelectBean> items, OnItemCheckedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_radio_dialog_item, parent, false);
        return new RadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioViewHolder holder, int position) {
        SelectBean bean = items.get(position);
        holder.radioButton.setChecked(bean.isCheck());
        holder.radioButton.setText(bean.getValue());
        holder.radioButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemChecked(holder.getBindingAdapterPosition(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public RadioViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ResourceIds.rb_item);
        }
    }
}
