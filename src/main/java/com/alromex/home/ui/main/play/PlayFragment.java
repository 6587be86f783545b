/*
 * Builds the Personal home tab as a RecyclerView page: an icon block, then any blocks the parent
 * HomeFragment delivers for the Personal title, then a trailing empty block. onViewCreated creates
 * the adapter, builds the icons and fills the page. onResume asks the parent for the Personal page
 * until the first block list arrives. setPageBlockList stores that list and rebuilds the page.
 * updateMarketplace swaps the marketplace icon for the about icon, or back, and rebuilds. The
 * adapter is given the same list that initPageData rebuilds in place, so a notify after a rebuild
 * shows the new content.
 */
package com.alromex.home.ui.main.play;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import com.zenneto.citynexus.navigation.screens.DranoTo;
import com.alromex.home.adapter.PageItemAdapter;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;
import com.alromex.home.ui.main.home.HomeChildFragment;
import com.alromex.home.ui.main.home.HomeFragment;
import com.alromex.net.bean.UserManagerDelegate;

import db.AppLogger;
import db.JsonUtils;
import db.PreferenceUtil;
import db.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayFragment extends HomeChildFragment {

    private RecyclerView rvlPage;
    private PageItemAdapter adapter;

    /**
     * Shared with the adapter from initView onward, so it is cleared and refilled, never replaced;
     * a new list would leave the adapter showing the old one.
     */
    private final List<PageItemBean> lists = new ArrayList<>();
    //请求回来的block数据
    private List<PageItemBean> blockLists = new ArrayList<>();
    /**
     * Replaced by a new list on each initListData call, so initPageData has to run afterwards to
     * put the new icons on the page.
     */
    private List<BlockItemVo> iconList = new ArrayList<>();

    /**
     * Stays true until setPageBlockList gets Personal blocks; while it is true, every onResume
     * asks the parent again.
     */
    private boolean needNet = true;
    /**
     * Picks the marketplace icon when true and the about icon when false in initListData; it
     * changes only through updateMarketplace.
     */
    private boolean showMarketPlace = true;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes2.fragment_home_play, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run first, because initPageData calls notifyDataSetChanged on the
        // adapter it creates; initListData runs before initPageData so the icon block is not
        // empty.
        initView(view);
        initListData();
        initPageData();
    }

    /**
     * Always yields four icons. With the DranoTo module they are dranoTo, marketplace or about,
     * season parking and customer care; without it, happenings takes dranoTo's place after season
     * parking.
     */
    private void initListData(){
        iconList = new ArrayList<>();
        // Read only for the log line below; it does not affect which icons are built.
        boolean isFirstLaunch = PreferenceUtil.getBoolean("FIRST_MARKETPLACE_LAUNCH", true);
        boolean hasModule = UserManagerDelegate.hasModule("DranoTo");
        if (hasModule) {
            iconList.add(new BlockItemVo(DrawableIds.ic_ticket, ResourceUtils.getString(StringIds.home_dranoto), "My_Dranoto", DranoTo.PayWithDealState.INSTANCE.getRoute()));
        }
        Log.i("JJ LOG", "JJ LOG FIRST MARKETLAUNCH:"+isFirstLaunch);

        if(showMarketPlace) {
            iconList.add(new BlockItemVo(DrawableIds.marketplace, ResourceUtils.getString(StringIds.home_marketplace), "Personal", "https://marketplace.sample-app.example/home/exchange"));
        }else{
            iconList.add(new BlockItemVo(DrawableIds.ic_about_citynexus, ResourceUtils.getString(StringIds.home_about_citynexus), "Personal", "https://sample-app.example/about"));
        }
        iconList.add(new BlockItemVo(DrawableIds.ic_season_parking, ResourceUtils.getString(StringIds.home_season_parking), "Personal", "https://portal.sample-app.example/webview/season-parking"));
        if (!hasModule) {
            iconList.add(new BlockItemVo(DrawableIds.ic_happenings, ResourceUtils.getString(StringIds.home_happenings), "Personal", "main://?Personal"));
        }

        iconList.add(new BlockItemVo(DrawableIds.ic_customer_care, ResourceUtils.getString(StringIds.hv_customercare_title), "Play", "/care/request/customer_care_list"));


    }

    private void initPageData(){
        // Serialises the page before the rebuild and compares it with the rebuilt page, so an
        // unchanged page is not re-bound. On the first call the snapshot is "[]", which never
        // matches the rebuilt list, so the adapter is notified.
        String json = JsonUtils.toJson(lists);
        lists.clear();
        lists.add(new PageItemBean("BLOCK_ICONS", iconList));
        lists.addAll(blockLists);

        // The empty block always goes last, after the icons and the requested blocks.
        lists.add(new PageItemBean("BLOCK_EMPTY"));
        boolean equals = json.equals(JsonUtils.toJson(lists));
        if(!equals) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView(View view){
        rvlPage = view.findViewById(ResourceIds.rvl_page);
        adapter = new PageItemAdapter(lists);
        rvlPage.setAdapter(adapter);
    }

    private void requestPage(){
        try {
            // Any exception, such as a parent that is not a HomeFragment, is logged and the
            // request is dropped; with no parent, nothing is requested.
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null ) {
                parentFragment.pageRequestListener.onPageRequest("Personal");
            }
        }catch (Exception e){
            AppLogger.logError(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needNet) {
            requestPage();
        }
    }
    @Override
    public void loadMoreData() {
        // Asks for the page even after needNet has turned false.
        requestPage();
    }

    @Override
    public void setPageBlockList(List<PageItemBean> pageBlockList, String pageTitle) {
        // Blocks for any other title are ignored.
        if ("Personal".equals(pageTitle)) {
            blockLists.clear();
            // Replaces the earlier blocks instead of appending to them, so a second delivery does
            // not duplicate entries.
            blockLists.addAll(pageBlockList);
            initPageData();
            // Cleared only after a delivery, so later resumes stop asking, while loadMoreData
            // still can.
            needNet = false;
        }
    }

    public void updateMarketplace(boolean show){
        showMarketPlace = show;
        updateMenus();
        Log.i("JJ LOG", "JJ LOG show marketplace playfragment:" + show);
        Log.i("JJ LOG", "JJ LOG icon list size marketplace playfragment:" + iconList.size());
    }

    public void updateMenus(){
        initListData();
        // Before onViewCreated there is no adapter, so only the icons are rebuilt; onViewCreated
        // builds the page later.
        if (adapter != null) {
            initPageData();   // the new icons reach the page now, not only when blocks next arrive
        }
    }
}
