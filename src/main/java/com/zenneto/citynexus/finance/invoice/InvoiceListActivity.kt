/*
 * Shows a paged list of invoices for one selected company, filtered by a payment-status tab and by
 * years and months. Setup runs through intView and then initData, and the order in initData
 * matters: tabs and the adapter exist before the company list checks its first entry, and that
 * choice sets crmCompanyId, resets the year and month filters and makes the first request. Every
 * load goes through loadNetData to the presenter, which answers with responseInvoiceList or
 * responseInvoiceListFail. Both answers read pageNum to track the next page and drop stale pages.
 */
package com.zenneto.citynexus.finance.invoice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources5.DrawableIds
import resources.LayoutIds
import app.resources5.StringIds
import resources.ViewIds
import cdl.model.PagingData
import cdl.model.PagingDataKt.isFirstPage
import com.zenneto.citynexus.navigation.base.startPage
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alromex.dependency.SlideRecyclerView
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener
import db.ResourceUtils
import db.StringUtils
import listeners.ListItemListener
import listener.TabSelectListener
import java.text.DateFormatSymbols
import java.time.Year
import java.util.Locale
import beans.InvoiceListItemBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import model.Invoice

/**
 * 发票列表信息
 */
class InvoiceListActivity: BaseMvpActivity<InvoiceListContract.IView, InvoiceListPresenter>(), InvoiceListContract.IView{
    private var emptyLayout: RelativeLayout? = null
    /**
     * Index of the next page to request. Any refresh resets it to 0, and each accepted page sets
     * it to that page's pageIndex plus one, so it stays 0 until a page arrives.
     */
    private var pageNum: Long = 0
    /**
     * Backing rows handed to InvoiceListAdapter in initList; they are cleared and filled in place,
     * and the adapter sees each change after notifyDataSetChanged.
     */
    private val lists = ArrayList<InvoiceListItemBean>()

    //tab
    var tabLayout: TabLayout? = null
    private var tabSelectTxt= "All"

    //资源列表
    var rvListView: SlideRecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: InvoiceListAdapter? = null
    /**
     * Status sent with each request: the selected tab's tag, or null for the All tab.
     */
    private var paymentStatus:String? = null
    /**
     * Comma-joined year keys, built by setDefaultYearNMonth or passed back by the filter sheet.
     */
    private var year:String? = null
    private var month:String? = null
    private var paymentType:String? = null
    var tvCompanyValue: TextView?=null
    /**
     * Key of the checked company; while StringUtils.isEmpty reports it empty, loadNetData sends
     * nothing.
     */
    private var crmCompanyId: String? = null
    private var lyCompany: LinearLayout?= null

    /**
     * Year and month choices kept between openings of the filter sheet, each list led by a Select
     * All entry keyed -99999.
     */
    var years: List<SelectBean> = ArrayList()
    var months: List<SelectBean> = ArrayList()
    private var companyLists: List<SelectBean>? = ArrayList()

