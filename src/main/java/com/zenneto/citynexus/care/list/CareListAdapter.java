/*
 * RecyclerView adapter that renders care cases from a list it shares with its owner, so the owner
 * must call a notify method after changing that list. Each row shows a label, a description and a
 * status badge whose text color and background depend on the status string, and a tap is forwarded
 * to the click listener only when StringUtils.isClickAllowed permits it.
 */
package com.zenneto.citynexus.care.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.ColorResources;
import app.res4.DrawableIds;
import res.LayoutIds;
import app.res4.ViewIds;

import db.ResourceUtils;
import db.StringUtils;

import listener.ItemListener;

import java.util.ArrayList;
import java.util.List;

import carelist.VideoStoryItem;

public class CareListAdapter extends RecyclerView.Adapter<CareListAdapter.CareListViewHolder> {
    public List<VideoStoryItem> items;
    public ItemListener<VideoStoryItem> clickListener;

    public CareListAdapter(List<VideoStoryItem> items, ItemListener<VideoStoryItem> clickListener) {
        // The new ArrayList is replaced at once by the passed list, so the adapter keeps the
        // caller's list object itself.
        this.items = new ArrayList();
        this.items = items;
        this.clickListener = clickListener;
    }

    private void onItemClick(VideoStoryItem item, View view) {
        // Taps are dropped when isClickAllowed returns false or no listener is set.
        if (StringUtils.isClickAllowed() && clickListener != null) {
            clickListener.onSelect(item);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull CareListViewHolder holder, int position) {
        VideoStoryItem item = this.items.get(position);
        // Each view is null-checked because findViewById returns null when the row layout lacks
        // that id.
        if (holder.getLabelView() != null) {
            holder.getLabelView().setText(item.getLabel());
        }

        if (holder.getDescView() != null) {
            holder.getDescView().setText(item.getDescription());
        }

        if (holder.getStatusView() != null) {
            holder.getStatusView().setVisibility(View.VISIBLE);
            holder.getStatusView().setText(item.getStatus());
            String status = item.getStatus();
            // Only the exact texts Reviewing and Resolved get their own color pair; any other
            // status text falls to the last pair.
            if (status.equals("Reviewing")) {
                holder.getStatusView().setTextColor(ResourceUtils.getColor(ColorResources.color_2d9cdb));
                holder.getStatusView().setBackground(ResourceUtils.getDrawable(DrawableIds.bg_e1eef2));
            } else if (status.equals("Resolved")) {
                holder.getStatusView().setTextColor(ResourceUtils.getColor(ColorResources.color_27ae60));
                holder.getStatusView().setBackground(ResourceUtils.getDrawable(DrawableIds.bg_d8f8e4));
            } else {
                holder.getStatusView().setTextColor(ResourceUtils.getColor(ColorResources.color_eb5757));
                holder.getStatusView().setBackground(ResourceUtils.getDrawable(DrawableIds.bg_ffe4e4));
            }
        }

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener((view) -> {
            this.onItemClick(item, view);
        });
    }

    @Override
    @NonNull
    public CareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_care_list_item, parent, false);
        return new CareListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class CareListViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final TextView descView;
        public final TextView statusView;

        public CareListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            this.labelView = (TextView)itemView.findViewById(ViewIds.tv_label);
            this.descView = (TextView)itemView.findViewById(ViewIds.tv_desc);
            this.statusView = (TextView)itemView.findViewById(ViewIds.tv_status);
        }

        public TextView getLabelView() {
            return this.labelView;
        }

        public TextView getDescView() {
            return this.descView;
        }

        public TextView getStatusView() {
            return this.statusView;
        }
    }
}
