/*
 * Screen that lists the happenings of one block. initData reads the property id, happening type
 * and block id from the intent and starts an automatic refresh. Pull-to-refresh and load-more both
 * call loadNetData, which asks BlockListPresenter for a page. The presenter answers through
 * responseHappeningsAllSuccess or responseHappeningsAllFail, and both close the refresh and
 * load-more indicators. intView must run before initData, because initData uses
 * smartRefreshLayout.
 */
package com.alromex.home.ui.block;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneto.citynexus.analytics.EventTracker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home.adapter.ExploreListAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HeroBarResp;

import events.HappeningClickEvent;
import events.HappeningTarget;

import java.util.ArrayList;
import java.util.List;

import homeres.LayoutIds;
import app.resources12.ResourceIds;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import happeningsmodel.HappeningsModelImpl;

public class BlockListActivity extends BaseMvpActivity<BlockListView, BlockListPresenter> implements BlockListView {

    private SmartRefreshLayout smartRefreshLayout;
    private TextView tvTotal;
    private RecyclerView recyclerView;
    /**
     * The page to request next. A refresh resets it to 1, and each successful response sets it to
     * the returned page plus one.
     */
    private int pageIndex = 1;
    private String propertyId;
    private String bundleHappeningType;
    private String happeningBlock;
    private ExploreListAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then
     * notified.
     */
    private List<BlockItemVo> lists = new ArrayList<>();
    @Override
    public int bandLayout() {
        return LayoutIds.activity_block_list;
    }

    @Override
    public void initData() {
        propertyId = getIntent().getStringExtra("BUNDLE_HAPPENING_PROPERTY_ID");
        bundleHappeningType = getIntent().getStringExtra("BUNDLE_HAPPENING_TYPE");
        happeningBlock = getIntent().getStringExtra("BUNDLE_HAPPENING_BLOCK");
        // autoRefresh calls the onRefresh listener set in intView, which loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * A load-more passes false and keeps the pageIndex set by the last success, so it asks for the
     * next page. After page 2 arrives, pageIndex is 3.
     */
    private void loadNetData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        presenter.requestHappeningsAll(pageIndex,bundleHappeningType,happeningBlock,propertyId);
    }

    @Override
    public void intView() {
        initBar("");
        smartRefreshLayout = (SmartRefreshLayout) findViewById(ResourceIds.refreshLayout);
        tvTotal = (TextView) findViewById(ResourceIds.tv_total);
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_list);
        // The click handler only records analytics for the tapped item, and skips it when the item
        // is null.
        adapter = new ExploreListAdapter(lists, blockResp -> {
            if(blockResp!=null)
            EventTracker.INSTANCE.track(new HappeningClickEvent(new HappeningTarget.Item(blockResp.getId(), blockResp.getTitle(), blockResp.isHomeHappenings())));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNetData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadNetData(true);
            }
        });
    }

    @Override
    public void responseHappeningsAllFail() {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void responseHappeningsAllSuccess(GetHappeningsCompleteResp data) {
        if (data!= null){
            // The count comes from the response's totalRecords, not from the number of items
            // shown.
            tvTotal.setText(data.getTotalRecords() + "  results") ;
            List<BlockItemVo> list=new ArrayList<>();
            if(data.getItems()!=null&&data.getItems().size()>0) {
                for (HeroBarResp bean:data.getItems()) {
                    list.add(new BlockItemVo(bean,false));
                }
            }
            // Page 1 replaces what is shown; any other page is added after the current items.
            if (data.getPageIndex() == 1) {
                lists.clear();
            }
            lists.addAll(list);
            pageIndex = data.getPageIndex() + 1;
        }
        // This runs even when data is null, so the indicators are always closed.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public BlockListPresenter createPresenter() {
        // The presenter gets a new HappeningsModelImpl as its data source.
        return new BlockListPresenter(new HappeningsModelImpl());
    }
}
