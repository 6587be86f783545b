/*
 * Shows and edits the operations contact (name, job title, email, phone and operating hours) for
 * one active lease picked from the parent activity. init binds the views, builds the lease choices
 * and selects the first one, which asks the presenter for that lease's data. responseOperation
 * fills the read-only panel. The first tap on tv copies that panel into the form, and a second tap
 * validates the form and sends a PUT through the presenter. The companion fields starttime,
 * endtime, start and end are shared by every instance of the fragment, and the time dialogs are
 * opened from start and end.
 */
package com.zenneto.citynexus.functional_admins.operations

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.functional_admins.CompanyUsersActivity
import com.zenneto.citynexus.functional_admins.Myspanner
import com.zenneto.citynexus.functional_admins.NumberVo
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment

import events.TrackEvent
import events.TrackEvents
import building.Building
import app.company.payload.OperationInfo
import model.OperationsModel
import app.company.payload.UserCompany
import resources.R
import db.EmailValidator
import db.FileUtils
import db.JsonUtils
import db.ResourceUtils
import db.StringUtils
import db.ToastUtils

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.stream.Collectors

/**
 * Switches between a read-only panel (get) and an edit form (set), driven by isEditMode and the
 * presenter's callbacks.
 */
class OperationsFragment :
    BaseMvpFragment<OperationsContract.IView, OperationsPresenter>(),
    OperationsContract.IView {

    /**
     * Every read uses !!, so a cleared reference throws instead of being skipped.
     */
    private lateinit var mParentActivity: WeakReference<CompanyUsersActivity>
    /**
     * Supplies the building and company names used in the tracking events.
     */
    private val analyticsDelegate = AnalyicsDelegate

    companion object {
        /**
         * Working start and end times for the next submit; the defaults are used when the
         * displayed values are empty, and submitOperation restores them if they are null.
         */
        @JvmField
        var starttime: String? = "09:00"
        @JvmField
        var endtime: String? = "10:00"

        /**
         * Assigned in initview on every view creation, so they point at the most recently bound
         * view.
         */
        lateinit var start: TextView
        lateinit var end: TextView
    }

    private lateinit var etitle: TextView
    private lateinit var tenddate: TextView
    private lateinit var numbererro: TextView
    private lateinit var emailerro: TextView
    private lateinit var nameerro: TextView
    private lateinit var titleerro: TextView
    private lateinit var email: EditText
    private lateinit var name: EditText
    private lateinit var title: EditText
    private lateinit var number: EditText
    private lateinit var set: LinearLayout
    private lateinit var get: LinearLayout
    private lateinit var selectnumber: LinearLayout
    private lateinit var tv: TextView
    private lateinit var tnumber: TextView
    private lateinit var ttitle: TextView
    private lateinit var tname: TextView
    private lateinit var tstartdte: TextView
    private lateinit var emailt: TextView

    private lateinit var tvLeaseNumber: TextView
    private lateinit var tvUnitNo: TextView

    private lateinit var tvEditModeUnitNo: TextView
    private lateinit var tvEditModeLeaseNumber: TextView

    /**
     * Each bean has the lease number as key and "number, unit" as value, e.g. lease L1 in unit 5A
     * gives key L1 and value "L1, 5A".
     */
    private var leaseNumberSelectBeans: List<SelectBean> = ArrayList()
    /**
     * Target of both the fetch and the PUT; while it is null, neither request is made.
     */
    private var leaseNumber: String? = null

    /**
     * Country code choices loaded from phone.json, with the label as key and the code as value;
     * only filled when empty, so a recreated view keeps earlier checks.
     */
    private var numberlist: MutableList<SelectBean> = ArrayList()
    /**
     * false shows the get panel and lets a lease change fetch data; true shows the set form.
     */
    private var isEditMode = false

    /**
     * Clears every field's error state before validation, so only the first failing field shows as
     * invalid.
     */
    private fun hideView() {
        name.setBackgroundResource(R.drawable.ediitexts)
        nameerro.visibility = View.GONE
        title.setBackgroundResource(R.drawable.ediitexts)
        titleerro.visibility = View.GONE
        email.setBackgroundResource(R.drawable.ediitexts)
        emailerro.visibility = View.GONE
        number.setBackgroundResource(R.drawable.ediitexts)
        numbererro.visibility = View.GONE
    }

    /**
     * Must run after initview, because selecting the first lease writes to the lease and unit
     * labels. If there are no active leases, nothing is selected, leaseNumber stays null and
     * onResume calls this again.
     */
    private fun initData() {
        val activity = mParentActivity.get()!!
        leaseNumberSelectBeans = activity.getLeaseNumbersByStatus("Active")
            .stream().map {
                SelectBean(
                    it.leaseNumber,
                    it.leaseNumber + ", " + it.unitNo,
                    false
                )
            }.collect(Collectors.toList())

        // Default first
        if (leaseNumberSelectBeans.isNotEmpty()){
            // Marks the first lease as checked so the dialog opens with it selected, and loads its
            // data.
            leaseNumberSelectBeans[0].apply {
                isCheck = true
                onChangeLeaseNumber(this)
            }
        }
    }

    /**
     * Reads phone.json on each call, but adds its entries only when numberlist is still empty.
     */
    private fun initview(view: View) {
        val lista = JsonUtils.fromJson(
            FileUtils.readAssets(activity, "phone.json"),
            NumberVo::class.java
        ).date
        if (numberlist.size < 1) {
            for (i in lista.indices) {
                numberlist.add(
                    SelectBean(
                        lista[i].label,
                        lista[i].value,
                        false
                    )
                )
            }
        }

        email = view.findViewById(R.id.email)
        emailerro = view.findViewById(R.id.emailerro)
        nameerro = view.findViewById(R.id.nameerro)
        titleerro = view.findViewById(R.id.titleerro)
        numbererro = view.findViewById(R.id.numbererro)
        selectnumber = view.findViewById(R.id.selectnumber)
        start = view.findViewById(R.id.startdate)
        end = view.findViewById(R.id.end_date)
        set = view.findViewById(R.id.setui)
        get = view.findViewById(R.id.getui)
        tv = view.findViewById(R.id.uodata)
        emailt = view.findViewById(R.id.emailt)
        etitle = view.findViewById(R.id.etitle)
        title = view.findViewById(R.id.title)
        name = view.findViewById(R.id.name)
        number = view.findViewById(R.id.number)
        selectnumber = view.findViewById(R.id.selectnumber)
        tnumber = view.findViewById(R.id.tnumber)
        ttitle = view.findViewById(R.id.ttitle)
        tname = view.findViewById(R.id.tname)
        tstartdte = view.findViewById(R.id.tstartdate)
        tenddate = view.findViewById(R.id.tenddate)

        // Both lease dropdown layouts contain a child with the id tv_value, so each one is looked
        // up inside its own parent layout.
        tvEditModeLeaseNumber =
            view.findViewById<View>(R.id.ly_set_lease_dropdown)
                .findViewById<TextView>(R.id.tv_value)
        tvLeaseNumber =
            view.findViewById<View>(R.id.ly_lease_dropdown)
                .findViewById<TextView>(R.id.tv_value)

        tvUnitNo = view.findViewById(R.id.tv_unit_no)
        tvEditModeUnitNo = view.findViewById(R.id.tv_set_unit_no)

        tvEditModeLeaseNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    /**
     * Updates the lease text in both modes and the unit text when the activity knows the lease. In
     * view mode it also fetches that lease's data; in edit mode it only changes which lease the
     * next submit goes to.
     */
    private fun onChangeLeaseNumber(value: SelectBean) {
        leaseNumber = value.key
        tvLeaseNumber.text = value.value
        tvEditModeLeaseNumber.text = value.value
        val activity = mParentActivity.get()!!
        val leaseInfo = activity.getLeaseByNumber(value.key)
        leaseInfo?.let {
            tvUnitNo.text = it.unitNo
            tvEditModeUnitNo.text = it.unitNo
        }

        if (isEditMode.not()) leaseNumber?.let {
            presenter!!.requestOperation(it)
        }
    }

    /**
     * Joins code and number for display, e.g. "+65" and "91234567" show as "+6591234567". A
     * non-empty code also checks the matching bean in numberlist and puts its value in etitle; an
     * empty code skips the lookup and clears etitle.
     */
    private fun setPhoneNo(
        phoneNoCountryCode: String,
        phoneNo: String,
    ) {
        val builder = StringBuilder("")
        if (!StringUtils.isEmpty(phoneNoCountryCode)) {
            builder.append(phoneNoCountryCode)
            val index = numberlist.stream()
                .filter { selectBean: SelectBean -> selectBean.value == phoneNoCountryCode }
                .findFirst()
            index.ifPresent { selectBean: SelectBean ->
                selectBean.isCheck = true
                onChangeCountryCode(selectBean)
            }
        }

        if (!StringUtils.isEmpty(phoneNo)) {
            builder.append(phoneNo)
        }

        tnumber.text = builder.toString()
        etitle.text = phoneNoCountryCode
        number.setText(phoneNo)
    }

    /**
     * tv acts as a two-step button. In view mode it copies the displayed values into the form,
     * using 09:00 and 10:00 when no time is shown. In edit mode it validates name, title, email
     * presence, email format and number, in that order, stopping at the first failure. isEditMode
     * is reset only by the presenter callbacks, so a failed submit leaves the form open.
     */
    private fun setonclinck() {
        tv.setOnClickListener {
            if (!StringUtils.isClickAllowed()) return@setOnClickListener
            if (isEditMode.not()) {
                tv.text = ResourceUtils.getString(R.string.hv_confirm)
                isEditMode = true
                if (!StringUtils.isEmpty(tenddate.text.toString())) {
                    end.text = tenddate.text.toString()
                } else {
                    end.text = "10:00"
                }
                // Syncs the shared time with what the form now shows, so an untouched form submits
                // the displayed time.
                endtime = end.text.toString()
                set.visibility = View.VISIBLE
                name.setText(tname.text.toString())
                title.setText(ttitle.text.toString())
                get.visibility = View.GONE
                if (!StringUtils.isEmpty(tstartdte.text.toString())) {
                    start.text = tstartdte.text.toString()
                } else {
                    start.text = "09:00"
                }
                starttime = start.text.toString()
                email.setText(emailt.text.toString())

            } else {
                hideView()
                if (StringUtils.isEmpty(name.text.toString())) {
                    nameerro.visibility = View.VISIBLE
                    nameerro.setText(R.string.hv_name_null)
                    name.setBackgroundResource(R.drawable.notedittext)
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(title.text.toString())) {
                    titleerro.setText(R.string.hv_operations_title_null)
                    titleerro.visibility = View.VISIBLE
                    title.setBackgroundResource(R.drawable.notedittext)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(email.text.toString())) {
                    email.setBackgroundResource(R.drawable.notedittext)
                    emailerro.text = "Enter " + "work email"
                    emailerro.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                if (!EmailValidator.isValid(email.text.toString())) {
                    emailerro.text = "Enter valid email"
                    email.setBackgroundResource(R.drawable.notedittext)
                    emailerro.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(number.text.toString())) {
                    numbererro.setText(R.string.hv_operations_contact_null)
                    numbererro.visibility = View.VISIBLE
                    number.setBackgroundResource(R.drawable.notedittext)
                    return@setOnClickListener
                }

                submitOperation()
            }


        }
        // Opens Myspanner with "date" for the start field and "enddate" for the end field.
        start.setOnClickListener {
            Myspanner("date")
                .show(activity!!.supportFragmentManager.beginTransaction(), "Date")

        }
        end.setOnClickListener {
            Myspanner("enddate")
                .show(activity!!.supportFragmentManager.beginTransaction(), "Date")
        }
        // Every checked entry the dialog returns is applied to etitle, and the list is replaced by
        // a copy of the dialog's result so the next opening shows that selection.
        selectnumber.setOnClickListener {
            CommonRadioDialog(numberlist) { titles ->
                for (data in titles) {
                    if (data.isCheck) {
                        onChangeCountryCode(data)
                    }
                }
                // Store a deep copy of the dialog's list
                numberlist = StringUtils.deepCopy(titles)
            }.show(
                activity!!.supportFragmentManager,
                "Select Number  Title"
            )
        }
        title.setOnClickListener {
            title.setBackgroundResource(R.drawable.ediitexts)
            titleerro.visibility = View.GONE
        }
        name.setOnClickListener {
            name.setBackgroundResource(R.drawable.ediitexts)
            nameerro.visibility = View.GONE
        }

        number.setOnClickListener {
            number.setBackgroundResource(R.drawable.ediitexts)
            numbererro.visibility = View.GONE
        }

        email.setOnClickListener {
            email.setBackgroundResource(R.drawable.ediitexts)
            emailerro.visibility = View.GONE
        }

        // The first checked lease the dialog returns becomes the selection, and the choice list is
        // replaced by a copy of the result.
        tvLeaseNumber.setOnClickListener {
            CommonRadioDialog(leaseNumberSelectBeans) { list ->
                list.stream().filter { bean -> bean.isCheck }
                    .findFirst()
                    .ifPresent {
                        onChangeLeaseNumber(it)
                    }
                leaseNumberSelectBeans = StringUtils.deepCopy(list)

            }.show(
                childFragmentManager.beginTransaction(),
                "lease"
            )
        }

        // The edit-mode label opens the same lease dialog.
        tvEditModeLeaseNumber.setOnClickListener { tvLeaseNumber.performClick() }
    }

    /**
     * Builds OperationInfo from the form, with etitle as the country code, and sends it only when
     * a lease is selected. The tracking event is sent either way, with empty names when no
     * building or company is selected.
     */
    private fun submitOperation() {
        if (endtime == null) endtime = "10:00"
        if (starttime == null) starttime = "09:00"
        val phoneCountryCode = etitle.text.toString()
        val phoneNo = number.text.toString()
        val emergencyPersonName = name.text.toString()
        val emergencyPersonEmail = email.text.toString()
        val emergencyPersonJobTitle = title.text.toString()

        val startDate = starttime ?: ""
        val endTime = endtime ?: ""

        val operationInfo = OperationInfo(
            emergencyPersonName,
            emergencyPersonEmail,
            phoneCountryCode,
            phoneNo,
            emergencyPersonJobTitle,
            startDate,
            endTime
        )
        leaseNumber?.let {
            presenter!!.requestOperationPut(it, operationInfo)
        }

        val trackBuildingName =  getSelectedUserBuilding()?.buildingName ?: ""
        val trackCompanyName = getSelectedUserCompany()?.companyName ?: ""
        EventTracker.track(
            TrackEvent(
                TrackEvents.OperationsSubmitted(trackBuildingName, trackCompanyName, emergencyPersonName, phoneNo, emergencyPersonJobTitle)
            )
        )
    }

    /**
     * The parent reference must be set before initview and initData, and both must run before the
     * listeners that use their views and lists.
     */
    override fun init(view: View, bundle: Bundle?) {
        mParentActivity = WeakReference(requireActivity() as CompanyUsersActivity)

        initview(view)
        initData()
        setonclinck()
    }

    /**
     * Records that the screen was loaded, using empty strings for a missing building or company.
     */
    override fun loadData() {
        val trackBuildingName =  getSelectedUserBuilding()?.buildingName ?: ""
        val trackCompanyName = getSelectedUserCompany()?.companyName ?: ""
        EventTracker.track(
            TrackEvent(
                TrackEvents.OperationsLoaded(trackBuildingName, trackCompanyName)
            )
        )
    }


    override fun getLayoutId(): Int = R.layout.fragment_operations

    /**
     * Tries again to build the lease choices when the first attempt found none.
     */
    override fun onResume() {
        super.onResume()
        if (leaseNumberSelectBeans.isEmpty()) initData()
    }

    override fun createPresenter(): OperationsPresenter = OperationsPresenter(OperationsModel())

    /**
     * Fills the read-only panel from the server and returns to view mode, which also discards any
     * open edit.
     */
    override fun responseOperation(operationInfo: OperationInfo) {
        tname.text = operationInfo.emergencyPersonName
        ttitle.text = operationInfo.emergencyPersonJobTitle
        emailt.text = operationInfo.emergencyPersonEmail
        setPhoneNo(operationInfo.emergencyPersonContactIdd, operationInfo.emergencyPersonContactNo)
        // Empty times from the server are shown as empty. starttime and endtime keep their earlier
        // values until the form is opened.
        tstartdte.text = operationInfo.operatingStartTime
        tenddate.text = operationInfo.operatingEndTime
        // Only non-empty server times replace the working times.
        if (operationInfo.operatingStartTime.length>0){
            starttime =  operationInfo.operatingStartTime
        }
        if (operationInfo.operatingEndTime.length>0){
            endtime =  operationInfo.operatingEndTime
        }
        isEditMode = false
        tv.text = ResourceUtils.getString(R.string.hv_update_account)
        get.visibility = View.VISIBLE
        set.visibility = View.GONE
    }

    /**
     * Copies the submitted form into the read-only panel instead of fetching again; setPhoneNo
     * rebuilds the combined phone text from etitle and number.
     */
    override fun responseOperationPutSuccess() {
        ToastUtils.show(getString(R.string.hv_update_success))
        isEditMode = false

        tname.text = name.text.toString()
        ttitle.text = title.text.toString()
        emailt.text = email.text.toString()

        val phoneCountryCode = etitle.text.toString()
        val phoneNo = number.text.toString()
        setPhoneNo(phoneCountryCode, phoneNo)
        tstartdte.text = starttime
        tenddate.text = endtime
        tv.text = ResourceUtils.getString(R.string.hv_update_account)
        get.visibility = View.VISIBLE
        set.visibility = View.GONE
    }

    /**
     * etitle holds the selected country code, which submitOperation reads as the contact's code.
     */
    private fun onChangeCountryCode(data: SelectBean) {
        etitle.text = data.value
    }

    /**
     * Returns the delegate's building, which may be null; the callers fall back to an empty name.
     */
    fun getSelectedUserBuilding(): Building? {
        return analyticsDelegate.getSelectedUserBuilding2()
    }

    fun getSelectedUserCompany(): UserCompany? {
        return analyticsDelegate.getSelectedUserCompany2()
    }
}
