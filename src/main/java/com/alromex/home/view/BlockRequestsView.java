/*
 * Shows a headed list of request entries with a view-all link that opens the full request page.
 * initContext inflates the layout, binds the header, title, link and list, and gives the adapter a
 * shared list plus a click handler; setListData refills that list. On a click, the handler picks
 * bundle extras from the item's page URL, may store the selected company, and posts an analytics
 * event before opening the page.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.home.adapter.BlockRequestAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.net.bean.UserManger;

import events.AnalyticsEvent3;
import events.EventType;

import db.EditTextUtils;
import db.StringUtils;

import ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求列表 区块
 */
public class BlockRequestsView extends LinearLayout {

    private LinearLayout llLayout;
    private TextView tvTitle;
    private TextView tvViewAll;
    private RecyclerView rvList;

    /**
     * Backing list owned by this view and shared with the adapter; setListData clears and refills
     * it in place.
     */
    private List<BlockItemVo> lists = new ArrayList<>();
    private BlockRequestAdapter adapter = null;
    public BlockRequestsView(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_block_requests,this,true);
        llLayout = findViewById(ResourceIds.ll_header);
        tvTitle = findViewById(ResourceIds.tv_title);
        tvViewAll = findViewById(ResourceIds.tv_view_all);
        rvList = findViewById(ResourceIds.rv_list);
        // Taps on items with a null or empty page URL do nothing. The onboarding route only gets a
        // login scene flag; every other route takes the branch below.
        adapter = new BlockRequestAdapter(lists, (itemVo) -> {
            if (itemVo != null && !StringUtils.isEmpty(itemVo.getPageUrl())){
                Bundle bundle = new Bundle();
                if ("/onboarding/building".equals(itemVo.getPageUrl())){
                    bundle.putString("PAGE_SCENE", "PAGE_SCENE_LOGIN");
                }else {
                    // 保存公司ID
                    boolean companySelected = itemVo.getId() != null && itemVo.getBuildingId() != null;
                    if(companySelected){
                        UserManger.setSelectCompanyById(itemVo.getId());
                    }
                    // Pages other than the aircon admin page get company, building and access
                    // extras plus an analytics event built from the current building name and, if
                    // selected, the company name; nullToEmpty turns missing names into empty
                    // strings.
                    if(!"/functional_admins/ui_aircon".equals(itemVo.getPageUrl())){
                        bundle.putString("COMPANY_ID", itemVo.getId());
                        bundle.putString("BUILDING_ID", itemVo.getBuildingId());
                        bundle.putBoolean("BUILDING_ACCESS", itemVo.getBuildingHasAccess());
                        // Mixpanel统计
                        EventTracker.Companion.track(new AnalyticsEvent3(StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
                                companySelected ? StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()) : "",
                                EventType.Origin.VALUE));
                    }else{
                        // The aircon admin page gets a general scene and only the company id, and
                        // posts no analytics event.
                        bundle.putString("PAGE_SCENE", "general");
                        bundle.putString("COMPANY_ID", itemVo.getId());
                    }
                }
                // The inflating context must be an Activity for this cast; the bundle built above
                // goes with every route.
                PageUtilsKt.openPage((Activity) context, itemVo.getPageUrl(), bundle);
            }
        });
        rvList.setAdapter(adapter);
        // View-all opens the user's full request page with no extras, through startPage rather
        // than openPage.
        tvViewAll.setOnClickListener(v -> {
            PageUtilsKt.startPage(EditTextUtils.getActivity(BlockRequestsView.this), "/home/my/request",null);
        });
    }

    /**
     * An empty title keeps the current text. When view-all is shown, only the first item is listed
     * as a preview, so dataList must then hold at least one entry; e.g. three items with
     * isShowViewAll true show one. Otherwise every item is listed.
     */
    public void setListData(String title, boolean isShowViewAll, List<BlockItemVo> dataList){
        if (!StringUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        ViewUtils.setVisible(tvViewAll, isShowViewAll);
        lists.clear();
        if (isShowViewAll){
            lists.add(dataList.get(0));
        } else {
            lists.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the whole header row, title and link, with GONE so it takes no space.
     */
    public void setLlLayoutHide() {
        if (llLayout != null){
            llLayout.setVisibility(GONE);
        }
    }


    /**
     * Each constructor calls initContext after super, so the list and listeners are wired for both
     * XML and code instances.
     */
    public BlockRequestsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public BlockRequestsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public BlockRequestsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
