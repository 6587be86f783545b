/*
 * Shows icon-and-label tiles built from IconTextBean items in a RecyclerView and reports taps to
 * an ItemListener. The tile icon's edge length comes from the constructor, with a dp_68 fallback,
 * and each tile's padding depends on whether its item is an "add" entry.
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

public class BlockIconsAdapter extends RecyclerView.Adapter<BlockIconsAdapter.BlockIconsViewHolder> {
    public List<IconTextBean> items = new ArrayList<>();
    /**
     * Icon edge length in pixels; zero or a negative value means the dp_68 dimension is used
     * instead.
     */
    public int iconSize;
    public ItemListener<IconTextBean> listener;

    public BlockIconsAdapter(List<IconTextBean> list, int iconSize, ItemListener<IconTextBean> listener) {
        this.items = list;
        this.iconSize = iconSize;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlockIconsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_block_icon_item, parent, false);
        return new BlockIconsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockIconsViewHolder holder, int position) {
        if (holder.icon != null) {
            // Example: iconSize 0 gives a square icon of the dp_68 resource value in pixels, while
            // iconSize 120 gives a 120 by 120 icon.
            int size = iconSize > 0 ? iconSize : (int) ResourceUtils.getDimension(DimenIds.dp_68);
            // The cast requires the icon's parent in adapter_block_icon_item to be a LinearLayout;
            // any other parent type would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;

            holder.icon.setImageResource(items.get(position).getIcon());
            int padding  = (int) ResourceUtils.getDimension(DimenIds.dp_15);
            // "Add" items fill the whole square with no padding, while every other icon is inset
            // by dp_15 on each side.
            if (items.get(position).isAdd()) {
                padding  = (int) ResourceUtils.getDimension(DimenIds.dp_0);
            }
            holder.icon.setPadding(padding, padding, padding, padding);
        }
        if(holder.label!=null){
            holder.label.setText(items.get(position).getLabel());
        }
        // The item is looked up by the position captured at bind time, and onSelect fires only
        // when StringUtils.isFastClick() returns true and a listener is set.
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

    public static class BlockIconsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public BlockIconsViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds.iv_item_icon);
            label = itemView.findViewById(ResourceIds.tv_item_label);
        }
    }
}
