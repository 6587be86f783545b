/*
 * Shows a paged list of happenings under a banner, with a row of tabs: the first tab opens a
 * category filter dialog, and each other tab picks one category. Tab selections, the dialog
 * callback, pull-to-refresh and load-more all go through loadNetData, which asks the presenter for
 * a page using pageIndex and selectedCategoryIds. The presenter answers through
 * responseHappeningsCompleteSuccess or responseHappeningsCompleteFail. The first page of a
 * response also supplies the banner and, once per view, the category tabs. updateTabItemView
 * restyles a tab from the current selectedCategoryIds, so that array must be updated before the
 * tab is restyled.
 */
package com.alromex.home.ui.main.explore

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenneto.util.event.EventBusCode
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.alromex.dependency.bean.SelectBean
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingMvpFragment as ViewBindingMvpFragment
import com.alromex.home.adapter.ExploreListAdapter
import com.alromex.home.bean.BlockItemVo
import com.alromex.home.databinding.FragmentExploreNewBinding
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp
import com.alromex.net.model.response.happenings.HappeningCategoryResp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import db.ResourceUtils
import db.StringUtils
import events.EventBusUtils
import events.EventMessage
import listener.TabSelectListener
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.resources12.ColorIds
import app.resources12.DrawableIds
import app.resources12.LayoutRes2
import app.resources12.ResourceIds
import app.resources12.StringIds
import com.scwang.smart.refresh.layout.api.RefreshLayout

