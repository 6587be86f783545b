/*
 * Builds a home-page block that shows a titled, horizontally scrolling banner of BlockItemVo
 * pages. Every constructor inflates the layout and wires the pager once through initContext.
 * setBannerData then fills the title, the view-all link and the pages, and starts auto-looping.
 * blockId and tag are written by setBannerData and read by both the page-click and view-all
 * handlers, which open the block list page with them, so those handlers send null extras until
 * setBannerData has run. setLifecycleRegistry passes a Lifecycle on to the pager.
 */
package com.alromex.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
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
import com.zenneto.util.event.EventBusCode;
import com.zhpan.bannerview.BannerViewPager;
import com.alromex.home.adapter.ViewHomeBannerAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;

import db.AppLogger;
import db.EditTextUtils;
import db.ResourceUtils;
import db.StringUtils;

import events.EventBusUtils;
import events.EventMessage;

import ui.ViewUtils;


import org.json.JSONObject;

/**
 * 横向滚动的BannerView
 */
public class BlockBannerView extends LinearLayout {

    private LinearLayout titleLayout;
    private TextView tvTitle;
    private TextView tvViewAll;
    private BannerViewPager<BlockItemVo> bannerViewPager;

    /**
     * Block identifier from the latest setBannerData call, read at click time as
     * BUNDLE_HAPPENING_BLOCK.
     */
    private String blockId;

    /**
     * Block tag from the latest setBannerData call, sent with clicks as BUNDLE_HAPPENING_TYPE.
     */
    private String tag;

    public BlockBannerView(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * Inflates view_block_banner with this view as the attached root, so the findViewById calls
     * below search the inflated children; every field is assigned here, before any public method
     * can use it.
     */
    private void initContext(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_block_banner,this,true);
        // 标题
        titleLayout = findViewById(ResourceIds.ll_title);
        tvTitle = findViewById(ResourceIds.tv_title);
        tvViewAll = findViewById(ResourceIds.tv_view_all);
        // 滚动列表
        bannerViewPager = findViewById(ResourceIds.banner_view);
        // Looks up the clicked item in the pager's current data; the size check drops positions
        // past the end, e.g. position 3 when only 3 items (indexes 0 to 2) are loaded.
        bannerViewPager.setOnPageClickListener((itemView, position) -> {

            Log.i("JJ LOG","JJ LOG BLOCK ITEM VO 00:"+bannerViewPager.getData());
            if(bannerViewPager.getData() != null && bannerViewPager.getData().size() > position) {
                BlockItemVo blockItemVo = bannerViewPager.getData().get(position);
                Log.i("JJ LOG","JJ LOG BLOCK ITEM VO:"+blockItemVo);
                if(blockItemVo != null){
                    Log.i("JJ LOG","JJ LOG BLOCK ITEM VO url:"+blockItemVo.getPageUrl());

                    // Items routed to the block list open that page with this block's id and tag;
                    // the inflating context must be an Activity, or the cast throws.
                    if ("/home/block/list".equals(blockItemVo.getPageUrl())){
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_HAPPENING_BLOCK", blockId);
                        bundle.putString("BUNDLE_HAPPENING_TYPE", tag);
                        PageUtilsKt.openPage((Activity) context, "/home/block/list", bundle);
                    }else{
                        EditTextUtils.getActivity(BlockBannerView.this);
                        // Any other item only posts an analytics event whose JSON payload holds
                        // the item's id and title; a JSON error is logged instead of thrown, so
                        // the click cannot crash the view.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("banner_id",blockItemVo.getId());
                            jsonObject.put("banner_title",blockItemVo.getTitle());
                            EventBusUtils.post(new EventMessage<>(EventBusCode.MIXPANEL_EVENT_BANNER, jsonObject));
                        }catch (Exception ex){
                            AppLogger.logError(ex.getMessage());
                        }

                    }
                }
            }

        }).setAdapter(new ViewHomeBannerAdapter(167, true))
                .g(true).create();

        // Reaches into the pager's inner ViewPager2, whose first child is its RecyclerView, to
        // turn off nested scrolling; if the lookup or the cast fails, it is only logged and the
        // banner still works.
        try{
            ViewPager2 viewPager2 =  bannerViewPager.findViewById(ResourceIds.vp_main);
            RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
            recyclerView.setNestedScrollingEnabled(false);
        }catch (Exception ex){
            AppLogger.logError(ex.getMessage());
        }

    }

    /**
     * Expects a non-null itemVo. The title row is only ever made visible here, never hidden, so an
     * empty block name leaves the visibility set by the layout or an earlier call.
     */
    public void setBannerData(PageItemBean itemVo){
        if(!StringUtils.isEmpty(itemVo.getBlockName())){
            ViewUtils.setVisible(titleLayout, true);
            tvTitle.setText(itemVo.getBlockName());
        }

        blockId = itemVo.getBlockId();
        tag = itemVo.getTag();
        ViewUtils.setVisible(tvViewAll, itemVo.isViewAll());

        // Pages sit 16dp apart, with 0dp of the previous page and 40dp of the next one peeking in.
        // These are set before refreshData so the new pages are laid out with them.
        bannerViewPager.setPageMargin((int)ResourceUtils.getDimension(DimenIds.dp_16)).setRevealWidth((int)ResourceUtils.getDimension(DimenIds.dp_0), (int)ResourceUtils.getDimension(DimenIds.dp_40));
        bannerViewPager.refreshData(itemVo.getList());
        bannerViewPager.startLoop();

        // Replaces the view-all listener on each call; the lambda reads blockId and tag when
        // clicked, so it always uses the latest values.
        if (tvViewAll != null) {
            tvViewAll.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_HAPPENING_BLOCK", blockId);
                bundle.putString("BUNDLE_HAPPENING_TYPE", tag);
                PageUtilsKt.openPage(EditTextUtils.getActivity(BlockBannerView.this), "/home/block/list", bundle);
            });
        }
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (bannerViewPager != null){
            bannerViewPager.setLifecycleRegistry(lifecycle);
        }
    }


    /**
     * Each constructor calls initContext after the superclass constructor, so instances built from
     * XML and from code are set up the same way.
     */
    public BlockBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public BlockBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public BlockBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
