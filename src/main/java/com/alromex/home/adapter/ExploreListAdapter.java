/*
 * Renders explore entries from BlockItemVo items in a RecyclerView and forwards row taps to an
 * ItemListener. The icon is loaded asynchronously through Coil. Tag, time and address each show or
 * hide by their own rule, and a trailing spacer view appears only under the final row. Every view
 * is null-checked, so a layout without some of these ids still binds.
 */
package com.alromex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.bean.BlockItemVo;

import app.resources12.ColorIds;
import res.DimenIds;
import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import coil.request.ImageRequest;

import db.StringUtils;

import ui.ViewUtils;

import listener.ItemListener;

import java.util.List;

import loader.ImageLoaderProvider;

public class ExploreListAdapter extends RecyclerView.Adapter<ExploreListAdapter.ExploreListViewHolder> {
    public List<BlockItemVo> items;
    public ItemListener<BlockItemVo> listener;

    public ExploreListAdapter(List<BlockItemVo> list, ItemListener<BlockItemVo> listener) {
        this.items = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExploreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_explore_item, parent, false);
        return new ExploreListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExploreListViewHolder holder, int position) {
        // A position past the end of the current list returns early instead of throwing
        // IndexOutOfBoundsException.
        if (items.size() <= position) {
            return;
        }
        BlockItemVo vo = items.get(position);

        if (holder.icon != null) {
            ViewUtils.setRoundedBackground(holder.icon,ColorIds.white,DimenIds.dp_16,DimenIds.dp_0,DimenIds.dp_0,DimenIds.dp_0);

            // The Coil request is built on the application context, targets the icon view and is
            // queued on the loader from ImageLoaderProvider, so the image arrives after bind
            // returns.
            ImageRequest request = new ImageRequest.Builder(holder.icon.getContext().getApplicationContext())
                    .data(vo.getIconUrl())
                    .target(holder.icon)
                    .build();
            ImageLoaderProvider.get(holder.icon.getContext()).enqueue(request);
        }
        if (holder.title != null) holder.title.setText(vo.getTitle());
        if (holder.author != null) holder.author.setText(vo.getAuthor());
        if (holder.tag != null) {
            holder.tag.setText(vo.getTag());
            // Tag and address hide when their text is null or empty, while time hides only by the
            // item's hideDateField flag.
            ViewUtils.setShown(holder.tag,!StringUtils.isEmpty(vo.getTag()));
        }
        if (holder.time != null) {
            holder.time.setText(vo.getTime());
            ViewUtils.setDrawableStart(holder.time,DrawableIds.ic_block_time,4);
            ViewUtils.setShown(holder.time,!vo.isHideDateField());
        }
        if (holder.address != null) {
            holder.address.setText(vo.getAddress());
            ViewUtils.setDrawableStart(holder.address,DrawableIds.ic_block_address,4);
            ViewUtils.setShown(holder.address,!StringUtils.isEmpty(vo.getAddress()));
        }

        // The click lambda captures vo, so a tap reports the item bound here.
        holder.itemView.setOnClickListener(view -> onItemClick(vo, view));
        if (holder.emptyView != null) {
            // Only the last row shows its spacer: with five items, position 4 shows it and
            // positions 0 to 3 hide it. Setting it on every bind means a recycled former last row
            // does not keep the spacer visible.
            ViewUtils.setShown(holder.emptyView,position == items.size() - 1);
        }

    }

    private void onItemClick(BlockItemVo vo, View view) {
        if (listener != null) {
            listener.onSelect(vo);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ExploreListViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView author;
        public TextView tag;
        public TextView time;
        public TextView address;
        public View emptyView;

        public ExploreListViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds.iv_icon);
            title = itemView.findViewById(ResourceIds.tv_title);
            author = itemView.findViewById(ResourceIds.tv_author);
            tag = itemView.findViewById(ResourceIds.tv_tag);
            time = itemView.findViewById(ResourceIds.tv_time);
            address = itemView.findViewById(ResourceIds.tv_address);
            emptyView = itemView.findViewById(ResourceIds.view_empty);
        }
    }
}
