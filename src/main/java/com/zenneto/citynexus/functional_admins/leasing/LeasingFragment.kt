/*
 * Shows lease details for the selected company. A status dropdown filters the host activity's
 * leases and a lease-number dropdown picks one of them. That choice sets which attachment tags are
 * visible and asks the presenter for lease info, which comes back through responseLeaseInfo to
 * fill the detail fields. init binds the views, fills the status list and selects its first entry,
 * which in turn selects the first matching lease. Tapping a tag opens a PDF page for the current
 * lease number and sends a click analytics event.
 */
package com.zenneto.citynexus.functional_admins.leasing

import com.zenneto.citynexus.cn20.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import events.AnalyticsEvent
import events.LeasingEvents
import building.Building
import app.company.payload.UserCompany
import model.LeaseInfo
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.functional_admins.CompanyUsersActivity
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.zenneto.citynexus.navigation.base.openPage
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment
import db.DateFormatter
import db.MoneyFormatter
import db.StringUtils
import java.lang.ref.WeakReference

class LeasingFragment :
  BaseMvpFragment<LeasingContract.IView, LeasingPresenter>(),
  LeasingContract.IView {

  private val analyticsDelegate = AnalyicsDelegate

  /**
   * Held weakly and dereferenced with !! in onSelectStatus and onSelectLeaseNumber. It is assigned
   * in init, so neither method may run before init.
   */
  private lateinit var mParentActivity: WeakReference<CompanyUsersActivity>
  private lateinit var tvStatus: TextView
  private lateinit var tvLeaseNumber: TextView
  private lateinit var tvAgreementTag: TextView
  private lateinit var tvStampTag: TextView
  private lateinit var tvSecurityTag: TextView

  private lateinit var tvLeaseType: TextView
  private lateinit var tvCommencementDate: TextView
  private lateinit var tvExpiryDate: TextView
  private lateinit var tvRentalDeposit: TextView

  /**
   * After initData this holds "Active" (checked) then "Expired". A dialog result replaces it with
   * a deep copy, so the checked flag then follows the user's last choice.
   */
  private var statusList: MutableList<SelectBean> = mutableListOf()
  private var leaseNumberSelectBeans: List<SelectBean> = mutableListOf()
  /**
   * Key of the chosen lease, or null when the current status has no leases; onChangeLeaseNumber
   * and setViewPDF do nothing while it is null.
   */
  private var leaseNumber: String? = null

  private fun initData() {
    // Filling only when empty stops a second init on the same fragment instance from adding both
    // entries again.
    if (statusList.isEmpty()) {
      statusList.add(SelectBean("Active", "Active", true))
      statusList.add(SelectBean("Expired", "Expired", false))
    }
    // Selection is by position, so this always picks "Active", whatever isCheck flags a dialog has
    // left.
    onSelectStatus(statusList[0])
  }

  private fun initView(view: View) {
    tvStatus = view.findViewById<View>(R.id.ly_status_dropdown)
      .findViewById<TextView>(R.id.tv_value)
    tvLeaseNumber = view.findViewById<View>(R.id.ly_lease_dropdown)
      .findViewById<TextView>(R.id.tv_value)
    tvAgreementTag = view.findViewById(R.id.tv_agreement_tag)
    tvStampTag = view.findViewById(R.id.tv_stamp_tag)
    tvSecurityTag = view.findViewById(R.id.tv_security_tag)

    tvLeaseType = view.findViewById(R.id.tv_lease_type)
    tvCommencementDate = view.findViewById(R.id.tv_commencement_date)
    tvExpiryDate = view.findViewById(R.id.tv_expiry_date)
    tvRentalDeposit = view.findViewById(R.id.tv_rental_deposit)
  }

  /**
   * clickType 1, 2 and 3 set the agreement, stamp and security flags; any other value sends all
   * three as false. A missing building or company is sent as an empty string.
   */
  private fun mixpanelClick(clickType: Int) {
    val building = getSelectedUserBuilding()
    EventTracker.sink.track(AnalyticsEvent(LeasingEvents.ClickEvent(
      buildingName = building?.name ?: "",
      tenantName = getSelectedUserCompany()?.name ?: "",
      isClickViewLeaseAgreement = clickType == 1,
      isClickViewStampCertificate = clickType == 2,
      isClickViewSecurityDeposit = clickType == 3
    )))
  }
  
  /**
   * The presenter's result arrives later through responseLeaseInfo.
   */
  private fun onChangeLeaseNumber() {
    leaseNumber?.let {
      presenter!!.requestLeaseInfo(it)
    }
  }

  fun onSelectLeaseNumber(bean: SelectBean?) {
    if (bean != null) {
      leaseNumber = bean.key
      tvLeaseNumber.text = bean.value

      // If the activity has no lease for this key, the tag visibility from the previous lease is
      // left unchanged.
      val lease = mParentActivity.get()!!.getLeaseByNumber(bean.key)
      lease?.let {
        tvAgreementTag.visibility = if (it.hasAgreement()) View.VISIBLE else View.GONE
        tvStampTag.visibility = if (it.hasStamp()) View.VISIBLE else View.GONE
        tvSecurityTag.visibility = if (it.hasSecurity()) View.VISIBLE else View.GONE
      }

      onChangeLeaseNumber()
    } else {
      leaseNumber = null
      tvLeaseNumber.text = ""
      tvAgreementTag.visibility = View.GONE
      tvStampTag.visibility = View.GONE
      tvSecurityTag.visibility = View.GONE

      // Clears the four detail fields directly, with no request to the presenter.
      responseLeaseInfo(null)
    }
  }


  fun onSelectStatus(bean: SelectBean) {
    val statusId = bean.key
    tvStatus.text = statusId
    // Each lease becomes a bean keyed by its lease number and labelled "number, status".
    leaseNumberSelectBeans = mParentActivity.get()!!.getLeaseNumbersByStatus(statusId).map {
      SelectBean(it.leaseNumber(), "${it.leaseNumber()}, ${it.status()}", false)
    }.toList()
    if (leaseNumberSelectBeans.isNotEmpty()) {
      // Marks the auto-selected lease as checked so that the dialog opens with it selected.
      leaseNumberSelectBeans[0].isCheck = true
      onSelectLeaseNumber(leaseNumberSelectBeans[0])
    } else {
      onSelectLeaseNumber(null)
    }
  }

  private fun setUpListener() {
    tvStatus.setOnClickListener {
      CommonRadioDialog(statusList) { _list ->
        _list.firstOrNull { it.isCheck }?.let {
          onSelectStatus(it)
        }
        // The selection is applied first; the copy is then stored so that the next dialog opens
        // with the user's last choice checked.
        statusList = StringUtils.deepCopy(_list)
      }.show(childFragmentManager.beginTransaction(), "status")
    }
    tvLeaseNumber.setOnClickListener {
      CommonRadioDialog(leaseNumberSelectBeans) { _list ->
        _list.firstOrNull { it.isCheck }?.let {
          onSelectLeaseNumber(it)
        }
        leaseNumberSelectBeans = StringUtils.deepCopy(_list)
      }.show(childFragmentManager.beginTransaction(), "lease")
    }
    tvAgreementTag.setOnClickListener {
      setViewPDF("Lease Attachment", "Lease Agreement")
      mixpanelClick(1)
    }
    tvStampTag.setOnClickListener {
      setViewPDF("Stamp Certificate", "Stamp Duty Payment")
      mixpanelClick(2)
    }
    tvSecurityTag.setOnClickListener {
      setViewPDF("Security Deposit", "Security Deposit")
      mixpanelClick(3)
    }
  }

  private fun setViewPDF(attachType: String, name: String) {
    // Without a lease number the tap opens nothing, but mixpanelClick still records the click.
    leaseNumber?.let {
      val params = Bundle()
      params.putString("leaseNumber", it)
      params.putString("attachType", attachType)
      params.putString("name", name)
      activity?.openPage("/homeview/ui_pdf", params)
    }
  }

  override fun init(view: View, savedInstanceState: Bundle?) {
    mParentActivity = WeakReference(requireActivity() as CompanyUsersActivity)
    initView(view)
    initData()
    setUpListener()
  }

  override fun loadData() {
    EventTracker.sink.track(AnalyticsEvent(LeasingEvents.LoadEvent(
      buildingName = getSelectedUserBuilding()?.name ?: "",
      tenantName = getSelectedUserCompany()?.name ?: ""
    )))
  }

  override fun onResume() {
    super.onResume()
    // An empty lease list is rebuilt from the activity on each resume, while a non-empty one keeps
    // the user's current choice.
    if (leaseNumberSelectBeans.isEmpty()) {
      onSelectStatus(statusList[0])
    }
  }

  override fun responseLeaseInfo(leaseInfo: LeaseInfo?) {
    if (leaseInfo == null) {
      tvLeaseType.text = ""
      tvCommencementDate.text = ""
      tvExpiryDate.text = ""
      tvRentalDeposit.text = ""
    } else {
      tvLeaseType.text = leaseInfo.leaseType()
      // The incoming pattern is yyyy-MM-dd and the displayed pattern is dd-MMM-yyyy.
      tvCommencementDate.text = DateFormatter.format(leaseInfo.commencementDate(), "yyyy-MM-dd", "dd-MMM-yyyy")
      tvExpiryDate.text = DateFormatter.format(leaseInfo.expiryDate(), "yyyy-MM-dd", "dd-MMM-yyyy")
      tvRentalDeposit.text = MoneyFormatter.format(leaseInfo.rentalDeposit())
    }
  }

  override fun createPresenter(): LeasingPresenter {
    return LeasingPresenter(LeasingModel())
  }

  override fun getLayoutId(): Int = R.layout.fragment_leasing

  /**
   * Read through the analytics delegate and used only to fill analytics event fields.
   */
  fun getSelectedUserBuilding(): Building? {
    return analyticsDelegate.getSelectedUserBuilding2()
  }

  fun getSelectedUserCompany(): UserCompany? {
    return analyticsDelegate.getSelectedUserCompany2()
  }
}
