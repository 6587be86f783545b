/*
 * Binds BlockItemVo entries into the pages of a zhpan banner view, picking one of two row layouts
 * per item. getViewType reads each item's layoutType from the adapter's list, and getLayoutId maps
 * that type to a layout. bindData then fills the inflated view: a LAYOUT_TYPE_MORE row only
 * reveals its "more" container, while any other type gets its icon, title, author, tag, time and
 * address set from the item.
 */
package com.alromex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.alromex.home.bean.BlockItemVo;

import app.resources12.ColorIds;
import res.DimenIds;
import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import db.StringUtils;

import ui.ViewUtils;

import image.ImageLoader;

public class BlockEventAdapter extends BaseBannerAdapter<BlockItemVo> {
    @Override
    public void bindData(BaseViewHolder<BlockItemVo> holder, BlockItemVo data, int position, int pageSize) {
        // The same per-position type that chose the layout in getLayoutId is checked here, so the
        // "more" branch only sees views inflated from the empty-item layout that holds ll_more.
        if (getViewType(position) == BlockItemVo.LAYOUT_TYPE_MORE){
            LinearLayout ll_more = holder.itemView.findViewById(ResourceIds.ll_more);
            ll_more.setVisibility(View.VISIBLE);
        }else{
            ImageView iv_icon=holder.itemView.findViewById(ResourceIds.iv_icon);
            TextView tv_title=holder.itemView.findViewById(ResourceIds.tv_title);
            TextView tv_author=holder.itemView.findViewById(ResourceIds.tv_author);
            TextView tv_tag=holder.itemView.findViewById(ResourceIds.tv_tag);
            TextView tv_time=holder.itemView.findViewById(ResourceIds.tv_time);
            TextView tv_address=holder.itemView.findViewById(ResourceIds.tv_address);

            // The icon gets a white rounded background before the remote image loads, so the shape
            // shows even while the image is missing.
            ViewUtils.setRoundedBackground(iv_icon,ColorIds.white,DimenIds.dp_16,DimenIds.dp_0,DimenIds.dp_0,DimenIds.dp_0);

            ImageLoader.loadRounded(
                    holder.itemView.getContext(),
                     data.getIconUrl(),
                    iv_icon,
                    16,
                    true,
                    false,
                    false,
                    false
            );

            tv_title.setText(data.getTitle());
            tv_author.setText(data.getAuthor());
            tv_tag.setText(data.getTag());
            // A null or empty tag hides the tag view, so no blank label is left in the row.
            ViewUtils.setVisible(tv_tag,!StringUtils.isEmpty(data.getTag()));
            tv_time.setText(data.getTime());
            ViewUtils.setDrawableStart(tv_time,DrawableIds.ic_block_time,4);
            // Time visibility follows the item's hideDateField flag, not whether the time text is
            // empty; the address view's visibility is not changed here at all.
            ViewUtils.setShown(tv_time,!data.isHideDateField());
            tv_address.setText(data.getAddress());
            ViewUtils.setDrawableStart(tv_address,DrawableIds.ic_block_address,4);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
       // This must be the same LAYOUT_TYPE_MORE sentinel checked in bindData, or the "more" row gets
       // inflated with the wrong layout.
       if (viewType == BlockItemVo.LAYOUT_TYPE_MORE){
           return LayoutRes2.adapter_view_block_event_empty_item;
       }else{
           return LayoutRes2.adapter_view_block_event_item;
       }
    }

    @Override
    public int getViewType(int position) {
        // Any layoutType other than LAYOUT_TYPE_MORE falls through to the standard event layout in
        // getLayoutId.
        return mList.get(position).getLayoutType();
    }
}
