/*
 * Builds the Work home tab as a RecyclerView page: an icon block, a My Requests block, the blocks
 * the parent HomeFragment delivers for the Work title, and a trailing empty block. onResume asks
 * the parent for the Work page until blocks arrive. On every resume it also copies the parent's
 * request list into the request block. The icon list is filled only by updateMenus or
 * updateMarketplace; onViewCreated does not build it. Each setter rebuilds the shared page list in
 * place, and the adapter is notified only when the serialised content changes.
 */
package com.alromex.home.ui.main.work;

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

public class WorkFragment extends HomeChildFragment {

    private RecyclerView rvlPage;
    private PageItemAdapter adapter;

    /**
     * The adapter holds this list from initView onward, so it has to be refilled in place and
     * never reassigned after that.
     */
    private List<PageItemBean> lists = new ArrayList<>();
    //请求回来的block数据
    private List<PageItemBean> blockLists = new ArrayList<>();
    private List<BlockItemVo> iconList = new ArrayList<>();
    /**
     * Replaced by a copy on each setBlockRequestList call and wrapped in the BLOCK_REQUEST item on
     * the next rebuild.
     */
    private List<BlockItemVo> requestList = new ArrayList<>();

    private boolean needNet = true;
    private boolean showMarketPlace = true;
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes2.fragment_home_work, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Only the page is built here; the icon block stays empty until updateMenus or
        // updateMarketplace has run.
        initPageData();

    }

    /**
     * Yields four icons: dranoTo or happenings depending on the DranoTo module, plus
     * marketplace or about, season parking and customer care; then Bluetooth access for a user
     * with a building that has access. A fresh list is built on each call;
     * PageItemBeans built earlier keep the old one.
     */
    private void initListData(){
        iconList = new ArrayList<>();
        // The preference value is only logged and does not change the icons.
        Log.i("JJ LOG", "JJ LOG FIRST MARKETLAUNCH:"+PreferenceUtil.getBoolean("FIRST_MARKETPLACE_LAUNCH", true));
        boolean hasModule = UserManagerDelegate.hasModule("DranoTo");
        if (hasModule) {
            iconList.add(new BlockItemVo(DrawableIds.ic_ticket,
                    ResourceUtils.getString(StringIds.home_dranoto),
                    "My_Dranoto",
                    DranoTo.PayWithDealState.INSTANCE.getRoute()));
        }
        if(showMarketPlace) {
            iconList.add(new BlockItemVo(DrawableIds.marketplace, ResourceUtils.getString(StringIds.home_marketplace), "Personal", "https://marketplace.sample-app.example/home/exchange"));
        }else{
            iconList.add(new BlockItemVo(DrawableIds.ic_about_citynexus, ResourceUtils.getString(StringIds.home_about_citynexus), "Personal", "https://sample-app.example/about"));
        }

        iconList.add(new BlockItemVo(DrawableIds.ic_season_parking,
                ResourceUtils.getString(StringIds.home_season_parking),
                "Work",
                "https://portal.sample-app.example/webview/season-parking"));
        if (!hasModule) {
            iconList.add(new BlockItemVo(DrawableIds.ic_happenings,
                    ResourceUtils.getString(StringIds.home_happenings),
                    "Personal",
                    "main://?Personal"));
        }
        iconList.add(new BlockItemVo(DrawableIds.ic_customer_care,
                ResourceUtils.getString(StringIds.hv_customercare_title),
                "Work",
                "/care/request/customer_care_list"));
        // A user with a building that has access registers the phone as its access card.
        if (UserManagerDelegate.getFirstBuildingWithAccess() != null) {
            iconList.add(new BlockItemVo(DrawableIds.ic_bluetooth, ResourceUtils.getString(StringIds.SettingsType_BLE),
                    "Work", "/homeview/register_ble"));
        }
    }

    private void initPageData(){
        // The snapshot is taken before the rebuild, so an unchanged page skips
        // notifyDataSetChanged; on the first call "[]" never matches the rebuilt list.
        String json = JsonUtils.toJson(lists);
        lists.clear();
        lists.add(new PageItemBean("BLOCK_ICONS", iconList));
        // The request block is added even when requestList is empty, under the My Requests title.
        lists.add(new PageItemBean("BLOCK_REQUEST", ResourceUtils.getString(StringIds.home_my_requests), requestList));
        lists.addAll(blockLists);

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
            // request is dropped.
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null ) {
                parentFragment.pageRequestListener.onPageRequest("Work");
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
        // Runs on every resume, whatever needNet is, so the request block is refreshed each time
        // the tab returns.
        getBlockRequestList();
    }

    public void getBlockRequestList(){
        // With no parent fragment the request block keeps its previous items.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null ) {
            List<BlockItemVo> tempList = parentFragment.getRequestList();
            setBlockRequestList(tempList);
        }
    }

    @Override
    public void loadMoreData() {
        requestPage();
    }

    @Override
    public void setPageBlockList(List<PageItemBean> pageBlockList, String pageTitle) {
        // Blocks for other titles are ignored; Work blocks replace the earlier ones instead of
        // being appended.
        if ("Work".equals(pageTitle)) {
            blockLists.clear();
            blockLists.addAll(pageBlockList);
            initPageData();
            // Later resumes stop re-requesting the page, but loadMoreData still asks for it.
            needNet = false;
        }
    }

    @Override
    public void setBlockRequestList(List<BlockItemVo> entryList) {
        // The base class gets the list first, then this tab copies it and rebuilds.
        super.setBlockRequestList(entryList);
        // A new list, so initPageData's before-and-after comparison sees the change.
        requestList = new ArrayList<>(entryList);
        initPageData();
    }


    public void updateMarketplace(boolean show){
        showMarketPlace = show;
        updateMenus();
    }

    public void updateMenus(){
        initListData();
        // Before onViewCreated there is no adapter yet, so only the icons are rebuilt and the page
        // is built when the view is created.
        if (adapter != null) {
            initPageData();   // the new icons reach the page now, not only when blocks next arrive
        }
    }


}
