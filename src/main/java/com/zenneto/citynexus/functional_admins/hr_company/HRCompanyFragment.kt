/*
 * Shows a company admin's HR screen: a building selector, a pager of four child fragments for
 * pending, invited, active and inactive users, and a paged user search that takes the pager's
 * place while a query is entered. init wires the views, builds the tab fragments and loads the
 * selected company's buildings from the presenter, then preselects one. Selecting a building
 * rebuilds the pager adapter and asks the presenter for a virtual access card check, which answers
 * through onResponseVirtualAccessCard or responseVACFail. Searches send the text and pageNum to
 * the presenter, and resSearchUser appends each page to userList, the list the adapter reads from.
 */
package com.zenneto.citynexus.functional_admins.hr_company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.company.payload.HRCompanyUser
import app.company.payload.UserCompany
import app.company.payload.VacInfo
import resources.R
import cdl.model.PagingData
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.functional_admins.hr_company.inactive.InactiveHRFragment
import com.zenneto.citynexus.functional_admins.hr_company.invite.InviteHRFragment
import com.zenneto.citynexus.functional_admins.hr_company.pending.HRPendingFragment
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.util.components.CustomProgressBar
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment
import events.TrackingEvent
import events.TrackingPayload
import db.AnalyticsHelper
import db.AppLogger
import db.ResourceUtils
import db.StringUtils
import db.AppLogger as DebugLog
import org.json.JSONObject
import building.Building
import com.zenneto.citynexus.functional_admins.AirconViewPageAdapter
import java.util.stream.Collectors

