/*
 * Runs a two-page home screen: a work page at index 0 and a play page at index 1 in a ViewPager2,
 * with two mirrored TabLayouts, a banner and a dismissible notification, and passes presenter
 * responses on to the child fragments. Swipes and taps on either tab all go through
 * updatePageChange, which may send the user to login or onboarding when the work page is chosen
 * while the work profile is inactive. updateTab then keeps the pager, both tab bars, the banner
 * and analytics in step. onResume requests the user; that response may request assignments, and
 * each hidden block gets a follow-up general request. The block list reaches the current child
 * only once every remaining block is shown, and the needJumpBuild and needShowWork flags carry
 * state across these callbacks.
 */
package com.alromex.home.ui.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.analytics.model.ProfileType;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alromex.frame.mvp.BaseMvpFragment;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;
import com.alromex.home.ui.main.ScreenSlidePagerAdapter;
import com.alromex.home.ui.main.play.PlayFragment;
import com.alromex.home.ui.main.work.WorkFragment;
import com.alromex.home.view.HomeBannerView;
import com.alromex.home.view.NotificationView;
import com.alromex.net.bean.AppConfig;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.notification.NotificationOnGoingBean;
import com.alromex.net.bean.user.LoginInfoBean;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import events.ProfileData;
import events.ProfileEvent;

import db.AnalyticsHelper;
import db.AppLogger;
import db.ResourceUtils;
import db.SessionHelper;
import db.StringUtils;

import contract.HomeModel;
import contract.HomeView;
import contract.PageRequestListener;

import listener.TabSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeView so the presenter can call the response methods below.
 */
public class HomeFragment extends BaseMvpFragment<HomeView, HomePresenter> implements HomeView {


    /**
     * Order matters: later code casts index 0 to WorkFragment and index 1 to PlayFragment, and the
     * tab tags 0 and 1 are these same indexes.
     */
    private final List<Fragment> pageLists = new ArrayList<>();
    private HomeBannerView bannerView;
    private TabLayout tabLayout;
    private TabLayout tabLayoutTop;
    private ViewPager2 viewPager;
    private NotificationView notificationView;
    private SmartRefreshLayout refreshLayout;
    private Toolbar toolbar;

    /**
     * While false, choosing the work page without an active work profile only bounces back to
     * play. Once true, the same choice opens work-profile onboarding. responseUser sets it true at
     * its end.
     */
    private boolean needJumpBuild = false;




    /**
     * With the work profile inactive, the page name from the child is replaced by "Personal", so
     * happenings are only requested for that page in that state.
     */
    public PageRequestListener pageRequestListener = pageName -> {
        if (UserManger.isWorkActive()) {
            presenter.requestHappenings(pageName);
        } else {
            presenter.requestHappenings("Personal");
        }

    };
    /**
     * Lets responseUser switch to the work page once after the work profile becomes active. It is
     * cleared after that switch or when onboarding opens.
     */
    private boolean needShowWork = true;

    /**
     * Banners are cached per page so updateTab can swap them without a new request;
     * responseHappeningsSuccess fills them.
     */
    private List<BlockItemVo> workBanner = new ArrayList<>();

