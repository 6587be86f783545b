/*
 * Shows a paged list of care cases that can be filtered by status tab, using the MVP pattern: the
 * fragment asks CareListFragmentPresenter for a page and gets the result back through
 * responseCareList or responseCareListFail. Selecting a tab, pulling to refresh and resuming all
 * reset pageNum to 0, clear the rows and request again. Load more asks for the page stored in
 * pageNum. Each response wraps its cases as VideoStoryItem rows in the shared lists and moves
 * pageNum past the page it received. The host sets the back and edit-icon callbacks through the
 * two setters.
 */
package com.zenneto.citynexus.care.hep.feature.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.care.databinding.ActivityCustomerCareListBinding
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.care.list.CareListAdapter
import com.zenneto.citynexus.care.list.CareListContract
import com.zenneto.citynexus.care.list.CareListModel
import com.zenneto.citynexus.navigation.base.navigateTo
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingMvpFragment as ViewBindingMvpFragment
import events.CareListViewEvent
import carelist.VideoStoryItem
import listener.TabSelectListener
import app.care.model.CareCase
import cdl.model.PagingData
import cdl.model.PagingDataKt.isFirstPage
import app.res4.DrawableIds
import app.res4.StringResources
import db.ResourceUtils
import db.StringUtils

class CareListFragment :
    ViewBindingMvpFragment<ActivityCustomerCareListBinding, CareListContract.IView,
            CareListFragmentPresenter>(ActivityCustomerCareListBinding::inflate), CareListContract.IView {
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then the
     * adapter is notified.
     */
    private val lists = mutableListOf<VideoStoryItem>()
    /**
     * Index of the next page to request; 0 means the first page.
     */
    private var pageNum = 0
    /**
     * Status filter sent with each request; null requests every status.
     */
    private var status: String? = null
    private var tabSelectTxt = "All"
    private var adapter: CareListAdapter? = null
    private var careType: CustomerCareType? = null
    private var onClickBackIcon: () -> Unit = {}
    private var onClickRightBarIcon: (CustomerCareType) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    private fun clearListView() {
        lists.clear()
        // Requires initList to have run already, or the non-null assertion throws.
        adapter!!.notifyDataSetChanged()
    }

    private fun initList() {
        adapter = CareListAdapter(lists) { item ->
            val bundle = Bundle()
            bundle.putString("id", item.id)
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_CARE_LIST")
            // Opens the detail screen with the case id and a scene tag saying the list is the
            // source.
            requireActivity().navigateTo("/care/request/customer_care_detail", bundle)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun initTab() {
        binding.tabLayout.run {
            addTab(newTab().setText(ResourceUtils.getString(StringResources.hv_invoice_tab_all)), true)
            addTab(newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_submit)))
            addTab(newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_review)))
            addTab(newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_resolve)))
            addTab(newTab().setText(ResourceUtils.getString(StringResources.hv_care_tab_cancel)))
            // The listener is added after the tabs, so preselecting the first tab does not fire it
            // while init is still running.
            addOnTabSelectedListener(object : TabSelectListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabSelectTxt = StringUtils.nvl(tab.text)
                    status = tabSelectTxt
                    // Compares against the tab's displayed text. A tab whose text is exactly "All"
                    // clears the filter; for any other tab, its text becomes the status.
                    if ("All" == status) {
                        status = null
                    }
                    // Cleared and the adapter notified before the new rows are requested.
                    clearListView()
                    binding.recyclerView.scrollToPosition(0)
                    loadNetData(true)
                }
            })
        }
    }

    private fun loadNetData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
        }
        presenter!!.requestCareList(pageNum, status)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initBar(view, ResourceUtils.getString(StringResources.hv_customercare_title))
        // valueOf throws if the "type" argument names no CustomerCareType constant; a missing
        // argument leaves careType null.
        careType = requireArguments().getString("type")?.let { CustomerCareType.valueOf(it) }
        getBarBack(view).run {
            visibility = View.VISIBLE
            setOnClickListener { onClickBackIcon() }
        }
        getBarRight(view).run {
            setImageResource(DrawableIds.ic_edit)
            visibility = View.VISIBLE
            setOnClickListener(View.OnClickListener {
                // While careType is null, tapping the edit icon does nothing.
                careType?.let { onClickRightBarIcon(it) }
            })
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadNetData(true)
                clearListView()
                binding.recyclerView.scrollToPosition(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNetData(false)
            }
        })
        initTab()
        initList()
        // Starts the refresh indicator, which fires onRefresh and loads the first page.
        binding.refreshLayout.autoRefresh()
        EventTracker.reportPageView(CareListViewEvent())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after coming back from the detail screen, so the list
        // always restarts at page 0.
        loadNetData(true)
        clearListView()
        binding.recyclerView.scrollToPosition(0)
    }

    override fun createPresenter(): CareListFragmentPresenter {
        return CareListFragmentPresenter(CareListModel())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun responseCareList(data: PagingData<CareCase>) {
        binding.run {
            // An empty first page hides the list; an empty later page (a load more past the end)
            // keeps the rows shown.
            if (data.items.isEmpty() && isFirstPage(data)) {
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                // Rows are added only while pageNum is below totalPage. For example, with
                // totalPage 3, a response at pageNum 2 appends rows, but one at pageNum 3 adds
                // nothing.
                if (pageNum < data.totalPage) {
                    // A first page replaces the rows instead of adding to them.
                    if (isFirstPage(data)) lists.clear()
                    val listData = data.items
                    for (i in listData.indices) {
                        lists.add(VideoStoryItem(listData[i]))
                    }
                }
                adapter!!.notifyDataSetChanged()
                // Moves to the page after the one received: a response with pageIndex 0 makes the
                // next load more request page 1.
                pageNum = data.pageIndex + 1
            }
            // Both indicators are stopped because the response may come from either a refresh or a
            // load more.
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }
    }

    override fun responseCareListFail() {
        binding.run {
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
            // A failure on the first page empties the list. A failure on a later page keeps the
            // rows and leaves pageNum unchanged, so the next load more asks for the same page
            // again.
            if (pageNum == 0) {
                clearListView()
            }
        }
    }

    /**
     * Until this is called, the back icon does nothing.
     */
    fun setOnClickBackIcon(
        onClick: () -> Unit
    ) {
        this.onClickBackIcon = onClick
    }

    /**
     * The callback receives the careType read from the arguments.
     */
    fun setOnClickRightBarIcon(
        onClick: (CustomerCareType) -> Unit
    ) {
        this.onClickRightBarIcon = onClick
    }
}
