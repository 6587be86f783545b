/*
 * Shows a list of VoucherDetail rows in a RecyclerView. Each row is inflated from
 * adapter_inbox_item, and ItemViewHolder caches its child views. onBindViewHolder fills those
 * views from the item at the given position and forwards row clicks to the optional listener.
 * Every view write is guarded by a null check, because a child id that is absent from the layout
 * leaves its holder field null.
 */
package com.zenneto.citynexus.inbox.list;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import db.ResourceUtils;
import db.StringUtils;

import gq.ViewUtils;

import hb.ItemClickListener;

import java.util.List;

import app.resources6.ColorResources;
import app.resources6.LayoutIds;
import app.resources6.ViewIds;

import voucher2.VoucherDetail;

public class InboxListAdapter extends RecyclerView.Adapter<InboxListAdapter.ItemViewHolder> {

    /**
     * Public and mutable: getItemCount and binding read this list directly, so replacing it or
     * changing its contents needs a notify call on the adapter.
     */
    public List<VoucherDetail> items;
    public final ItemClickListener<VoucherDetail> listener;

    /**
     * listener may be null; clicks are then dropped.
     */
    public InboxListAdapter(List<VoucherDetail> data, final ItemClickListener<VoucherDetail> listener) {
        this.items = data;
        this.listener = listener;
    }

    /**
     * Only the item reaches the listener; view is not passed on.
     */
    private void dispatchItemClick(VoucherDetail item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // Positions past the end of the list leave the row untouched and keep its previous
        // contents.
        if (items.size() > position) {
            final VoucherDetail item = items.get(position);


            if (ItemViewHolder.getLayout(holder) != null) {
                // A selected item gets the color_fff8f1 background, and any other item gets white,
                // so recycled rows always reset their color.
                ItemViewHolder.getLayout(holder).setBackgroundColor(ResourceUtils.getColor(item.isSelected() ? ColorResources.color_fff8f1 : ColorResources.white));
            }
            if (ItemViewHolder.getTips(holder) != null) {
                ItemViewHolder.getTips(holder).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            }

            if (ItemViewHolder.getIcon(holder) != null) {
                // getStatusLabel is used directly as a drawable resource id.
                ItemViewHolder.getIcon(holder).setImageResource(item.getStatusLabel());
            }
            if (ItemViewHolder.getTitle(holder) != null) {
                Log.i("INBOXXX", item.getName());
                ItemViewHolder.getTitle(holder).setText(item.getName());
            }
            if (ItemViewHolder.getLabel(holder) != null) {
                // The amount becomes the label text; an empty amount hides the label.
                ItemViewHolder.getLabel(holder).setText(item.getAmount());
                ItemViewHolder.getLabel(holder).setVisibility(
                        StringUtils.isEmpty(item.getAmount()) ? View.GONE : View.VISIBLE);
            }
            if (ItemViewHolder.getDesc(holder) != null) {
                // desc shows the currency, and time shows the item's type string.
                ItemViewHolder.getDesc(holder).setText(item.getCurrency());
            }
            if (ItemViewHolder.getTime(holder) != null) {
                ItemViewHolder.getTime(holder).setText(item.getType());
            }
            // The click listener is set on every bind, so a recycled row always reports the item
            // it currently shows.
            holder.itemView.setOnClickListener(v -> dispatchItemClick(item, v));

            // Only the final row shows the empty view: with 5 items, it is visible at position 4
            // and hidden at positions 0 to 3.
            if (ItemViewHolder.getEmptyView(holder) != null) {
                ViewUtils.setVisible(ItemViewHolder.getEmptyView(holder),
                        position == items.size() - 1);
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflates adapter_inbox_item rather than item_inbox; attachment is off because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_inbox_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Resolves the child views once per row with findViewById; any id missing from the layout
     * yields null, which is what onBindViewHolder guards against.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout layout;

        public final View tips;

        public final ImageView icon;
        public final TextView title;
        public final TextView label;
        public final TextView desc;
        public final TextView time;
        public final View emptyView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(ViewIds.cl_layout);

            LinearLayout ll_icon = itemView.findViewById(ViewIds.ll_icon);
            icon = itemView.findViewById(ViewIds.iv_icon);
            title = itemView.findViewById(ViewIds.tv_title);
            label = itemView.findViewById(ViewIds.tv_label);
            desc = itemView.findViewById(ViewIds.tv_desc);
            time = itemView.findViewById(ViewIds.tv_time);

            // tips comes from view_tips, a different id from the vw_tips used by ItemInboxBinding.
            tips = itemView.findViewById(ViewIds.view_tips);

            emptyView = itemView.findViewById(ViewIds.view_empty);
        }

        /**
         * The static accessors return the holder's fields as they are, including null.
         */
        public static ConstraintLayout getLayout(ItemViewHolder holder) {
            return holder.layout;
        }

        public static View getTips(ItemViewHolder holder) {
            return holder.tips;
        }

        public static ImageView getIcon(ItemViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTitle(ItemViewHolder holder) {
            return holder.title;
        }

        public static TextView getLabel(ItemViewHolder holder) {
            return holder.label;
        }

        public static TextView getDesc(ItemViewHolder holder) {
            return holder.desc;
        }

        public static TextView getTime(ItemViewHolder holder) {
            return holder.time;
        }

        public static View getEmptyView(ItemViewHolder holder) {
            return holder.emptyView;
        }
    }


}