class HRCompanyFragment : BaseMvpFragment<HRCompanyContract.IView, HRCompanyPresenter>(),
   HRCompanyContract.IView {
   private val delegate = AnalyicsDelegate
   private var tabLayout: TabLayout? = null
   private var vp: ViewPager? = null
   /**
    * Building lookup keyed by id, filled in initData; the selector dialog resolves the chosen
    * bean's key through it.
    */
   var buildings: Map<String, Building>? = null
   /**
    * Selector entries built from buildings; the checked entry marks the current building, and the
    * list size decides whether the selector can open.
    */
   private var buildingSelectBeans: List<SelectBean>? = null
   private var views: MutableList<Fragment>? = null
   private var title: MutableList<String>? = null
   private var slde: SlidingTabLayout? = null
   private var tvBuildingName: TextView? = null
   private var msg: EditText? = null
   private var getUser: ImageView? = null
   private var refreshLayout: SmartRefreshLayout? = null
   private var rvHR: RecyclerView? = null
   private var txtVACValue: TextView? = null
   private var vacProgressBar: CustomProgressBar? = null
   private var lyVAC: ConstraintLayout? = null

   // Builds the building lookup and selector entries, then preselects the first building.
   private fun initData() {
      // Collectors.toMap throws IllegalStateException if two buildings share an id, and the map's
      // iteration order is not guaranteed, so the first bean below need not match the presenter's
      // first building.
      val buildings: Map<String, Building>? = presenter.getUserBuildingsOfSelectedCompany().stream()
         .collect(Collectors.toMap({ it.id }, { it }))
      this.buildings = buildings
      buildingSelectBeans = buildings?.values?.stream()?.map { SelectBean(it.id, it.name, false) }
         ?.collect(Collectors.toList())

      buildings?.let { buildings ->
         buildingSelectBeans?.takeIf { it.isNotEmpty() }?.get(0)?.let { sb ->
            sb.isCheck = true
            val selectedBuilding = buildings[sb.key]
            onChangeBuilding(selectedBuilding)
         }
      }
   }

   private fun initview(view: View) {
      refreshLayout = view.findViewById(R.id.refreshLayout)
      rvHR = view.findViewById(R.id.rv_hr)
      tabLayout = view.findViewById<TabLayout>(R.id.tb_hr)
      vp = view.findViewById<ViewPager>(R.id.vp_hr)
      getUser = view.findViewById<ImageView>(R.id.getUser)
      slde = view.findViewById<SlidingTabLayout>(R.id.slde)
      msg = view.findViewById<EditText>(R.id.msg)
      this.tvBuildingName = view.findViewById<TextView>(R.id.tv_value)
      txtVACValue = view.findViewById<TextView>(R.id.txtValue)
      vacProgressBar = view.findViewById<CustomProgressBar>(R.id.vacprogressBar)
      lyVAC = view.findViewById<ConstraintLayout>(R.id.ly_vac)
      // mTextWatcher is assigned in the init block during construction, so it is already set when
      // the view is inflated here.
      msg!!.addTextChangedListener(mTextWatcher)
      // The tab fragments and titles are built only while null, so a recreated view reuses the
      // fragment instances this fragment already holds.
      if (views == null) {
         views = ArrayList()
         views!!.add(HRPendingFragment())
         views!!.add(InviteHRFragment())
         // The same fragment class appears twice: one instance gets the ACTIVE status and the
         // other its default arguments, matching the Active and Inactive titles.
         views!!.add(InactiveHRFragment.withStatus(CompanyUserStatus.ACTIVE))
         views!!.add(InactiveHRFragment())
      }
      if (title == null) {
         title = ArrayList<String>()
         title!!.add(ResourceUtils.getString(R.string.hv_title_pending))
         title!!.add(ResourceUtils.getString(R.string.hv_title_Invite))
         title!!.add(ResourceUtils.getString(R.string.hv_title_active))
         title!!.add(ResourceUtils.getString(R.string.hv_title_inactive))
      }
      refreshLayout!!.setRefreshFooter(BallPulseFooter(requireContext()))
      refreshLayout!!.setRefreshHeader(MaterialHeader(requireContext()))
      // Pull-to-refresh empties the list before asking for page 0 again, so resSearchUser does not
      // append onto old rows; the header closes after 1000 ms whatever the request does.
      refreshLayout!!.setOnRefreshListener { refreshlayout ->
         userList.clear()
         userAdapterList?.notifyDataSetChanged()
         pageNum = 0
         refreshlayout.finishRefresh(1000)
         if (pageNum > 0) {
            --pageNum
         }
         requestSearchUser()
      }
      // Load-more asks for the following page; resSearchUser appends it to userList.
      refreshLayout!!.setOnLoadMoreListener { refreshlayout ->
         refreshlayout.finishLoadMore(1000)
         ++pageNum
         requestSearchUser()
      }
      rvHR!!.layoutManager = LinearLayoutManager(activity)
      initData()
      val iv = view.findViewById<ImageView>(R.id.iv_down_arrow)
      // The arrow is shown only when the selector dialog can actually open.
      iv.visibility = if (isMultipleBuilding) View.VISIBLE else View.GONE
   }

   /**
    * The building must be non-null, or the !! throws. A new adapter is built on every change and
    * the previous tab index restored, so the tab fragments are rebound for the new building. The
    * presenter's selection is set before the card check is requested.
    */
   fun onChangeBuilding(building: Building?) {
      presenter.selectedUserBuilding = building
      tvBuildingName!!.text = building!!.name
      var tabIndex = vp!!.currentItem
      vp!!.adapter = AirconViewPageAdapter(childFragmentManager, views!!, title!!)
      vp!!.currentItem = tabIndex
      // The sliding strip takes its labels from tabTitles, not from the title list passed to the
      // pager adapter.
      slde!!.setViewPager(vp, tabTitles)
      presenter.checkVirtualAccessCard()
   }

   private var mTextWatcher: TextWatcher?
   private fun requestSearchUser() {
      presenter.reqSearchUser(msg!!.text.toString(), pageNum)
   }

   private var userAdapterList: SearchUserAdapter? = null
   private var pageNum = 0
   private val userList = ArrayList<HRCompanyUser>()

   /**
    * Empty queries are ignored. Clearing the adapter reference makes the next resSearchUser build
    * a fresh adapter over userList. The tabs are hidden and the result list shown before the
    * request goes out.
    */
   private fun searchUser() {
      if (StringUtils.isEmpty(msg!!.text.toString())) return
      pageNum = 0
      userList.clear()
      userAdapterList?.let {
         userAdapterList = null
      }
      vp!!.visibility = View.GONE
      slde!!.visibility = View.GONE
      tabLayout!!.visibility = View.GONE
      rvHR!!.visibility = View.VISIBLE
      requestSearchUser()
   }

   private fun setui() {
      tvBuildingName!!.setOnClickListener {
         if (isMultipleBuilding) {
            // The dialog's callback gets the edited beans, which are copied back so the checked
            // state carries over to the next opening.
            CommonRadioDialog(buildingSelectBeans) {
               buildingSelectBeans = StringUtils.copyList(it)
               val selectedBean = it.firstOrNull { it.isCheck }
               selectedBean?.let {
                  onChangeBuilding(buildings!![it.key])
               }
            }.show(childFragmentManager.beginTransaction(), "hr-building")
         }
      }


      getUser!!.setOnClickListener { view -> searchUser() }

      // Returning true consumes the search action; any other action falls through to default
      // handling.
      msg!!.setOnEditorActionListener { v, actionId, event ->
         if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchUser()
            return@setOnEditorActionListener true
         }
         false
      }

      mixpanelTrack("CoAdmin-HR", JSONObject())
   }


   override fun init(view: View, savedInstanceState: Bundle?) {
      initview(view)
      setui()
      initTab()
   }

   override fun getLayoutId(): Int {
      return R.layout.fragment_h_r_company
   }

   /**
    * Sends the tracking event with empty strings when no building or company is selected.
    */
   override fun loadData() {
      EventTracker.track(
         TrackingEvent(
            TrackingPayload.Params(
               selectedUserBuilding?.name ?: "",
               selectedUserCompany?.name ?: ""
            )
         )
      )
   }

   /**
    * Both values are read from AnalyicsDelegate on every access, not cached.
    */
   val selectedUserBuilding: Building?
      get() =  delegate.getSelectedUserBuilding2()
   val selectedUserCompany: UserCompany?
      get() =  delegate.getSelectedUserCompany2()

   override fun onDestroyView() {
      super.onDestroyView()
      tabLayout!!.clearOnTabSelectedListeners()
   }

   override fun createPresenter(): HRCompanyPresenter {
      return HRCompanyPresenter(HRCompanyModel())
   }

   /**
    * The refresh and load-more headers only close on timers, so this method just updates the list
    * and the load-more flag.
    */
   override fun resSearchUser(pagingData: PagingData<HRCompanyUser>) {
      val data = pagingData.items
      if (data.isNotEmpty()) {
         rvHR!!.visibility = View.VISIBLE
         userList.addAll(data)
         // For example, a first page of 10 items sets index to 8. The next page of 10 makes the
         // list 20, scrolls to 8 and moves index to 18, keeping the view near the old end of the
         // list.
         if (pageNum == 0) {
            index = userList.size - 2
         }
         if (userAdapterList == null) {
            userAdapterList = SearchUserAdapter(requireContext(), userList)
            rvHR!!.adapter = userAdapterList
         } else {
            userAdapterList!!.notifyDataSetChanged()
            rvHR!!.adapter = userAdapterList
            rvHR!!.scrollToPosition(index)
            index = userList.size - 2
         }
         // Called on every non-empty page, so the click handler is registered again each time.
         adapterclick()
      } else {
         // An empty later page leaves the existing results visible; only an empty first page hides
         // the list.
         if (pageNum == 0) {
            rvHR!!.visibility = View.GONE
         }
      }
      refreshLayout!!.setEnableLoadMore(pagingData.isHasNextPage)
   }

   override fun onResponseVirtualAccessCard(vacResponse: VacInfo) {
      DebugLog.log("HAH : VAC CHECK %d of %d", vacResponse.current, vacResponse.total)
      txtVACValue!!.text = vacResponse.current.toString() + " of " + vacResponse.total
      // For example, current 3 of total 4 gives 0.75 × 100 = 75. With a total of 0 the double
      // division gives NaN (toInt 0) or Infinity (toInt Int.MAX_VALUE).
      val progressValue = ((vacResponse.current.toDouble() / vacResponse.total.toDouble()) * 100.0).toInt()
      DebugLog.log("HAH : VAC progress value of %d", progressValue)
      vacProgressBar!!.setValue(progressValue)
      lyVAC!!.visibility = View.VISIBLE
   }

   override fun responseVACFail() {
      lyVAC!!.visibility = View.GONE
   }

   private fun adapterclick() {
      userAdapterList!!.setOnItemClickListener { _, _, position ->
         val userData = userList[position]
         // The detail screen's static fields are assigned before navigation, so they hold this
         // user's ids when the route opens.
         DetailsActivity.Authorised = false
         DetailsActivity.status = userData.status
         DetailsActivity.Userid = userData.id
         DetailsActivity.UserBuildingId = presenter.selectedUserBuilding?.id
         DetailsActivity.UserCompanyId = presenter.selectedUserCompany?.id
         activity?.let { activity ->
            activity.navigateTo("/functional_admins/ui_detailsactivity", null)
         }
         // JSONObject.put can throw JSONException; failures are only logged and do not undo the
         // navigation.
         try {
            val properties = JSONObject()
            properties.put("new_user_name", AnalyticsHelper.sanitize(userData.userName))
            properties.put("new_user_email", AnalyticsHelper.sanitize(userData.workEmail))
            mixpanelTrack("CoAdmin-HR-view-details", properties)
         } catch (e: Exception) {
            AppLogger.logError(e.message)
         }
      }
   }

   private fun initTab() {
   }

   /**
    * A null bean list counts as empty, so the selector needs at least two buildings.
    */
   private val isMultipleBuilding: Boolean
      get() = (buildingSelectBeans ?: emptyList()).size > 1

   init {
      // Switches between the tab pages and the search result list as the search text changes.
      mTextWatcher = object : TextWatcher {
         var lastText: CharSequence? = null
         override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
         override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            lastText = s
         }

         override fun afterTextChanged(s: Editable) {
            if (lastText!!.isNotEmpty()) {
               if (msg!!.text.toString() != "") {
                  // While isSee is false, a non-empty query hides the pager and tab strips and
                  // shows the refresh container. The result list stays hidden until searchUser
                  // shows it.
                  if (!isSee) {
                     vp!!.visibility = View.GONE
                     slde!!.visibility = View.GONE
                     tabLayout!!.visibility = View.GONE
                     refreshLayout!!.visibility = View.VISIBLE
                     rvHR!!.visibility = View.GONE
                  }
                  return
               }
            }
            // Empty text brings back the pager and sliding tabs and hides the refresh container;
            // tabLayout stays hidden.
            vp!!.visibility = View.VISIBLE
            slde!!.visibility = View.VISIBLE
            refreshLayout!!.visibility = View.GONE
         }
      }
   }

   /**
    * Initialized after the init block, but it is only read in onChangeBuilding, which runs after
    * construction.
    */
   private val tabTitles = arrayOf<String>(ResourceUtils.getString(R.string.hv_title_pending), "Invited", ResourceUtils.getString(R.string.hv_title_active), ResourceUtils.getString(R.string.hv_title_inactive))
   private var isSee = false
   /**
    * Scroll target for the next appended page: the second-to-last position of the list after the
    * previous load.
    */
   private var index = 0
   private var adapter: AirconViewPageAdapter? = null
}
