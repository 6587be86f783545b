/*
 * Screen that lists the user's care cases with status tabs, pull-to-refresh and load-more. Tab
 * selection, refresh, resume and load-more all go through loadNetData, which asks
 * CareListPresenter for page pageNum filtered by status; the presenter answers through
 * responseCareList or responseCareListFail. Each case is wrapped as a VideoStoryItem in lists,
 * which the adapter holds by reference, so the activity changes lists and then notifies the
 * adapter. intView must have run before initData, because initTab and initList use the views it
 * looks up.
 */
package com.zenneto.citynexus.care.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import app.care.model.CareCase;
import app.res4.DrawableIds;
import res.LayoutIds;
import app.res4.StringResources;
import app.res4.ViewIds;
import cdl.model.PagingData;
import cdl.model.PagingDataKt;
import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alromex.frame.mvp.BaseMvpActivity;

import events.PageViewEvent;

import db.ResourceUtils;
import db.StringUtils;

import listener.TabSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import carelist.VideoStoryItem;

import db.AppLogger;

@StabilityInferred(parameters = 0)
public final class CareListActivity extends BaseMvpActivity<CareListContract.IView, CareListPresenter> implements CareListContract.IView {
    public static final int $stable = 8;
    /**
     * Shared with CareListAdapter by reference; clearing or appending here changes what the
     * adapter shows once notified.
     */
    private final List<VideoStoryItem> lists = new ArrayList();
    private CareListAdapter adapter;
    private TextView leaseValue;
    private LinearLayout noItemsView;
    private RecyclerView rvListView;
    private TabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page index to request: reset to 0 by clear loads, and set to the received page index
     * plus one after a non-empty page.
     */
    private int pageNum;
    /**
     * Status filter sent with each request; null means no filter.
     */
    private String status;
    private String tabSelectTxt = "All";

    private void clearListView() {
        this.lists.clear();
        this.adapter.notifyDataSetChanged();

    }

    private void initList() {
        // Each tap opens the case detail page, passing the case id and a scene marker.
        this.adapter = new CareListAdapter(this.lists, (bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_CARE_LIST");
            PageUtilsKt.navigate(this, "/care/request/customer_care_detail", bundle);
        });
        this.rvListView.setAdapter(this.adapter);

    }

