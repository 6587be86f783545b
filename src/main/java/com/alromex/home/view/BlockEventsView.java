/*
 * Builds a titled, horizontally scrolling carousel of event items that keeps the user from paging
 * past the second-to-last item. initContext inflates the layout, and initView wires the pager, its
 * page-change clamp and its click handler. setEventData then supplies the title, the list and the
 * view-all link, and starts looping. blockId and tag are written by setEventData and read later by
 * both click paths, which open the block list page with them.
 */
package com.alromex.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import res.DimenIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zhpan.bannerview.BannerViewPager;
import com.alromex.home.adapter.BlockEventAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;

import db.AppLogger;
import db.EditTextUtils;
import db.ResourceUtils;
import db.StringUtils;

import ui.ViewUtils;


/**
 * 横向滚动的BannerView
 */
public class BlockEventsView extends LinearLayout {

    private LinearLayout titleLayout;
    private TextView tvTitle;
    private TextView tvViewAll;
    private BannerViewPager<BlockItemVo> bannerViewPager;

    /**
     * Block identifier from the latest setEventData call, sent as BUNDLE_HAPPENING_BLOCK when a
     * click opens the list page.
     */
    private String blockId;
    // 业务的区块名称
    private String blockName;

    /**
     * Block tag from the latest setEventData call, sent as BUNDLE_HAPPENING_TYPE.
     */
    private String tag;

    public BlockEventsView(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * Inflates view_my_events into this view before initView runs, because initView's lookups only
     * find children that are already attached.
     */
    private void initContext(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_my_events,this,true);
        initView();
    }

    private void initView(){
        // 标题
        titleLayout = findViewById(ResourceIds.ll_title);
        tvTitle = findViewById(ResourceIds.tv_title);
        tvViewAll = findViewById(ResourceIds.tv_view_all);
        // 滚动列表
        bannerViewPager = findViewById(ResourceIds.banner_view);
        bannerViewPager.setAdapter(new BlockEventAdapter()).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // 不允许滑到倒数第二页之后
                        if (bannerViewPager.getData().size() - 2 < position) {
                            bannerViewPager.setCurrentItem(bannerViewPager.getData().size() - 2);
                        }
                    }
                })
                .setOnPageClickListener((itemView, position) -> {
                    // Only items routed to the block list respond to a tap; other URLs are
                    // ignored. getContext() must be an Activity for the cast to succeed.
                    if(bannerViewPager.getData() != null && bannerViewPager.getData().size() > position) {
                        BlockItemVo blockItemVo = bannerViewPager.getData().get(position);
                        if(blockItemVo != null){
                            if ("/home/block/list".equals(blockItemVo.getPageUrl())){
                                Bundle bundle = new Bundle();
                                bundle.putString("BUNDLE_HAPPENING_BLOCK", blockId);
                                bundle.putString("BUNDLE_HAPPENING_TYPE", tag);
                                PageUtilsKt.openPage((Activity) getContext(), "/home/block/list", bundle);
                            }
                        }
                    }
                })
                .g(true).create();

        // Turns off nested scrolling on the RecyclerView inside the pager's ViewPager2; a failed
        // lookup or cast is only logged.
        try{
            ViewPager2 viewPager2 =  bannerViewPager.findViewById(ResourceIds.vp_main);
            RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
            recyclerView.setNestedScrollingEnabled(false);
        }catch (Exception ex){
            AppLogger.logError(ex.getMessage());
        }

    }

    /**
     * Expects a non-null itemVo. The title row is only made visible, never hidden, so an empty
     * block name keeps the earlier visibility.
     */
    public void setEventData(PageItemBean itemVo){
        if(!StringUtils.isEmpty(itemVo.getBlockName())){
            ViewUtils.setVisible(titleLayout, true);
            tvTitle.setText(itemVo.getBlockName());
        }

        blockId = itemVo.getBlockId();
        blockName = itemVo.getBlockName();
        tag = itemVo.getTag();

        ViewUtils.setVisible(tvViewAll, itemVo.isViewAll());
        // 设置item和前后item之间的间距
        bannerViewPager.setPageMargin((int)ResourceUtils.getDimension(DimenIds.dp_0))
                .setRevealWidth((int)ResourceUtils.getDimension(DimenIds.dp_16), (int) (ResourceUtils.getDisplayMetrics().widthPixels - ResourceUtils.getDimension(DimenIds.dp_190)))
                .refreshData(itemVo.getList());
        bannerViewPager.startLoop();

        // Replaces the view-all listener on each call; blockId and tag are read when clicked, so
        // the latest values are sent.
        if (tvViewAll != null) {
            tvViewAll.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_HAPPENING_BLOCK", blockId);
                bundle.putString("BUNDLE_HAPPENING_TYPE", tag);
                PageUtilsKt.openPage(EditTextUtils.getActivity(BlockEventsView.this), "/home/block/list", bundle);
            });
        }


    }

    /**
     * Forwards the host lifecycle to the pager, guarded in case the pager was never assigned.
     */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (bannerViewPager != null){
            bannerViewPager.setLifecycleRegistry(lifecycle);
        }
    }


    /**
     * Every constructor calls initContext after super, so XML and code instances end up wired
     * identically.
     */
    public BlockEventsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public BlockEventsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public BlockEventsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
