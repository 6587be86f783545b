/*
 * Binds BlockItemVo items as image pages in a zhpan banner view, all using one layout with an
 * image inside a CardView. Whether that card keeps its layout-defined corner radius is fixed per
 * adapter by showRadius.
 */
package com.alromex.home.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.alromex.home.bean.BlockItemVo;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import db.ScreenUtils;

import image.ImageLoader;

public class ViewHomeBannerAdapter  extends BaseBannerAdapter<BlockItemVo> {

    /**
     * True keeps the CardView radius from the layout; false sets the corners to zero on each bind.
     * The no-argument constructor leaves it false.
     */
    public boolean showRadius = false;

    public ViewHomeBannerAdapter(int spaceBetween, boolean showRadius) {
        super();
        this.showRadius = showRadius;
    }

    public ViewHomeBannerAdapter() {
        super();
    }

    @Override
    public void bindData(BaseViewHolder<BlockItemVo> holder, BlockItemVo data, int position, int pageSize) {
        Log.i("JJ LOG","JJ LOG DEVICE WIDTH:"+ScreenUtils.deviceWidth);
        ImageView iv_banner = holder.itemView.findViewById(ResourceIds.iv_banner);

        // The item id is stored as the image view's tag, so code holding the view can tell which
        // item it shows.
        iv_banner.setTag(data.getId());

        CardView cv_layout = holder.itemView.findViewById(ResourceIds.cv_layout);

        Log.i("JJ LOG","JJ IMAGE URL:"+data.getIconUrl()+"show radius:"+showRadius);

        // Both branches load the same URL; they differ only in whether the card's corner radius is
        // reset to zero.
        if(showRadius){
            ImageLoader.load(holder.itemView.getContext(), data.getIconUrl(), iv_banner);
        }else{
            cv_layout.setRadius(0);
            ImageLoader.load(holder.itemView.getContext(), data.getIconUrl(), iv_banner);
        }
    }

    @Override
    public int  getLayoutId(int viewType) {
        return LayoutRes2.adapter_view_home_banner_item;
    }

}
