/*
 * Shows the home page's large, auto-rotating image carousel and reports taps through a callback
 * set from outside. initContext builds the pager once, with the indicator hidden, the indicator
 * colors, a click listener and the adapter. setBannerData reloads the pages only when their JSON
 * form differs from what the pager already holds, then restarts looping. The callback field is
 * read at click time, so setItemClickCallback can be called before or after data arrives.
 */
package com.alromex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.resources12.ColorIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.alromex.home.adapter.ViewHomeBannerAdapter;
import com.alromex.home.bean.BlockItemVo;

import db.JsonUtils;
import db.ResourceUtils;

import callback.BannerClickCallback;

import java.util.List;

/**
 * 首页的Banner，轮播的大图
 */
public class HomeBannerView extends FrameLayout {

    private BannerViewPager<BlockItemVo> bannerViewPager;
    private IndicatorView indicatorView;
    /**
     * Receives clicked items; while it is null, clicks are ignored.
     */
    private BannerClickCallback<BlockItemVo> callBack =  null;

    public HomeBannerView(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * 检测数据是否相同,如果数据相同，则不需要再次刷新
     */
    private boolean checkDataSame(List<BlockItemVo> dataList){
        // Any null (pager, current data or new list) counts as different, so a null dataList still
        // goes on to refreshData.
        if(bannerViewPager == null || bannerViewPager.getData() == null || dataList == null){
            return false;
        }
        // Compares by serializing both lists to JSON, so separate lists with equal field values
        // match; resending the same server response leaves the pager, its position and its loop
        // untouched.
        String oldData = JsonUtils.toJson(dataList);
        String newData = JsonUtils.toJson(bannerViewPager.getData());

        if(oldData.equals(newData)){
            return true;
        }
        return false;
    }

    private void initContext(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_home_banner,this,true);
        bannerViewPager = findViewById(ResourceIds.banner_view);

        // The layout's indicator view is hidden; the pager's own indicator is switched on or off
        // per call in setBannerData.
        indicatorView = findViewById(ResourceIds.indicator_view);
        indicatorView.setVisibility(View.GONE);
        indicatorView.setVisibility(View.GONE);
        // Sets the indicator colors to color_b0b0b0 for unselected dots and white for the selected
        // dot, then forwards valid page clicks to the callback.
        bannerViewPager.setIndicatorSliderColor(ResourceUtils.getColor(ColorIds.color_b0b0b0), ResourceUtils.getColor(ColorIds.white))
                .setOnPageClickListener((itemView, position) -> {
                    // The size check ignores positions past the loaded data, e.g. position 2 when
                    // only two items are held.
                    if(bannerViewPager.getData() != null && bannerViewPager.getData().size() > position) {
                        BlockItemVo blockItemVo = bannerViewPager.getData().get(position);
                        if(blockItemVo != null){
                            if (callBack != null){
                                callBack.onItemClick(blockItemVo);
                            }
                        }
                    }
                }).setAdapter(new ViewHomeBannerAdapter())
                .g(true).create();
    }

    /**
     * isCanMove sets auto play and isShowPoint sets indicator visibility, but both apply only when
     * the data differ, so a call with the same data and new flags changes nothing.
     */
    public void setBannerData(List<BlockItemVo> dataList, boolean isCanMove, boolean isShowPoint){
        if(!checkDataSame(dataList)){
            bannerViewPager.setAutoPlay(isCanMove).setIndicatorVisibility((isShowPoint ? View.VISIBLE : View.GONE)).refreshData(dataList);
            bannerViewPager.startLoop();
        }
    }

    /**
     * Hands the host lifecycle to the pager, guarded against an unassigned pager.
     */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (bannerViewPager != null){
            bannerViewPager.setLifecycleRegistry(lifecycle);
        }
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public HomeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Replaces any earlier callback; passing null turns click reporting off.
     */
    public void setItemClickCallback(BannerClickCallback<BlockItemVo> mCallBack){
        this.callBack = mCallBack;
    }
}