    override fun intView() {
        initBar(ResourceUtils.getString(StringIds.hv_invoice))
        val barRight = getBarRight().apply {
            visibility = View.VISIBLE
            setImageResource(DrawableIds.ic_filter)
        }
        emptyLayout = findViewById<RelativeLayout>(ViewIds.emptyLayout)

        barRight.setOnClickListener {
            // The sheet gets the current choice lists and hands back the updated lists plus their
            // joined value strings; the new filter reloads from the first page.
            InvoiceFilterBottomSheet(years, months,
                callback = { selectedYears, selectedYearValues, selectedMonths, selectedMonthValues ->
                    years = selectedYears
                    year = selectedYearValues
                    months = selectedMonths
                    month = selectedMonthValues
                    loadNetData(true)
                }
            ).show(supportFragmentManager, "invoice-filter")
        }

        tvCompanyValue = findViewById<TextView>(ViewIds.tv_company_value)
        lyCompany = findViewById<LinearLayout>(ViewIds.ll_company)?.apply {
            this.setOnClickListener {
                // With no companies, tapping the row does nothing.
                if (!companyLists.isNullOrEmpty())
                    showCompanyDialog()
            }
        }
        tabLayout = findViewById<TabLayout>(ViewIds.tl_tabs)
        rvListView = findViewById<SlideRecyclerView>(ViewIds.srv_list)
        refreshLayout = findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        // Pull-down restarts at page 0, while pull-up asks for the page held in pageNum.
        refreshLayout?.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNetData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadNetData(true)

            }
        })
    }

    /**
     * initTab's default selection calls loadNetData before any company is known, so that call
     * returns early. Years and months must exist before initCompanyList, whose selection resets
     * them and makes the first real request.
     */
    override fun initData() {
        initTab()
        initList()
        initYearsNMonths()
        initCompanyList()
    }

    override fun bandLayout(): Int = LayoutIds.activity_invoice_list

    override fun createPresenter(): InvoiceListPresenter {
        return InvoiceListPresenter(InvoiceListModel())
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayout!!.clearOnTabSelectedListeners()
    }

    private fun clearListView(){
        lists.clear()
        adapter!!.notifyDataSetChanged()
    }

    private fun loadNetData(isRefresh:Boolean) {
        // Refreshes and tab changes before a company is chosen, or when the user has no companies,
        // stop here.
        if (StringUtils.isEmpty(crmCompanyId))
            return
        if (isRefresh){
            pageNum = 0
        }
        // Null filters fall back to the current year and to all month numbers written out here.
        val bYear = year ?: Year.now().value.toString()
        val bMonth = month ?: "1,2,3,4,5,6,7,8,9,10,11,12"
        presenter!!.requestInvoiceList(
            pageNum,bYear, bMonth,crmCompanyId!!,paymentStatus,paymentType)
    }

    private fun initCompanyList(){
        // Each company starts unchecked; the first is then checked and applied, which triggers the
        // first load. An empty list leaves crmCompanyId unset, so no invoices are requested.
        companyLists = presenter.getUserCompanies().map {
            SelectBean(it.companyId, it.companyName, false)
        }
        if (companyLists!!.isNotEmpty()) {
            companyLists?.get(0)?.isCheck = true
            selectDropDownCompany(companyLists)
        }
    }

    private val onItemListener = object : ListItemListener<InvoiceListItemBean> {
        override fun onChildClick(bean: InvoiceListItemBean) {
            // Only rows with a PDF open the viewer, keyed by objectId; other child clicks are
            // ignored.
            if (bean.isPdfAvailable) {
                val bundle = Bundle().apply {
                    putString("objectId", bean.objectId)
                    putString("name", "View Invoice")
                }
                startPage(
                    this@InvoiceListActivity,
                    "/homeview/ui_pdf",
                    bundle
                )
            }
        }

        override fun onItemClick(bean: InvoiceListItemBean, index: Int) {
            // Opens the care detail page in invoice mode with the row's scene detail, invoice
            // number and objectId.
            val bundle = Bundle().apply {
                putString("PAGE_SCENE", "PAGE_SCENE_CARE_DETAIL")
                putString("PAGE_SCENE_CARE_CREATE_TYPE", "Invoice")
                putString("PAGE_SCENE_CARE_DETAIL", bean.sceneDetail)
                putString("PAGE_CARE_LIST_INVNO", bean.invoiceNo)  // 发票号
                putString("objectId", bean.objectId)
            }
            startPage(
                this@InvoiceListActivity,
                "/care/ui_care_compolecare",
                bundle
            )
        }
    }

    private fun initList(){
        adapter = InvoiceListAdapter(
            lists, onItemListener)
        rvListView!!.adapter = adapter
    }

    /**
     * 初始化tab
     */
    private fun initTab(){
        val tabArray = arrayOf(
            ResourceUtils.getString(StringIds.hv_invoice_tab_all),
            ResourceUtils.getString(StringIds.hv_invoice_tab_due),
            ResourceUtils.getString(StringIds.hv_invoice_tab_fully_paid),
            ResourceUtils.getString(StringIds.hv_invoice_tab_note)
        )
        // Tab 0 is added already selected, before the listener is attached, so that selection
        // triggers no load.
        tabArray.forEachIndexed { index, stringTitle ->
            tabLayout!!.addTab(
                tabLayout!!.newTab().apply {
                    // Tags are fixed English keys, independent of the localized titles; in the
                    // listener the All tag becomes a null status.
                    val tab = when(index) {
                        0 -> "All"
                        1 -> "Due"
                        2 -> "Paid"
                        3 -> "CreditNote"
                        else -> ""
                    }
                    text = stringTitle; tag = tab
                },
                index == 0)
        }
        //tab切换监听
        tabLayout!!.addOnTabSelectedListener(object : TabSelectListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelectTxt = StringUtils.nvl(tab.tag)
               paymentStatus = tabSelectTxt
               if ("All" == paymentStatus){
                   paymentStatus = null
               }
                loadNetData(true)
            }
        })
        // Selecting Due fires the listener, so Due is the starting status.
        tabLayout!!.getTabAt(1)?.select() //默认选中
    }

    private fun initYearsNMonths() {
        val currentYear = Year.now().value
        // Newest first: for a current year Y this gives Y, Y-1 and Y-2.
        val yearArray = Array(3) { (currentYear - it).toString() } // 反过来传递数值
        years = object : ArrayList<SelectBean>() {
            init {
                add(SelectBean("-99999", "Select All", true))
            }
        }.also {
            yearArray.forEach {
                yearValue-> it.add(SelectBean(yearValue,yearValue,true))

            }
        }
        // Month keys are 1-based positions in the US month-name array, so January gets key 1.
        val monthsName = DateFormatSymbols(Locale.US).months
        months = object : ArrayList<SelectBean>() {
            init {
                add(SelectBean("-99999", "Select All", true))
            }
        }.also {
            monthsName.forEachIndexed { index, s ->
                it.add(SelectBean((index + 1).toString(), s, true,))
            }
        }
        setDefaultYearNMonth()
    }

    /**
     * Checks every year and month entry again and rebuilds the value strings, so choosing a
     * company drops any earlier filter.
     */
    private fun setDefaultFilterValues() {
        years.forEach { it.isCheck = true }
        months.forEach { it.isCheck = true }
        setDefaultYearNMonth()
    }

    private fun setDefaultYearNMonth() {
        // Joins every key except the Select All one, whatever its check state; for years this
        // gives "Y,Y-1,Y-2".
        year = years.map { it.key }
            .filter { it != "-99999" }.joinToString(",")
        month = months.map { it.key }
            .filter { it != "-99999"  }.joinToString(",")
    }

    //response
    override fun responseInvoiceList(data: PagingData<Invoice>) {
        refreshLayout!!.finishLoadMore()
        refreshLayout!!.finishRefresh()
        // Only an empty first page empties the list; an empty later page (a load more past the
        // end) keeps the rows shown.
        if (data.items.isEmpty() && isFirstPage(data)) {
            clearListView()
            emptyLayout!!.visibility = View.VISIBLE
            rvListView!!.visibility = View.GONE
            return
        }
        // Drops a page that does not match the one awaited. For example, a late page 1 that
        // arrives after a refresh has reset pageNum to 0 is ignored.
        if (pageNum != data.pageIndex.toLong()){
            return
        }

        // A first page replaces the old rows and scrolls back to the top.
        if (isFirstPage(data)){
            lists.clear()
            rvListView!!.scrollToPosition(0)
        }
        if (data.items.isNotEmpty()){
            emptyLayout!!.visibility = View.GONE
            rvListView!!.visibility = View.VISIBLE
            data.items.forEach {
                lists.add(InvoiceListItemBean(it))
            }
        }
        adapter!!.notifyDataSetChanged()
        // For example, accepting pageIndex 0 sets pageNum to 1, so the next load-more asks for
        // page 1.
        pageNum = data.pageIndex + 1L
    }

    override fun responseInvoiceListFail() {
        refreshLayout!!.finishLoadMore()
        refreshLayout!!.finishRefresh()
        // pageNum is still 0 only when no page has been accepted since the last refresh. So only a
        // failed first load clears the list, and a failed load-more keeps the rows.
        if (pageNum == 0L){
            clearListView()
        }
    }

    private fun showCompanyDialog() {
        // The dialog's result, passed through StringUtils.nvlList, replaces companyLists, and its
        // checked entry becomes the active company.
        val dialog = CommonRadioDialog(companyLists) {
            companyLists = StringUtils.nvlList(it)
            selectDropDownCompany(it)
        }
        dialog.show(supportFragmentManager.beginTransaction(), "invoice-company")
    }

    private fun selectDropDownCompany(companyLists: List<SelectBean>?) {
        // Only the first checked entry is used: it sets the company and label, resets the filters
        // and reloads from page 0. With none checked, nothing changes.
        companyLists!!.forEach {
            if (it.isCheck){
                crmCompanyId=it.key
                tvCompanyValue!!.text = it.value

                setDefaultFilterValues()
                loadNetData(true)
                return
            }
        }
    }
}
