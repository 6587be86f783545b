/*
 * Explore screen with a banner, a row of tabs and a ViewPager2 of list pages. The first tab and
 * page are a fixed Filters entry. buildCategories later adds one tab and one ExploreListFragment
 * for each category, and tags each tab with its page index so that tabs and pager can follow each
 * other through two listeners. Category filters picked in FilterDialogFragment live in its static
 * filter keys, which drive the count badge on the first tab and are cleared on init and on the
 * EXPLORE_TAB_INDEX event.
 */
package com.alromex.home.ui.main.explore;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zenneto.util.event.EventBusCode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.frame.mvp.BaseMvpFragment;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.ui.main.ScreenSlidePagerAdapter;
import com.alromex.home.ui.main.explore.list.ExploreListFragment;
import com.alromex.home.view.HomeBannerView;
import com.alromex.net.model.response.happenings.HappeningCategoryResp;

import org.greenrobot.eventbus.Subscribe;

import db.ResourceUtils;
import db.StringUtils;

import explore.BlockListCallback;
import explore.ExploreRepository;
import explore.ResultCallback;

import events.EventBusUtils;
import events.EventMessage;

import listener.TabSelectListener;

import app.resources12.ColorIds;
import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ExploreFragment extends BaseMvpFragment<Object, ExplorePresenter> {
    //ViewPager
    private ViewPager2 viewPager;
    //Tab
    private TabLayout tabLayout;
    //Banner广告
    private HomeBannerView bannerView;
    private AppBarLayout cl_layout;

    /**
     * pageLists backs ScreenSlidePagerAdapter. An index in it equals a tab tag and a pager
     * position, so the list and the tabs must grow together.
     */
    private FragmentStateAdapter pagerAdapter;
    private final List<Fragment> pageLists = new ArrayList<>();
    /**
     * This is set once categories have become tabs, and later category results are ignored until
     * initData clears it.
     */
    private boolean haveCategory = false;


    /**
     * Puts loaded blocks into the banner after tying the banner to this fragment's lifecycle. The
     * result is dropped if the banner view has not been looked up yet.
     */
    public BlockListCallback listRequestListener = new BlockListCallback() {
        @Override
        public void onBlocksLoaded(List<BlockItemVo> list) {
            if (bannerView != null) {
                bannerView.setLifecycleRegistry(getLifecycle());
                bannerView.setBannerData(list, true, true);
            }
        }
    };

    //领域分类结果回调
    public ResultCallback<List<HappeningCategoryResp>> categoryListener = ExploreFragment.this::buildCategories;

    /**
     * These are the filter dialog options. Index 0 is the All entry with key -99999, followed by
     * one entry per category. The list stays empty until buildCategories fills it.
     */
    private List<SelectBean> categoriesLists = new ArrayList<>();

    //领域赛选结果回调
    private final FilterDialogFragment.FilterSelectListener filterDialogCallBack = (p, tagLists) -> {
        // The returned list is kept so the next dialog is built from the latest checks.
        categoriesLists = StringUtils.copyList(tagLists);
        List<String> lists = new ArrayList<>();
        // Gathers checked keys without the All sentinel. For example, with All, A and B checked,
        // the keys are [A, B] and the badge shows 2.
        for (SelectBean bean : tagLists) {
            if (bean.isCheck() && !"-99999".equals(bean.getKey())) {
                lists.add(bean.getKey());
            }
        }
        FilterDialogFragment.setFilterKeys(lists.toArray(new String[0]));
        // The Filters tab is styled directly because, if it is already selected, select() does not
        // reach onTabSelected, and the badge count may still have changed.
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
            updateTabItemView(tabAt, 0, true);
        }
        // Only the first page is reloaded, and only when the pager reports it as current.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            ExploreListFragment pageFragment = (ExploreListFragment) pageLists.get(viewPager.getCurrentItem());
            pageFragment.refreshPageInfo();
        }
    };

    private final TabSelectListener tabSelectedListener = new TabSelectListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the page index. Comparing it with the current item stops a loop with
            // viewPager2CallBack, which selects the tab for each page it lands on.
            int pos = StringUtils.toInt(tab.getTag());
            if (pos != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(pos);
                updateTabItemView(tab, pos, true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TabSelectListener.super.onTabUnselected(tab);
            int pos = StringUtils.toInt(tab.getTag());
            updateTabItemView(tab, pos, false);
        }
    };
    private final ViewPager2.OnPageChangeCallback viewPager2CallBack = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Pages that have no matching tab are ignored.
            if (tabLayout != null && tabLayout.getTabCount() > position) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                    updateTabItemView(tabAt, position, true);
                }
            }
        }
    };

    @NonNull
    @Override
    public ExplorePresenter createPresenter() {
        return new ExplorePresenter(new ExploreRepository());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.fragment_explore;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Builds the category tabs at most once after each initData, and returns if views are missing.
     * A null or empty list changes nothing and leaves haveCategory false, so a later result can
     * still build tabs. Null categories are skipped, which is why the tag comes from
     * pageLists.size() and not from i. For example, [A, null, B] gets tags 1 and 2, matching their
     * pages.
     */
    private void buildCategories(List<HappeningCategoryResp> categories) {
        if (tabLayout == null || viewPager == null) return;
        if (haveCategory) return;
        if (categories != null && categories.size() > 0) {
            categoriesLists.clear();
            // The options are rebuilt as All followed by the current categories, all unchecked.
            categoriesLists.add(new SelectBean("-99999", ResourceUtils.getString(StringIds.home_select_all), false));
            for (int i = 0; i < categories.size(); i++) {
                HappeningCategoryResp data = categories.get(i);
                if (data != null) {
                    tabLayout.addTab(tabLayout.newTab().setCustomView(getTabFilterView(data.getTitle())).setTag(pageLists.size()));
                    pageLists.add(new ExploreListFragment(data.getId()));
                    categoriesLists.add(new SelectBean(data.getId(), data.getTitle(), false));
                }
            }
            haveCategory = true;
            // The tabs were added directly, but the adapter has to be told about the appended
            // pages.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the screen to the single Filters page and tab, and clears haveCategory so
     * buildCategories can run again.
     */
    private void initData() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        pageLists.clear();
        haveCategory = false;
        pageLists.add(new ExploreListFragment("Filters"));
        pagerAdapter = new ScreenSlidePagerAdapter(pageLists, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setUserInputEnabled(true);
        // Only the Filters tab shows its icon; category tabs keep it hidden.
        TabLayout.Tab tab = tabLayout.newTab().setCustomView(getTabFilterView("Filters")).setTag(0);
        if (tab.getCustomView() != null) {
            tab.getCustomView().findViewById(ResourceIds.iv_icon).setVisibility(View.VISIBLE);
            tab.getCustomView().setOnClickListener(v -> {
                // A click on the Filters tab while it is selected opens the filter dialog, but
                // only once a category exists besides All. A click while it is unselected just
                // selects it.
                if (tab.isSelected()) {
                    if (categoriesLists.size() > 1) {
                        FilterDialogFragment filterDialog = new FilterDialogFragment(categoriesLists, filterDialogCallBack);
                        filterDialog.show(getChildFragmentManager(), FilterDialogFragment.class.getName());
                    }
                } else {
                    tab.select();
                }
            });
        }
        tabLayout.addTab(tab);
        // Styled here by hand because the tab listeners are only attached later, in
        // initViewListener.
        updateTabItemView(tab, 0, true);
    }

    private void initView(View view) {
        viewPager = view.findViewById(ResourceIds.vp_explore);
        bannerView = view.findViewById(ResourceIds.hbv_list);
        tabLayout = view.findViewById(ResourceIds.tl_tabs);
        cl_layout = view.findViewById(ResourceIds.cl_layout);
    }

    private void initViewListener() {
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        viewPager.registerOnPageChangeCallback(viewPager2CallBack);
    }


    /**
     * 创建TabView
     */
    public View getTabFilterView(String title) {
        // Inflated without a parent, and both the number and the icon start hidden for every tab.
        View tab = LayoutInflater.from(getContext()).inflate(LayoutRes2.view_tab_item_num, null);
        TextView tv = tab.findViewById(ResourceIds.tv_title);
        ImageView img = tab.findViewById(ResourceIds.iv_icon);
        TextView text = tab.findViewById(ResourceIds.tv_number);
        tv.setText(title);
        text.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        return tab;
    }

    /**
     * 更新Tab ItemView
     */
    private void updateTabItemView(TabLayout.Tab tab, int pos, boolean isSelect) {
        // A selected tab gets white text on a filled background, and an unselected tab gets dark
        // text on a bordered one.
        View customView = tab.getCustomView();
        if (customView != null) {
            LinearLayout llTabItem = customView.findViewById(ResourceIds.ll_tab_item);
            TextView tvTitle = customView.findViewById(ResourceIds.tv_title);
            ImageView ivIcon = customView.findViewById(ResourceIds.iv_icon);
            TextView tvNumber = customView.findViewById(ResourceIds.tv_number);
            tvTitle.setTextColor(ResourceUtils.getColor(isSelect ? ColorIds.white : ColorIds.color_0a183a));
            llTabItem.setBackgroundResource(isSelect ? DrawableIds.bg_fill_0a183a_r26 : DrawableIds.bg_border_0a183a_r26);
            // On the Filters tab, when it is selected and filters are active, the icon is swapped
            // for the key count; three keys, for example, show 3. Otherwise the icon shows, tinted
            // to match the text.
            if (pos == 0) {
                ivIcon.setVisibility((isSelect && FilterDialogFragment.getFilterKeys().length > 0) ? View.GONE : View.VISIBLE);
                ivIcon.setColorFilter(new PorterDuffColorFilter(ResourceUtils.getColor(isSelect ? ColorIds.white : ColorIds.color_0a183a), PorterDuff.Mode.SRC_IN)); // 修改筛选图标颜色
                tvNumber.setVisibility(isSelect && FilterDialogFragment.getFilterKeys().length > 0 ? View.VISIBLE : View.GONE);
                tvNumber.setText(StringUtils.asString(FilterDialogFragment.getFilterKeys().length));
            }
        }
    }

    @Override
    public void init(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up first because initData and initViewListener both use them.
        initBar(view, ResourceUtils.getString(StringIds.home_explore));
        initView(view);
        initData();
        initViewListener();
        // Filter keys are static on FilterDialogFragment, so they are cleared here and do not
        // carry over from earlier use.
        FilterDialogFragment.setFilterKeys(new String[0]);
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in init.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners act on tabLayout and viewPager, so they are detached when the view goes
        // away.
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
        }
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(viewPager2CallBack);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<JSONObject> message) {
        // Unchecks all filters, clears the keys, goes back to the Filters tab and first page,
        // refreshes that page and expands the app bar. Nothing happens while categoriesLists is
        // empty.
        if (message.getCode() == EventBusCode.EXPLORE_TAB_INDEX) {
            if (!categoriesLists.isEmpty()) {
                for (SelectBean bean : categoriesLists) {
                    bean.setCheck(false);
                }
                FilterDialogFragment.setFilterKeys(new String[0]);
                if (tabLayout != null) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                    if (tabAt != null) {
                        tabAt.select();
                        updateTabItemView(tabAt, 0, true);
                    }
                }
                if (viewPager != null && pageLists.size() > 0) {
                    viewPager.setCurrentItem(0);
                    ExploreListFragment pageFragment = (ExploreListFragment) pageLists.get(0);
                    pageFragment.refreshPageInfo();
                }
                if (cl_layout != null) {
                    scrollToTop();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).transparentStatusBar().statusBarView(ResourceIds.status_bar_view).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Expands the app bar. A non-zero offset on its AppBarLayout.Behavior is reset to 0 and the
     * expansion is animated. If the offset is already 0, or the behavior is another type, nothing
     * changes.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) cl_layout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                cl_layout.setExpanded(true, true);
            }
        }
    }

    /**
     * Moves to the Filters page without touching the filters, and the page callback then selects
     * tab 0.
     */
    public void setViewPagerDefault() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }
}
