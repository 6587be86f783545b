/*
 * Shows one explore tab's paged list of happenings, with an empty-state view and a total-results
 * label. Pages are requested through ExploreListPresenter, which calls back
 * responseHappeningsAllSuccess or responseHappeningsAllFail. On success, rows are added to or
 * replace those in lists, the adapter's backing list, and pageIndex moves to the page after the
 * one returned. The tab whose typeCode is "Filters" sends the shared FilterDialogFragment keys
 * instead of its own typeCode; on its first page it also passes hero banners and categories to the
 * parent ExploreFragment. Pull-to-refresh, load-more, onResume and refreshPageInfo all lead into
 * requestPage.
 */
package com.alromex.home.ui.main.explore.list;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alromex.frame.mvp.BaseMvpFragment;
import com.alromex.home.adapter.ExploreListAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.ui.main.explore.ExploreFragment;
import com.alromex.home.ui.main.explore.FilterDialogFragment;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningCategoryResp;
import com.alromex.net.model.response.happenings.HeroBarResp;

import db.AppLogger;
import db.ResourceUtils;

import explorelist.ExploreListRepository;
import explorelist.ExploreListView;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExploreListFragment extends BaseMvpFragment<ExploreListView, ExploreListPresenter> implements ExploreListView {

    private LinearLayout list_null;
    private TextView tvTotal,next;
    private RecyclerView rvListView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Sent as the single filter key for the request, or, when equal to "Filters", used to pick the
     * shared dialog keys instead. The no-argument constructor leaves it empty, so that tab sends
     * one empty key.
     */
    private String typeCode = "";
    private List<BlockItemVo> lists = new ArrayList<>();
    private ExploreListAdapter adapter = null ;
    /**
     * The next page to request. It is reset to 1 on refresh and set to the response's page index
     * plus one after each successful page.
     */
    private int pageIndex = 1;
    private boolean needNet=true;
    /**
     * Total count from the last successful response, shown in tvTotal. It is 0 until a response
     * arrives.
     */
    private int records = 0;
    public ExploreListFragment() {
    }

    public ExploreListFragment(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public ExploreListPresenter createPresenter() {
        return new ExploreListPresenter(new ExploreListRepository());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_recycler_list;
    }

    private void initView(View view) {
        next = view.findViewById(ResourceIds.next);
        list_null = view.findViewById(ResourceIds.list_null);
        rvListView = view.findViewById(ResourceIds.rv_list);
        tvTotal = view.findViewById(ResourceIds.tv_total);
        refreshLayout = view.findViewById(ResourceIds.refreshLayout);;
        list_null.setVisibility(View.GONE);
        rvListView.setVisibility(View.VISIBLE);
    }
    private void initData() {
        initList();
        next.setOnClickListener(v->{
            ((ExploreFragment)getParentFragment()).setViewPagerDefault();
            presenter.requestHappeningsComplete(1, new String[]{});
        });
    }
    private void initList() {
        // The item click callback is empty, so tapping a row does nothing here.
        adapter = new ExploreListAdapter(lists, vo -> {
        });
        adapter.notifyDataSetChanged();
        rvListView.setAdapter(adapter);
        // onLoadMore continues from the current pageIndex; onRefresh restarts at page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMoreData(true);

            }
        });
    }
    private void loadMoreData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            //加载的第一页的时候让列表滑动到顶部
            rvListView.scrollToPosition(0);
        }
        requestPage();
    }
    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // needNet is cleared once a page has been shown.
        if(needNet){
            requestPage();
        }
        // Rewrites the label on every resume from the last known records, even when no request is
        // made.
        tvTotal.setText(records + "  " + ResourceUtils.getString(StringIds.home_results));
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    private void requestPage(){
        // For example, typeCode "sports" sends {"sports"}, while "Filters" sends whatever array
        // FilterDialogFragment holds at that moment.
        String[] filterKeys = "Filters".equals(typeCode)? FilterDialogFragment.getFilterKeys():new String[]{typeCode};
        presenter.requestHappeningsComplete(pageIndex, filterKeys);
    }

    @Override
    public void responseHappeningsAllSuccess(GetHappeningsCompleteResp resp) {
        // Banners and categories are passed on only for the Filters tab, only on its first page
        // (index below 2), and only when both lists are non-empty. Otherwise the parent keeps what
        // it had.
        if("Filters".equals(typeCode) && resp.getPageIndex()<2 &&
                resp.getHeroBarList() != null && resp.getHeroBarList().size()>0 &&
                resp.getCategories()!=null && resp.getCategories().size()>0 ){
            List<BlockItemVo> bannerList = new ArrayList<>();
            for (HeroBarResp item:resp.getHeroBarList()){
                bannerList.add(new BlockItemVo(item,true));
            }
            setBannerData(bannerList);
            setCategoryData(resp.getCategories());
        }

        setPageHappeningsList(resp);

        // Both are finished because this one callback answers both refresh and load-more requests.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    public void setPageHappeningsList(GetHappeningsCompleteResp pageHappeningsList) {
        if (pageHappeningsList == null) {
            return;
        }
        records = pageHappeningsList.getTotalRecords();
        tvTotal.setText(records + "  " + ResourceUtils.getString(StringIds.home_results));
        List<BlockItemVo> list = new ArrayList<>();
        if(pageHappeningsList.getItems() != null && pageHappeningsList.getItems().size()>0){
            for (HeroBarResp item:pageHappeningsList.getItems()){
                list.add(new BlockItemVo(item,false));
            }
        }
        // Page 1 replaces the rows and any other page adds to them. For example, page 3 arriving
        // after page 2 lengthens the list and sets pageIndex to 4.
        if (pageHappeningsList.getPageIndex() == 1) {
            lists.clear();
        }
        lists.addAll(list);
        pageIndex = pageHappeningsList.getPageIndex() + 1;
        adapter.notifyDataSetChanged();
        // Once a page has been shown, onResume no longer refetches. A failed request leaves this
        // true, so the next resume tries again.
        needNet = false;
        // An empty first page, or a response with null items and no earlier rows, shows list_null
        // instead of the list.
        if (lists.size() < 1) {
            rvListView.setVisibility(View.GONE);
            list_null.setVisibility(View.VISIBLE);
        } else {
            rvListView.setVisibility(View.VISIBLE);
            list_null.setVisibility(View.GONE);
        }
    }
    private void setBannerData(List<BlockItemVo> list){
        try {
            ExploreFragment exploreFragment = (ExploreFragment)getParentFragment();
            if(exploreFragment != null){
                exploreFragment.listRequestListener.accept(list);
            }
        }catch (Exception e){
            AppLogger.error(e.getMessage());
        }
    }
    private void setCategoryData(List<HappeningCategoryResp> list){
        try {
            ExploreFragment exploreFragment = (ExploreFragment)getParentFragment();
            if(exploreFragment != null){
                exploreFragment.categoryListener.accept(list);
            }
        }catch (Exception e){
            AppLogger.error(e.getMessage());
        }
    }
    @Override
    public void responseHappeningsAllFail() {
        // Stops the refresh and load-more indicators. pageIndex, the rows and needNet stay as they
        // were.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    public void refreshPageInfo() {
        // Only the Filters tab reloads. It restarts at page 1 and reads the current shared filter
        // keys, so the new results replace the old rows.
        if ("Filters".equals(typeCode)) {
            loadMoreData(true);
        }
    }

}
