/*
 * Shows icon-and-label tiles from IconTextBean items using the adapter_manage_item layout and
 * reports taps to an ItemListener. Sizing, padding and click rules match the icon-tile pattern: a
 * square icon, dp_15 padding except for "add" items, and a click gate.
 */
package com.alromex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.net.bean.IconTextBean;

import res.DimenIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import db.ResourceUtils;
import db.StringUtils;

import listener.ItemListener;

import java.util.ArrayList;
import java.util.List;

public class ManagerAdapter  extends RecyclerView.Adapter<ManagerAdapter.ManagerViewHolder> {
    public List<IconTextBean> items = new ArrayList<>();
    /**
     * Set to zero by the constructor, so icons use the dp_68 size unless a caller assigns this
     * public field before rows are bound.
     */
    public int iconSize;
    public ItemListener<IconTextBean> listener;

    public ManagerAdapter(List<IconTextBean> list, ItemListener<IconTextBean> listener) {
        this.items = list;
        this.iconSize = 0;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_manage_item, parent, false);
        return new ManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerViewHolder holder, int position) {
        if (holder.icon != null) {
            // Example: with iconSize left at 0 the icon becomes a square of the dp_68 resource
            // value in pixels; setting iconSize to 90 beforehand gives 90 by 90.
            int size = iconSize > 0 ? iconSize : (int) ResourceUtils.getDimension(DimenIds.dp_68);
            // The cast requires the icon's parent in adapter_manage_item to be a LinearLayout, or
            // a ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;

            holder.icon.setImageResource(items.get(position).getIcon());
            int padding  = (int) ResourceUtils.getDimension(DimenIds.dp_15);
            // "Add" items get zero padding so their image fills the square; all others are inset
            // by dp_15.
            if (items.get(position).isAdd()) {
                padding  = (int) ResourceUtils.getDimension(DimenIds.dp_0);
            }
            holder.icon.setPadding(padding, padding, padding, padding);
        }
        if(holder.label!=null){
            holder.label.setText(items.get(position).getLabel());
        }
        // onSelect fires only when StringUtils.isFastClick() returns true and a listener is set,
        // using the item at the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (StringUtils.isFastClick() && listener != null) {
                listener.onSelect(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ManagerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public ManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds.iv_item_icon);
            label = itemView.findViewById(ResourceIds.tv_item_label);
        }
    }
}
