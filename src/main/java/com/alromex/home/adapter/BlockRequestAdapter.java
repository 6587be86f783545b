/*
 * Lists request-style BlockItemVo items, each with an icon resource, a title, a description and a
 * status tag, and forwards row taps to an ItemListener. onBindViewHolder fills the views, then
 * hands the tag text to applyStatusStyle. That method picks a text color and a background drawable
 * from a fixed set of status strings.
 */
package com.alromex.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.bean.BlockItemVo;

import app.resources12.ColorIds;
import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import db.ResourceUtils;

import listener.ItemListener;

import java.util.List;

public class BlockRequestAdapter extends RecyclerView.Adapter<BlockRequestAdapter.BlockRequestViewHolder> {
    public List<BlockItemVo> items;
    public ItemListener<BlockItemVo> listener;

    public BlockRequestAdapter(List<BlockItemVo> items, ItemListener<BlockItemVo> listener) {
        this.items = items;
        this.listener =listener;
    }

    @NonNull
    @Override
    public BlockRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_view_block_request_item, parent, false);
        return new BlockRequestViewHolder(view);
    }
    private void onItemClick(BlockItemVo vo,View view){
        if(listener!=null){
            listener.onSelect(vo);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull BlockRequestViewHolder holder, int position) {
        // A position past the end of the current list returns early, leaving the recycled row's
        // old contents in place instead of throwing.
        if (items.size() <= position) {
            return;
        }
        BlockItemVo vo = items.get(position);

        // Set data
        if(holder.icon!=null){
            holder.icon.setImageResource(vo.getIconId());
        }
        if(holder.label!=null){
            holder.label.setText(vo.getTitle());
        }
        if(holder.desc!=null){
            holder.desc.setText(vo.getDesc());
        }
        if(holder.tag!=null){
            holder.tag.setText(vo.getTag());
            // A null tag is turned into the empty string because a switch on a null String throws
            // NullPointerException; the empty string then takes the default style.
            applyStatusStyle(holder.tag, vo.getTag() == null ? "" : vo.getTag());
        }
        // The lambda captures vo itself, so a tap reports the item bound here rather than
        // re-reading the list by position.
        holder.itemView.setOnClickListener(view -> onItemClick(vo,view));
    }

    /**
     * Matching is exact and case-sensitive. "Submitted", "Cancelled", and "Reviewing" or "Pending"
     * (which share one style) each get their own colors. Any other string, including "" or
     * "submitted", keeps the default color_24625a text and shape_fill_d8f8e4_r4 background set up
     * front.
     */
    public final void applyStatusStyle(TextView tagText, String status) {
        int textColor = ResourceUtils.getColor(ColorIds.color_24625a);
        Drawable bg = ResourceUtils.getDrawable(DrawableIds.shape_fill_d8f8e4_r4);
        switch (status) {
            case "Submitted":
                textColor =ResourceUtils.getColor(ColorIds.color_717171);
                bg = ResourceUtils.getDrawable(DrawableIds.shape_fill_f7f5f4_r4);
                break;
            case "Cancelled":
                textColor =ResourceUtils.getColor(ColorIds.color_eb5757);
                bg = ResourceUtils.getDrawable(DrawableIds.shape_fill_ffeeee_r4);
                break;
            case "Reviewing":
            case "Pending":
                textColor =ResourceUtils.getColor(ColorIds.color_2d9cdb);
                bg = ResourceUtils.getDrawable(DrawableIds.shape_fill_e5f7f5_r4);
                break;
            default:
                break;
        }
        // Both color and background are written on every bind, so a recycled tag never keeps the
        // previous row's status style.
        tagText.setTextColor(textColor);
        tagText.setBackground(bg);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once per holder; any of them is null if the layout lacks that id, which
     * is why the bind step checks each before use.
     */
    public class BlockRequestViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public View line;
        public TextView label;
        public TextView desc;
        public TextView tag;
        public BlockRequestViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds.iv_icon);
            line = itemView.findViewById(ResourceIds.view_line);
            label = itemView.findViewById(ResourceIds.tv_label);
            desc = itemView.findViewById(ResourceIds.tv_desc);
            tag = itemView.findViewById(ResourceIds.tv_dml);
        }
    }
}
