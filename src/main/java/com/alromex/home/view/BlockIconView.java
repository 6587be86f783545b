/*
 * Shows a four-column grid of icon shortcuts and sends a tapped icon to its screen. initContext
 * inflates the layout and builds a single adapter over the lists field. setListData later refills
 * that same list and notifies the adapter, so the view and the adapter share one list object. A
 * tap first posts analytics, chosen by comparing the icon's label with localized strings, and then
 * navigates by the icon's path.
 */
package com.alromex.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.NavigatorKt;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.citynexus.navigation.screens.DranoTo;
import com.zenneto.util.event.EventBusCode;
import com.alromex.home.adapter.BlockIconsAdapter;
import com.alromex.net.bean.IconTextBean;

import events.HappeningsEvent;
import events.MarketplaceEvent;

import db.ResourceUtils;
import db.SessionHelper;

import events.EventBusUtils;
import events.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * icon 区块
 */
public class BlockIconView extends LinearLayout {

    private RecyclerView rvIcons;

    /**
     * Backing list handed to the adapter once; it is changed in place and never replaced, so the
     * adapter always sees the current items.
     */
    private List<IconTextBean> lists = new ArrayList<>();
    private BlockIconsAdapter adapter = null;
    public BlockIconView(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_block_icons,this,true);
        rvIcons = findViewById(ResourceIds.rv_icons);

        adapter = new BlockIconsAdapter(lists, 0, bean -> {

            // Mixpanel统计 季度停车
            if(ResourceUtils.getString(StringIds.home_season_parking).equals(bean.getLabel())){
                EventBusUtils.post(new EventMessage<>(EventBusCode.MIXPANEL_EVENT_PARKING));
            }

            // 市场，和联动
            if (ResourceUtils.getString(StringIds.home_marketplace).equals(bean.getLabel())) {
                EventTracker.Companion.track(new MarketplaceEvent());
            } else if (ResourceUtils.getString(StringIds.home_happenings).equals(bean.getLabel())) {
                EventTracker.Companion.track(new HappeningsEvent());
            }

            // Objects.equals tolerates a null path. The DranoTo screen goes through the navigator
            // with the session context; every other path uses openPage, which needs the inflating
            // context to be an Activity.
            if (Objects.equals(bean.getPath(), DranoTo.DranoToScreen.INSTANCE.getPath())) {
                NavigatorKt.navigate(SessionHelper.getContext(), DranoTo.DranoToScreen.INSTANCE, null);
            } else {
                PageUtilsKt.openPage((Activity) context, bean.getPath(), null);
            }
        });

        // 四列网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // Four columns, so e.g. six icons fill one full row and two cells of a second.
        rvIcons.setLayoutManager(gridLayoutManager);
        rvIcons.setAdapter(adapter);

    }

    /**
     * Copies dataList into the shared list; dataList must be non-null for addAll, and an empty
     * list clears the grid.
     */
    public void setListData(List<IconTextBean> dataList){
        lists.clear();
        lists.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each constructor runs initContext after super, so the grid and adapter exist however the
     * view is created.
     */
    public BlockIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public BlockIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public BlockIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
