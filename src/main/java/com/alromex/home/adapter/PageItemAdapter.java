/*
 * Hosts one router-built view per PageItemBean in a RecyclerView. Each row is a LinearLayout
 * container, and its single child is produced by the HomeViewRouterControl singleton from that
 * row's bean.
 */
package com.alromex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.bean.PageItemBean;
import com.alromex.home.ui.main.view.HomeViewRouterControl;

import java.util.List;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

public class PageItemAdapter extends RecyclerView.Adapter<PageItemAdapter.PageItemViewHolder> {

    public List<PageItemBean> items;

    public PageItemAdapter(List<PageItemBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public PageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_view_router_item, parent, false);
        return new PageItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageItemViewHolder holder, int position) {
        // A position past the end of the list returns early, leaving the row unchanged.
        if (items.size() <= position) {
            return;
        }
        PageItemBean itemBean = items.get(position);
        if(holder.routerLayout!=null){
            // Clearing first is needed because a recycled holder still carries the previous row's
            // child; without it, old and new views would stack in one row.
            holder.routerLayout.removeAllViews();
            View child = HomeViewRouterControl.getInstance().createItemView(holder.routerLayout,itemBean);
            // When the router returns null for a bean, the row is left as an empty container.
            if(child!=null){
                holder.routerLayout.addView(child);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PageItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout routerLayout;

        public PageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            routerLayout = itemView.findViewById(ResourceIds.ll_router);
        }
    }

}