    /**
     * Tabs are added before the listener is registered, so selecting All here triggers no load;
     * the first load comes from autoRefresh in initData and from onResume.
     */
    private void initTab() {
        TabLayout tabs = this.tabLayout;
        tabs.addTab(tabs.newTab().setText(ResourceUtils.getString(StringResources.hv_invoice_tab_all)), true);
        tabs = this.tabLayout;
        tabs.addTab(tabs.newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_submit)));
        tabs = this.tabLayout;
        tabs.addTab(tabs.newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_review)));
        tabs = this.tabLayout;
        tabs.addTab(tabs.newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_resolve)));
        tabs = this.tabLayout;
        tabs.addTab(tabs.newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_cancel)));
        this.tabLayout.addOnTabSelectedListener(new TabSelectListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The displayed tab text itself becomes the status filter sent with the request.
                CareListActivity.this.tabSelectTxt = StringUtils.nvl(tab.getText());
                CareListActivity.this.status = CareListActivity.this.tabSelectTxt;
                // the "All" tab means no status filter
                if ("All".equals(CareListActivity.this.status)) {
                    CareListActivity.this.status = null;
                }
                
                CareListActivity.this.loadNetData(true);
            }
        });
    }

    /**
     * A clear load restarts at page 0, but the shown list is replaced only when that first page
     * arrives in responseCareList; a load-more reuses pageNum as advanced by the previous
     * response.
     */
    private void loadNetData(boolean clear) {
        if (clear) {
            this.pageNum = 0;
        }
        this.presenter.requestCareList(this.pageNum, this.status);
    }

    @Override
    public void initData() {
        this.initTab();
        this.initList();
        // autoRefresh starts the refresh gesture, whose onRefresh callback loads page 0.
        this.refreshLayout.autoRefresh();
        EventTracker.INSTANCE.track(new PageViewEvent());
    }

    @Override
    public void intView() {
        this.initBar(ResourceUtils.getString(StringResources.hv_customercare_title));
        ImageView barRight = this.getBarRight();
        barRight.setVisibility(View.VISIBLE);
        barRight.setImageResource(DrawableIds.ic_edit);
        this.noItemsView = (LinearLayout) this.findViewById(ViewIds.noItemsView);
        // The bar's edit icon opens the create-care page.
        barRight.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_CARE_CREATE");
            PageUtilsKt.navigate(this, "/care/ui_care_createcare", bundle);
        });
        this.leaseValue = (TextView) this.findViewById(ViewIds.tv_lease_value);
        this.leaseValue.setText("All");
        this.tabLayout = (TabLayout) this.findViewById(ViewIds.tl_tabs);
        this.rvListView = (RecyclerView) this.findViewById(ViewIds.srv_list);
        this.refreshLayout = (SmartRefreshLayout) this.findViewById(ViewIds.refreshLayout);
        // Pull-down reloads from page 0; pull-up fetches the next page at pageNum.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CareListActivity.this.loadNetData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CareListActivity.this.loadNetData(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.tabLayout.clearOnTabSelectedListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 0, so the list is refetched every time
        // the screen resumes.
        this.loadNetData(true);
    }

    @Override
    public void responseCareList(PagingData<CareCase> data) {
        AppLogger.logger.log("CDL_APP : CARE LIST %d", data.getItems().size());
        // An empty first page shows the empty view; an empty later page (a load-more past the
        // end) leaves the list and pageNum as they were.
        if (data.getItems().size() == 0 && PagingDataKt.isFirstPage(data)) {
            this.rvListView.setVisibility(View.GONE);
            this.noItemsView.setVisibility(View.VISIBLE);
        } else if (data.getItems().size() > 0) {
            this.rvListView.setVisibility(View.VISIBLE);
            this.noItemsView.setVisibility(View.GONE);
            // A first page replaces the current items and scrolls to the top; later pages append
            // below them.
            if (PagingDataKt.isFirstPage(data)) {
                this.lists.clear();
                this.rvListView.scrollToPosition(0);
            }

            // Items are appended only while pageNum is below totalPage; with totalPage 3, page 2
            // arrives with pageNum 2 and is appended, then pageNum becomes 3, so a repeated page 2
            // response appends nothing.
            if (data.getItems() != null && this.pageNum < data.getTotalPage()) {
                Iterator<CareCase> iterator = data.getItems().iterator();

                while(iterator.hasNext()) {
                    CareCase item = iterator.next();
                    this.lists.add(new VideoStoryItem(item));
                }
            }

            this.adapter.notifyDataSetChanged();
            // pageNum follows the server's page index rather than a local counter, so the next
            // load-more asks for the page after the one just received.
            this.pageNum = data.getPageIndex() + 1;
        }

        // Both indicators are finished on every response, whichever gesture started the load.
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void responseCareListFail() {
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
        if (this.pageNum == 0) {
            this.clearListView();
        }

    }

    @Override
    public CareListPresenter createPresenter() {
        // The presenter gets a CareListModel as its CareListApi.
        return new CareListPresenter(new CareListModel());
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_customer_care_list;
    }

    public final TextView getLeaseValue() {
        return leaseValue;
    }

    public final LinearLayout getNoItemsView() {
        return noItemsView;
    }

    public final RecyclerView getRvListView() {
        return rvListView;
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    public final void setLeaseValue(TextView leaseValue) {
        this.leaseValue = leaseValue;
    }

    public final void setNoItemsView(LinearLayout noItemsView) {
        this.noItemsView = noItemsView;
    }

    public final void setRvListView(RecyclerView rvListView) {
        this.rvListView = rvListView;
    }

    public final void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