    private List<BlockItemVo> playBanner = new ArrayList<>();


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(new HomeModel());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.fragment_home;
    }

    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        // The flags are reset on every init so a recreated view starts with first-visit behaviour.
        // Listeners are attached after initData has added the initially selected tabs, so that
        // first selection fires no page change.
        needJumpBuild = false;
        needShowWork = true;
        initView(view);
        initData();
        initViewListener();
        AnalyticsHelper.trackTab(UserManger.isWorkActive() ? "Work" : "Play");

        EventTracker.Companion.track(new ProfileEvent(UserManger.isWorkActive() ? ProfileType.WORK : ProfileType.PERSONAL));
    }


    private void initView(View view) {
        bannerView = view.findViewById(ResourceIds.hbv_list);
        // Clicking a banner item opens the happenings page for that item's id.
        bannerView.setItemClickCallback(item -> ExternalLinksKt.startUriPage(requireActivity(), "citynexus://app/happenings?id=" + item.getId()));
        tabLayout = view.findViewById(ResourceIds.tl_tabs);
        tabLayoutTop = view.findViewById(ResourceIds.tl_tabs_top);
        viewPager = view.findViewById(ResourceIds.vp_home);
        notificationView = view.findViewById(ResourceIds.tv_lease_no);
        notificationView.setVisibility(View.GONE);
        refreshLayout = view.findViewById(ResourceIds.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        toolbar = view.findViewById(ResourceIds.home_tool_bar);
        AppBarLayout appBarLayout = view.findViewById(ResourceIds.abl_layout);

        // Show the compact toolbar only once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout1.getTotalScrollRange()) {
                toolbar.setVisibility(View.VISIBLE);
                // The status bar uses dark text over the visible toolbar and light text otherwise.
                // For example, with a range of 300, only an offset of -300 counts as fully
                // collapsed.
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(ResourceIds.home_tool_bar).init();

            } else {
                toolbar.setVisibility(View.GONE);
                ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(ResourceIds.home_tool_bar).init();
            }
        });

    }

    private void initData() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Clearing first stops a repeated init from appending a second pair of pages.
        pageLists.clear();

        pageLists.add(new WorkFragment());
        pageLists.add(new PlayFragment());
        ScreenSlidePagerAdapter mPageAdapter = new ScreenSlidePagerAdapter(pageLists, this);
        viewPager.setAdapter(mPageAdapter);
        viewPager.setUserInputEnabled(true);

        // Tags 0 and 1 are the page indexes that tabSelectedListener reads back; the work tab
        // starts selected.
        tabLayout.addTab(tabLayout.newTab()
                        .setText(ResourceUtils.getString(StringIds.home_work))
                        .setTag(0)
                , true);
        tabLayout.addTab(tabLayout.newTab()
                .setText(ResourceUtils.getString(StringIds.home_play))
                .setTag(1));

        // The top bar repeats the same two tabs; updateTab keeps its selection matching the lower
        // bar.
        tabLayoutTop.addTab(tabLayoutTop.newTab()
                        .setText(ResourceUtils.getString(StringIds.home_work))
                        .setTag(0)
                , true);
        tabLayoutTop.addTab(tabLayoutTop.newTab()
                .setText(ResourceUtils.getString(StringIds.home_play))
                .setTag(1));

        // A profile is created only when a logged-in user has a non-empty login email.
        if (UserManger.getCdlUser() != null && !StringUtils.isEmpty(UserManger.getCdlUser().getUser().getLoginEmail())) {

            mixpanelCreateProfile(new ProfileData(
                UserManger.getCdlUser().getUser().getLoginEmail(),
                UserManagerDelegate.getBuildingNames(),
                UserManagerDelegate.getCompanyNames()
            ));
        }
        // The config response toggles the marketplace on both pages.
        presenter.requestMarketplaceConfig();
    }


    private void initViewListener() {
        viewPager.registerOnPageChangeCallback(viewPager2CallBack);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        tabLayoutTop.addOnTabSelectedListener(tabSelectedListener);

        // Refresh reloads the current child and re-requests the user with needBuild false, so
        // responseUser will not switch pages. The spinner is stopped in the happenings callbacks.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (viewPager != null && viewPager.getCurrentItem() < pageLists.size()) {
                ((HomeChildFragment) pageLists.get(viewPager.getCurrentItem())).loadMoreData();
                getLoginInfo(false);
            }
        });

        notificationView.setNotificationViewCallBack(new NotificationView.NotificationViewCallBack() {
            @Override
            public void dismiss() {
                // The dismiss request is sent only when both the user and the current notification
                // are known. The view is hidden and the notification forgotten in every case.
                if (UserManger.getCdlUser() != null && notificationOnGoingBean != null) {
                    presenter.requestNotificationDismiss(UserManger.getCdlUser().getUser().getId(), notificationOnGoingBean.getNotificationId());
                }

                notificationOnGoingBean = null;
                notificationView.setVisibility(View.GONE);
            }

            @Override
            public void learMore() {
                // Opens the learn-more link of the stored ongoing notification.
                PageUtilsKt.openLink(requireActivity(), notificationOnGoingBean.getLearnMoreLink(), null);
            }
        });

    }

    private final TabSelectListener tabSelectedListener = new TabSelectListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Picking the tab of the page already shown does nothing. Because updateTab moves the
            // pager before selecting tabs, its own tab selections end here and do not loop back.
            int position = StringUtils.toInt(tab.getTag());
            if (position != viewPager.getCurrentItem()) {
                updatePageChange(position);
            }
        }
    };


    private final ViewPager2.OnPageChangeCallback viewPager2CallBack = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Swipes go through the same gatekeeping as tab taps.
            updatePageChange(position);

        }
    };


    /**
     * Choosing work while the work profile is inactive and no identity user exists clears the
     * session and opens login. Otherwise the first try only sets needJumpBuild, and the next try
     * opens onboarding. Either way the pager falls back to play. For example: the first Work tap
     * stays on Play, and the second opens onboarding.
     */
    private void updatePageChange(int position) {
        if (position == 0 && !UserManger.isWorkActive()) {

            if (UserManger.getOktaUser() == null) {
                SessionHelper.clear();
                PageUtilsKt.navigate(getActivity(), "/auth/oktalogin", null);

                return;
            }

            if (needJumpBuild) {
                needShowWork = false;
                Bundle bundle = new Bundle();
                bundle.putString("PAGE_SCENE", "PAGE_SCENE_LOGIN");
                PageUtilsKt.navigate(getActivity(), "/onboarding/workprofile", bundle);
            } else {
                needJumpBuild = true;
                needShowWork = true;
            }
            updateTab(1);
        } else {
            updateTab(position);
        }
    }

    private void updateTab(int position) {
        // Analytics runs before the pager moves and fires only when the index changes.
        mixPosition(position);
        viewPager.setCurrentItem(position);

        // The bounds and isSelected checks avoid selecting a missing tab or re-selecting one that
        // is already selected.
        if (tabLayout != null && tabLayout.getTabCount() > position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }

        if (tabLayoutTop != null && tabLayoutTop.getTabCount() > position) {
            TabLayout.Tab tab = tabLayoutTop.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }

        // The banner tag holds the last page index it showed. For example, tag "1" with position 0
        // sets tag 0 and shows workBanner, and a matching tag leaves the banner alone.
        String tag = StringUtils.asString(bannerView.getTag());
        if (bannerView != null && !tag.equals(position + "")) {
            bannerView.setTag(position);
            bannerView.setBannerData(position == 0 ? workBanner : playBanner, true, false);
        }
    }


    /**
     * Starts at -1 so the first call always tracks.
     */
    private int oldPosition = -1;

    /**
     * Logs and tracks only on a real change, so selecting 0 twice tracks once.
     */
    private void mixPosition(int position) {
        if (oldPosition != position) {
            AppLogger.log("position:" + position);
            AnalyticsHelper.trackTab(position == 0 ? "Work" : "Play");

            EventTracker.Companion.track(
                new ProfileEvent(position == 0 ? ProfileType.WORK : ProfileType.PERSONAL)
            );
        }

        oldPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies status bar text colour to match toolbar visibility whenever the screen
        // returns.
        boolean show = toolbar != null && toolbar.getVisibility() == View.VISIBLE;

        ImmersionBar.with(this).statusBarDarkFont(show).statusBarView(ResourceIds.home_tool_bar).init();

        // A non-empty marker means a work-profile update has finished. needJumpBuild is reset and
        // the marker cleared so it is used only once.
        if (!StringUtils.isEmpty(UserManger.getUpdateWorkProfileEnd()) && viewPager != null) {
            needJumpBuild = false;
            UserManger.setUpdateWorkProfileEnd("");
        }

        // needBuild is true only while needJumpBuild is false, that is after init or after the
        // marker above. Since responseUser then sets needJumpBuild true, later resumes request the
        // user without page switching.
        getLoginInfo(!needJumpBuild);

        if (UserManger.getCdlUser() != null) {
            // The ongoing notification is fetched again on every resume.
            presenter.requestNotificationOnGoing(UserManger.getCdlUser().getUser().getId());
        }
    }


    /**
     * Needs a presenter, a user and a building. It clears presenter.list, then sends one
     * assignment request per building-company entry. completedList is kept for role lookup in
     * responseGeneralSuccess.
     */
    private void getAssignments() {
        if (presenter == null || UserManger.getCdlUser() == null || UserManger.getUserBuilding() == null) {
            return;
        }
        completedList = UserManger.getBuildingCompanyModule();

        if (completedList != null) {
            presenter.list.clear();
        } else {
            return;
        }


        for (ReqAssignments item : completedList) {
            Log.i("JJ LOG", "JJ LOG HOME completedList 11:" + item.getCompanyId());
            String companyId = item.getCompanyId();
            presenter.requestAssignments(item.getCompanyId(), item.getBuildingId());
        }
    }

    /**
     * A missing identity user or empty subject clears the session and opens login instead of
     * requesting the user.
     */
    private void getLoginInfo(boolean needBuild) {
        if (UserManger.getOktaUser() == null || StringUtils.isEmpty(UserManger.getOktaUser().getSub())) {

            SessionHelper.clear();
            Log.i("JJ LOG", "JJ LOG LOGIN PAGE 33");
            PageUtilsKt.navigate(getActivity(), "/auth/oktalogin", null);
            return;

        }
        if (presenter != null && UserManger.getOktaUser() != null) {
            presenter.requestUser(UserManger.getOktaUser().getSub(), needBuild);
        }
    }

    private List<BlockItemVo> requestList = new ArrayList<>();

    private List<BlockItemVo> tempList = new ArrayList<>();

    private List<ReqAssignments> completedList = new ArrayList<>();

    private NotificationOnGoingBean notificationOnGoingBean = null;

    /**
     * Returns false at the first hidden item. An empty list returns true.
     */
    private boolean checkShowAll(List<BlockItemVo> tempList) {

        Log.i("JJ LOG", "JJ LOG REQUEST BLOCL data size:" + tempList.size());

        for (BlockItemVo item : tempList) {
            Log.i("JJ LOG", "JJ LOG REQUEST BLOCL data size:" + item.isShow());

            if (!item.isShow()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pushes to the child at the current page index, which need not be the work page.
     */
    private void setRequestView() {
        requestList = StringUtils.copyOf(tempList);

        ((HomeChildFragment) pageLists.get(viewPager.getCurrentItem())).setBlockRequestList(requestList);
    }

    /**
     * Returns the block list last pushed to a child.
     */
    public List<BlockItemVo> getRequestList() {
        return requestList;
    }




    @Override
    public void responseMarketplaceConfigSuccess(AppConfig appConfig) {
        // One status flag drives both pages.
        boolean marketPlaceShow = appConfig.getStatus();
        Log.i("JJ LOG", "JJ LOG show marketplace:" + marketPlaceShow);
        ((WorkFragment) pageLists.get(0)).updateMarketplace(marketPlaceShow);
        ((PlayFragment) pageLists.get(1)).updateMarketplace(marketPlaceShow);
    }






    @Override
    public void responseUser(LoginInfoBean loginInfoBean, boolean needBuild) {


        // A null user is treated as logged out.
        if (loginInfoBean == null) {

            SessionHelper.clear();
            Log.i("JJ LOG", "JJ LOG LOGIN PAGE 22");
            PageUtilsKt.navigate(getActivity(), "/auth/oktalogin", null);
            return;

        }

        // Tracks the first company of the first building, when both lists are non-empty.
        if (loginInfoBean.getBuildings() != null && loginInfoBean.getBuildings().size() > 0
            && loginInfoBean.getBuildings().get(0).getCompanies() != null && loginInfoBean.getBuildings().get(0).getCompanies().size() > 0) {
            AnalyticsHelper.trackCompanyName(loginInfoBean.getBuildings().get(0).getCompanies().get(0).getName());

        }

        // The first response with needBuild picks the page. If inactive, needJumpBuild becomes
        // true and updatePageChange(1) shows play. If active, updatePageChange(0) shows work. The
        // second branch switches to work once after activation.
        if (needBuild && !needJumpBuild) {
            needJumpBuild = !UserManger.isWorkActive();
            updatePageChange(needJumpBuild ? 1 : 0);
        } else if (needBuild && needShowWork && UserManger.isWorkActive()) {
            updatePageChange(0);
            needShowWork = false;
        }
        // Set unconditionally, so later resumes pass needBuild false.
        needJumpBuild = true;
        Log.i("JJ LOG", "JJ LOG HOME is workactive:" + UserManger.isWorkActive() + "view pager:" + viewPager.getCurrentItem());
        // Assignments are requested only while the work profile is active and the work page is
        // current.
        if (UserManger.isWorkActive() && viewPager.getCurrentItem() == 0) {
            getAssignments();
        }


        ((WorkFragment) pageLists.get(0)).updateMenus();
        ((PlayFragment) pageLists.get(1)).updateMenus();
    }

    @Override
    public void responseUserFail() {
    }




    @Override
    public void responseAssignmentsSuccess(List<BlockItemVo> tempList) {
        Log.i("JJ LOG", "JJ LOG RESPONSE ASSIGNMENT SUCCESS:" + tempList + " viewPager.getCurrentItem():" + viewPager.getCurrentItem() + "pagelist size:" + pageLists.size());
        if (viewPager != null && viewPager.getCurrentItem() < pageLists.size() && tempList != null && tempList.size() > 0) {
            this.tempList = tempList;
            if (checkShowAll(tempList)) {
                setRequestView();
            } else {
                for (BlockItemVo item : tempList) {
                    if (!item.isShow()) {
                        presenter.requestGeneral(item.getId());
                    }
                }
            }
        }
    }

    @Override
    public void responseAssignmentsFail() {
    }


    @Override
    public void responseGeneralSuccess(String companyId, Map<String, Boolean> roleCompleted) {


        // With no completedList entry for companyId, roles stays empty, no denial is found and the
        // block is removed.
        String[] roles = new String[]{};

        for (ReqAssignments item : completedList) {
            if (item.getCompanyId().equals(companyId)) {
                roles = item.getRoleName();
                break;
            }
        }

        boolean requestFail = false;


        // The block is removed unless one of the company's roles is explicitly denied
        for (String role : roles) {
            // A role missing from the map counts as true. For example, roles {A, B} with {A: true,
            // B: false} gives requestFail true, so the block is kept and marked shown.
            if (Boolean.FALSE.equals(roleCompleted.getOrDefault(role, true))) {
                requestFail = true;
                break;
            }
        }

        updatePageList(companyId, !requestFail);


    }


    @Override
    public void responseGeneralFail(String companyId) {

        // A failed general request removes the block, just like a result with no denied roles.
        updatePageList(companyId, true);
    }

    /**
     * Updates every item whose id matches, then pushes once no hidden item remains. For example,
     * with two hidden blocks, the second response completes the list. If all blocks are removed,
     * the empty list passes checkShowAll and is pushed.
     */
    private void updatePageList(String companyId, boolean remove) {
        Iterator<BlockItemVo> iterator = tempList.iterator();

        while (iterator.hasNext()) {
            BlockItemVo item = iterator.next();
            Log.i("JJ LOG", "JJ LOG REQUEST BLOCL VO:" + item.getId() + "company id:" + companyId);
            if (item.getId().equals(companyId)) {
                if (remove) {
                    iterator.remove();
                } else {
                    item.setShow(true);
                }
            }
        }

        if (checkShowAll(tempList)) {
            setRequestView();
        }
    }


    @Override
    public void responseHappeningsFail() {
        // Stops the pull-to-refresh spinner.
        refreshLayout.finishRefresh();
    }

    @Override
    public void responseHappeningsSuccess(List<BlockItemVo> banner, List<PageItemBean> pageItemBeans, String pageName) {
        // The banner is cached under the page index current when the response arrives.
        if (viewPager != null && viewPager.getCurrentItem() < pageLists.size()) {
            if (viewPager.getCurrentItem() == 0) {
                workBanner = banner;
            } else {
                playBanner = banner;
            }

            if (bannerView != null) {
                bannerView.setLifecycleRegistry(getLifecycle());
                bannerView.setBannerData(banner, true, false);
            }

            ((HomeChildFragment) (pageLists.get(viewPager.getCurrentItem()))).setPageBlockList(pageItemBeans, pageName);

        }

        refreshLayout.finishRefresh();
    }

    @Override
    public void responseNotificationOnGoing(List<NotificationOnGoingBean> list) {
        // Only the first ongoing notification is shown and stored for dismiss and learn-more; the
        // icon URL is built from its icon id. A null or empty list, or a null first item, hides
        // the view.
        if (list != null && list.size() > 0) {
            final NotificationOnGoingBean item = list.get(0);

            if (item != null) {
                notificationOnGoingBean = item;
                notificationView.setData(item.getTitle(), item.getMessage(),
                    "https://gateway.example/api-notification2/notification/api/v1/push-notifications/icon?iconId=" + item.getIconId());

                notificationView.setVisibility(View.VISIBLE);
                return;
            }
        }

        notificationView.setVisibility(View.GONE);

    }

}