@StabilityInferred(parameters = 0)
class ExploreFragmentNew :
    ViewBindingMvpFragment<FragmentExploreNewBinding, ExploreContractNew.IView, ExplorePresenterNew>(
        FragmentExploreNewBinding::inflate
    ),
    ExploreContractNew.IView {

    /**
     * Wraps the same blocks list this fragment fills, so changes to blocks only show after
     * notifyDataSetChanged.
     */
    private lateinit var blockAdapter: ExploreListAdapter
    /**
     * Built in setUpListeners and handed to every FilterDialogFragment; it replaces categories and
     * selectedCategoryIds with the dialog's result.
     */
    private lateinit var filterDialogCallBack: FilterDialogFragment.FilterSelectListener

    /**
     * Set once the category tabs have been added, so later first-page responses do not add them
     * again; init clears it for a new view.
     */
    private var haveCategory = false
    /**
     * Tab position whose style is reset when another tab is selected; starts at 0, the Filters
     * tab.
     */
    private var previousSelectedPosition = 0
    private var tabSelectedListener: TabSelectListener? = null
    /**
     * Index 0 holds the "-99999" select-all entry, and index i from 1 up holds the category shown
     * on tab i, so an index here is also a tab position.
     */
    private var categories: MutableList<SelectBean> = mutableListOf()
    /**
     * Category keys sent with each request; empty means no category filter, a category tab puts
     * exactly one key here, and the dialog may put several.
     */
    private var selectedCategoryIds: Array<String> = arrayOf()
    private val blocks: MutableList<BlockItemVo> = mutableListOf()

    /**
     * Next page to request; loadNetData resets it to 1 on refresh, and setBlockPageData moves it
     * past each page received.
     */
    private var pageIndex: Int = 1

    /**
     * While true, selecting the Filters tab loads data instead of opening the dialog.
     */
    private var isFirstLoadData: Boolean = true

    /**
     * Inflated without a parent; category tabs show only the title, with icon and count hidden.
     */
    private fun getTabFilterView(title: String): View {
        val view = LayoutInflater.from(context).inflate(LayoutRes2.view_tab_item_num, null)
        val viewTitle = view.findViewById<TextView>(ResourceIds.tv_title)
        val viewIcon = view.findViewById<ImageView>(ResourceIds.iv_icon)
        val viewNum = view.findViewById<TextView>(ResourceIds.tv_number)

        viewTitle.text = title
        viewNum.visibility = View.GONE
        viewIcon.visibility = View.GONE

        return view
    }

    private fun initTab(){
        binding.tlTabs.run {
            newTab().let {
                it.setCustomView(getTabFilterView("Filters"))
                it.customView?.run {
                    // Only the Filters tab shows the icon; updateTabItemView later swaps it for
                    // the count.
                    findViewById<View>(ResourceIds.iv_icon).visibility = View.VISIBLE
                }
                addTab(it)
            }
        }
    }

    private fun loadNetData(isRefresh: Boolean) {
        // A refresh restarts at page 1 and scrolls back to the top; load-more keeps the pageIndex
        // set by the last successful page.
        if (isRefresh) {
            pageIndex = 1
            binding.rvList.scrollToPosition(0)
        }
        presenter.requestHappeningsComplete(pageIndex, selectedCategoryIds)
    }

    // 处理 Tab 选择逻辑
    private fun onTabSelect(tab: TabLayout.Tab){
        val currentPosition = tab.position
        // 样式调整
        if (currentPosition != previousSelectedPosition) {
            // The previously selected tab is restyled before previousSelectedPosition moves on.
            binding.tlTabs.getTabAt(previousSelectedPosition)?.let {
                // Going from a category tab back to Filters keeps that category tab filled while
                // selectedCategoryIds is still non-empty, because opening the dialog does not
                // change the selection; any other move resets the old tab to the outlined style.
                val remove = currentPosition == 0 && previousSelectedPosition > 0
                updateTabItemView(it, previousSelectedPosition, remove)
            }

            previousSelectedPosition = currentPosition

        }

        // filters
        if(currentPosition == 0) {
            // The first selection of Filters, including the one made by the EXPLORE_TAB_INDEX
            // event, only reloads; with no keys chosen, updateTabItemView leaves it outlined.
            if(isFirstLoadData) {
                isFirstLoadData = false
                loadNetData(true)
                updateTabItemView(tab,0,false)
                return
            }

            // pop filter dialog
            if (categories.isNotEmpty()) {
                // The dialog gets the shared categories, marked from the current keys; with no
                // categories loaded yet, nothing opens.
                categories.forEach { c ->
                    c.isCheck = selectedCategoryIds.contains(c.key)
                }

                FilterDialogFragment(categories, filterDialogCallBack).show(
                    childFragmentManager, FilterDialogFragment::class.java.name
                )
            }
        }else{
            // tabs
            val key = tab.tag

            // Category tabs carry their id as the tag; a tab without a String tag does nothing.
            if(key != null && key is String){
                // 清除筛选样式
                if(selectedCategoryIds.isNotEmpty()) {
                    // Only the first key is looked up, and its index in categories equals its tab
                    // position, e.g. a key stored at categories[2] lives on tab 2, which is reset
                    // to the outline style.
                    val filterItem = categories.find { c -> c.key == selectedCategoryIds[0] }
                    if(filterItem != null) {
                        val filterPosition = categories.indexOf(filterItem)

                        binding.tlTabs.getTabAt(filterPosition)?.let{
                            updateTabItemView(it, filterPosition,false)
                        }
                    }
                }

                // Picking a category tab replaces any dialog selection with that single key.
                selectedCategoryIds = arrayOf(key)

                loadNetData(true)

                updateTabItemView(tab,currentPosition,true)
            }
        }
    }

    // 置顶并滚动到最顶部
    private fun scrollToTop() {
        val layoutParams = binding.ablLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Acts only when the app bar has been moved, resetting the behavior offset and
            // expanding the bar with animation.
            if(behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.ablLayout.setExpanded(true, true)
            }
        }
    }

    private fun setBannerData(data: List<BlockItemVo>){
        binding.hbvList.let {
            it.setLifecycleRegistry(lifecycle)
            it.setItemClickCallback {
                onClickItem(it, true)
            }
            it.setBannerData(data, true, true)
        }
    }

    private fun setBlockPageData(
        data: GetHappeningsCompleteResp,
    ) {
        // For example, totalRecords 25 gives "25  " followed by the results string.
        binding.tvTotal.text =
            data.totalRecords.toString() + "  " + ResourceUtils.getString(StringIds.home_results)

        // list
        val list = mutableListOf<BlockItemVo>()
        data.items?.let { items ->
            if (data.items.isNotEmpty()) {
                data.items.forEach {
                    list.add(BlockItemVo(it, false))
                }
            }
        }

        // 如果当前页码为1，清空列表
        if (data.pageIndex == 1) {
            // A first page replaces the list; later pages append to it.
            blocks.clear()
        }

        blocks.addAll(list)

        // The next request asks for the page after the one received, e.g. a response with
        // pageIndex 3 makes load-more ask for page 4.
        pageIndex = data.pageIndex + 1

        blockAdapter.notifyDataSetChanged()

        // The list and the empty view are switched on everything collected so far, not on this
        // page alone.
        binding.rvList.visibility = if(blocks.isEmpty()) View.GONE else View.VISIBLE

        binding.lyEmpty.visibility = if(blocks.isEmpty()) View.VISIBLE else View.GONE

    }

    private fun setCategoryData(data: List<HappeningCategoryResp>) {
        // tabs
        if (data.isNotEmpty() && !haveCategory) {

            // Tabs are appended after the Filters tab in the same order as categories from index
            // 1, keeping tab position and category index aligned.
            categories.clear()

            // A select-all entry occupies index 0 to line up with the Filters tab; the dialog
            // callback drops its key from the request.
            categories.add(
                SelectBean(
                    "-99999",
                    ResourceUtils.getString(StringIds.home_select_all),
                    false
                )
            )

            data.forEach {
                binding.tlTabs.addTab(
                    binding.tlTabs.newTab().setCustomView(
                        getTabFilterView(it.title ?: "")
                    ).setTag(it.id)
                )
                categories.add(
                    SelectBean(it.id, it.title, false)
                )
            }

            haveCategory = true
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The pager builds a new view for this same instance: it starts without tabs or a chosen category
        // (the Explore tab event that clears it may come before this view and be missed) and loads again.
        haveCategory = false
        isFirstLoadData = true
        selectedCategoryIds = arrayOf()
        initBar(view, ResourceUtils.getString(StringIds.home_explore))

        setUpAdapter()
        setUpListeners()

        initTab()

        // Unregistration happens in onDestroy, not onDestroyView.
        EventBusUtils.register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onDestroyView() {
        // Tab listeners are dropped before the base class tears down the view.
        binding.tlTabs.clearOnTabSelectedListeners()

        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage<JSONObject>) {
        // The reset is skipped until categories have arrived.
        if (message.code() == EventBusCode.EXPLORE_TAB_INDEX && categories.isNotEmpty()) {
            // 数据重置
            categories.forEach { c ->
                c.isCheck = false
            }

            selectedCategoryIds = arrayOf()

            // Set before selecting tab 0 so that onTabSelect takes the reload path; if tab 0 is
            // already selected, onTabReselected routes it to the same path.
            isFirstLoadData = true // 再次选中 Filters 时直接刷新数据，不弹出筛选框

            // 切换Tab
            binding.tlTabs.getTabAt(0)?.select()

            scrollToTop()
        }
    }

    override fun responseHappeningsCompleteSuccess(data: GetHappeningsCompleteResp) {
        // The banner and category tabs come only from pages below 2, and only when both lists are
        // non-empty.
        if (data.pageIndex < 2) {
            if (data.heroBarList?.isNotEmpty() == true && data.categories?.isNotEmpty() == true) {
                setBannerData(data.heroBarList.map {
                    BlockItemVo(it, true)
                })

                setCategoryData(data.categories)
            }
        }

        setBlockPageData(data)

        // Both finish calls run, whichever gesture started the request.
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * On failure, the list and pageIndex stay as they were, so the next load-more asks for the
     * same page again.
     */
    override fun responseHappeningsCompleteFail() {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    override fun createPresenter(): ExplorePresenterNew {
        return ExplorePresenterNew(ExploreModelNew())
    }

    private fun setUpAdapter() {
        blockAdapter = ExploreListAdapter(blocks) {
            onClickItem(it, false)
        }

        binding.rvList.adapter = blockAdapter
    }

    private fun setUpListeners() {

        // filter dialog call
        filterDialogCallBack = FilterDialogFragment.FilterSelectListener { check, actual ->
            // clear style
            val filterItem = categories.find { c -> c.isCheck }
            // The first checked entry of the old categories marks the tab to reset; its index is
            // its tab position.
            if(filterItem != null) {
                val filterPosition = categories.indexOf(filterItem)
                binding.tlTabs.getTabAt(filterPosition)?.let{
                    updateTabItemView(it, filterPosition,false)
                }
            }

            categories = StringUtils.deepCopy(actual)
            // Keys from the dialog result, without the select-all entry; e.g. checked entries
            // select-all, A and B give [A, B], so the Filters tab shows 2.
            selectedCategoryIds = actual.filter { i -> i.isCheck && "-99999" != i.key }.map { i -> i.key }.toTypedArray()

            // 选中tab Filter
            binding.tlTabs.getTabAt(0)?.let {
                // Reloads from page 1 and fills the Filters tab with the count, or outlines it if
                // nothing was chosen.
                loadNetData(true)
                updateTabItemView(it, 0,true)
            }
        }

        // tab 选择
        tabSelectedListener = object : TabSelectListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Tapping Filters again while it is selected reopens the dialog; reselecting a
            // category tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if(tab.position == 0) {
                    onTabSelect(tab)
                }
            }
        }

        binding.tlTabs.addOnTabSelectedListener(tabSelectedListener!!)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadNetData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNetData(false)
            }
        })
    }

    private fun updateTabItemView(tab: TabLayout.Tab, position: Int, isSelect: Boolean) {
        // A tab is drawn filled only if asked and some key is selected; e.g. a chosen category tab
        // is always filled since its key was just stored, while Filters with an empty selection
        // stays outlined.
        val isSet = isSelect&& selectedCategoryIds.isNotEmpty()
        tab.customView?.run {
            val viewContent = findViewById<LinearLayout>(ResourceIds.ll_tab_item)
            val viewTitle = findViewById<TextView>(ResourceIds.tv_title)
            val viewIcon = findViewById<ImageView>(ResourceIds.iv_icon)
            val viewNum = findViewById<TextView>(ResourceIds.tv_number)

            viewTitle.setTextColor(ResourceUtils.getColor(if(isSet) ColorIds.white else ColorIds.color_0a183a))
            viewContent.setBackgroundResource(
                if(isSet) DrawableIds.bg_fill_0a183a_r26
                else DrawableIds.bg_border_0a183a_r26)

            // When filled, the Filters tab swaps its icon for the count of selected keys; the icon
            // is tinted to match the text.
            if(position == 0){
                viewNum.visibility = if(isSet) View.VISIBLE else View.GONE
                viewNum.text= StringUtils.valueOf(selectedCategoryIds.size)

                viewIcon.visibility = if(isSet) View.GONE else View.VISIBLE
                viewIcon.setColorFilter(
                    PorterDuffColorFilter (
                    ResourceUtils.getColor(if(isSet) ColorIds.white else ColorIds.color_0a183a),
                    PorterDuff.Mode.SRC_IN
                ))
            }
        }
    }

    /**
     * Does nothing until initCallbacks sets it; the banner and list click handlers read this
     * property at click time, so a later initCallbacks still takes effect.
     */
    private var onClickItem: (vo: BlockItemVo, isBanner: Boolean) -> Unit = { _, _ ->}
    fun initCallbacks(onClickItem: (vo: BlockItemVo, isBanner: Boolean) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onResume() {
        super.onResume()
    }

}
