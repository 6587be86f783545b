/*
 * Shows and edits the finance details of the selected user company: address line, zip code, number
 * title, number and email. init binds the views, wires the listeners and asks the presenter for
 * the data. The presenter reports back through responseFinanceGet and responseFinancePutSuccess.
 * One button, tva, switches between two modes, chosen by isEditMode. In read-only mode it copies
 * the displayed text into the editors. In edit mode it validates them and sends a FinanceInfo
 * update. Analytics events carry the building and company ids from AnalyicsDelegate, or empty
 * strings when none is selected.
 */
package com.zenneto.citynexus.functional_admins.finance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.company.payload.FinanceInfo
import app.company.payload.UserCompany
import app.resources11.DrawableIds
import app.resources11.LayoutIds
import app.resources11.ResourceIds2
import app.resources11.StringIds
import building.Building
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.functional_admins.NumberVo
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment
import db.EmailValidator
import db.FileUtils
import db.JsonUtils
import db.ResourceUtils
import db.StringUtils
import db.ToastUtils
import events.EventParams
import events.TrackEvent

class FinanceFragment : BaseMvpFragment<FinanceContract.IView, FinancePresenter>() ,
    FinanceContract.IView {
    private lateinit var tva: TextView
    private lateinit var tv1: TextView
    private lateinit var et1: EditText
    private lateinit var tv2: TextView
    private lateinit var et2: EditText
    private lateinit var etemail: EditText
    private lateinit var tvemail: TextView
    private lateinit var setdate: LinearLayout
    private lateinit var getdate: LinearLayout
    private lateinit var building_Address_erro: TextView
    private lateinit var Postal_erro: TextView
    private lateinit var email_erro: TextView
    private lateinit var number_erro: TextView
    /**
     * Rule: the only way back to false is responseFinancePutSuccess, so a failed update leaves the
     * editors open.
     */
    private var isEditMode = false // 是否处于编辑状态

    private lateinit var setnumbertitle: LinearLayout

    private lateinit var numbertitle: TextView
    private lateinit var tnumbertitle: TextView
    private lateinit var enumber: EditText
    private lateinit var tnumber: TextView

    /**
     * Picker options for the number title. initView fills the list from the phone.json asset.
     * After each confirm in the dialog the list is replaced by the dialog's returned data, so the
     * checks chosen last time show when the dialog reopens.
     */
    private var numberTitle: MutableList<SelectBean> = mutableListOf()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_finance
    }

    /**
     * initView must run first, because setupUI touches the lateinit views. Reordering these calls
     * throws UninitializedPropertyAccessException.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        initView(view) // 初始化 View
        setupUI() // 设置 UI 事件监听器
        loadNetworkData() // 请求网络数据
    }

    /**
     * Sends a Basic event. If no building or no company is selected, that id is sent as an empty
     * string.
     */
    override fun loadData() {
        EventTracker.sink.track(
            TrackEvent(
                EventParams.Basic(
                    buildingId = getSelectedUserBuilding()?.id ?: "",
                    companyId = getSelectedUserCompany()?.companyId ?: ""
                )
            )
        )
    }

    private fun loadNetworkData() {
        presenter.requestFinance()
    }

    /**
     * Fills the read-only views from the fetched data. For a non-empty numberTitle, the first
     * option whose value equals it is marked checked and shown in tnumbertitle, so the picker and
     * an unedited confirm start from the stored value. If no option matches, tnumbertitle keeps
     * its text and nothing is checked.
     */
    override fun responseFinanceGet(data: FinanceInfo) {
        tv1.text = data.addressLine1
        tv2.text = data.zipCode
        numbertitle.text = data.numberTitle
        tnumber.text = data.number
        tvemail.setText(data.email)
        if (data.numberTitle.isNotEmpty()) {
            val selectBean = numberTitle.stream()
                .filter { bean: SelectBean -> bean.value == data.numberTitle }
                .findFirst()
            selectBean.ifPresent { bean: SelectBean ->
                bean.isCheck = true
                tnumbertitle.text = bean.value
            }
        }
    }

    /**
     * Does not fetch again. The displayed values are copied from the editors and from
     * tnumbertitle, then the views go back to read-only mode and tva gets its update label again.
     */
    override fun responseFinancePutSuccess() {
        ToastUtils.show(getString(StringIds.hv_update_success))
        isEditMode = false;
        tv1.setText(et1.text.toString())
        tv2.setText(et2.text.toString())
        numbertitle.setText(tnumbertitle.text.toString())
        tnumber.setText(enumber.text.toString())
        tvemail.setText(etemail.text.toString())
        tva.text = ResourceUtils.getString(StringIds.hv_update_account)
        tv1.visibility = View.VISIBLE
        tv2.visibility = View.VISIBLE
        et1.visibility = View.GONE
        et2.visibility = View.GONE
        etemail.visibility = View.GONE
        tvemail.visibility = View.VISIBLE
        getdate.visibility = View.VISIBLE
        setdate.visibility = View.GONE

    }

    /**
     * Each fragment instance builds its own presenter around a new FinanceModel.
     */
    override fun createPresenter(): FinancePresenter {
        return FinancePresenter(FinanceModel())
    }

    @SuppressLint("ResourceType")
    private fun initView(view: View) {
        // The asset's date entries become the number-title options.
        val jsonString = FileUtils.readAssetFile(activity, "phone.json")
        val result = JsonUtils.fromJson(jsonString, NumberVo::class.java)
        val dateBeans = result.date

        // The guard keeps a repeated initView on the same instance from adding the options a
        // second time.
        if (numberTitle.size < 1) {
            dateBeans.forEach { dateBean ->
                numberTitle.add(SelectBean(dateBean.label, dateBean.value, false))
            }
        }


        building_Address_erro = view.findViewById(ResourceIds2.building_Address_erro)
        Postal_erro = view.findViewById(ResourceIds2.Postal_erro)
        email_erro = view.findViewById(ResourceIds2.email_erro)
        number_erro = view.findViewById(ResourceIds2.number_erro)
        etemail = view.findViewById(ResourceIds2.etemail)
        tvemail = view.findViewById(ResourceIds2.tvemail)

        tv1 = view.findViewById(ResourceIds2.tv1)
        et1 = view.findViewById(ResourceIds2.tv11)
        tv2 = view.findViewById(ResourceIds2.tv2)
        et2 = view.findViewById(ResourceIds2.tv22)
        tva = view.findViewById(ResourceIds2.tva)
        getdate = view.findViewById(ResourceIds2.getdate)
        setdate = view.findViewById(ResourceIds2.setdate)
        enumber = view.findViewById(ResourceIds2.enmber)

        tnumbertitle = view.findViewById(ResourceIds2.tnumbertitle)
        setnumbertitle = view.findViewById(ResourceIds2.setnumbertitle)
        tnumber = view.findViewById(ResourceIds2.tnumber)
        numbertitle = view.findViewById(ResourceIds2.numbertitle)
    }

    /**
     * Resets all four fields to the normal background and hides their errors before validation, so
     * only the current failure is marked.
     */
    private fun hideView() {
        et1.setBackgroundResource(DrawableIds.ediitexts)
        building_Address_erro.visibility = View.GONE
        et2.setBackgroundResource(DrawableIds.ediitexts)
        Postal_erro.visibility = View.GONE
        etemail.setBackgroundResource(DrawableIds.ediitexts)
        email_erro.visibility = View.GONE
        enumber.setBackgroundResource(DrawableIds.ediitexts)
        number_erro.visibility = View.GONE
    }

    private fun setupUI() {
        tva.setOnClickListener { v: View? ->
            if (!StringUtils.isNetworkAvailable()) {
                return@setOnClickListener
            }
            // Checks run in order: address, zip code, email empty, email format, number. The first
            // failure marks its field and returns. For example, an empty zip code together with a
            // badly formed email shows only Postal_erro.
            if (isEditMode) {
                hideView()
                if (StringUtils.isEmpty(et1.text.toString())) {
                    et1.setBackgroundResource(DrawableIds.notedittext)
                    building_Address_erro.visibility = View.VISIBLE
                    return@setOnClickListener
                } else if (StringUtils.isEmpty(et2.text.toString())) {
                    et2.setBackgroundResource(DrawableIds.notedittext)
                    Postal_erro.visibility = View.VISIBLE
                    return@setOnClickListener
                } else if (StringUtils.isEmpty(etemail.text.toString())) {
                    etemail.setBackgroundResource(DrawableIds.notedittext)
                    email_erro.visibility = View.VISIBLE
                    email_erro.setText(getString(StringIds.hv_enter_email))
                    return@setOnClickListener
                } else if (!EmailValidator.isValid(etemail.text.toString())) {
                    etemail.setBackgroundResource(DrawableIds.notedittext)
                    email_erro.visibility = View.VISIBLE
                    email_erro.setText(getString(StringIds.hv_enter_valid_email))
                    return@setOnClickListener
                } else if (StringUtils.isEmpty(enumber.text.toString())) {
                    enumber.setBackgroundResource(DrawableIds.notedittext)
                    number_erro.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                val email: String = etemail.text.toString()
                val zipCode: String = et2.text.toString()
                val addressLine1: String = et1.text.toString()
                // This local shadows the numberTitle field. It takes the picker's current text,
                // not the option list.
                val numberTitle: String = tnumbertitle.text.toString()
                val number: String = enumber.text.toString()


                // The constructor arguments are positional: zipCode, addressLine1, numberTitle,
                // number, email. The view stays in edit mode until responseFinancePutSuccess
                // arrives.
                val financeinfo = FinanceInfo(zipCode, addressLine1, numberTitle, number, email)
                presenter!!.updateFinance(financeinfo)
                // Tracked right after the request is issued, whether or not the update later
                // succeeds.
                EventTracker.sink.track(
                    TrackEvent(
                        EventParams.Full(
                            buildingId = getSelectedUserBuilding()?.id ?: "",
                            companyId = getSelectedUserCompany()?.companyId ?: "",
                            addressLine1 = financeinfo.addressLine1,
                            addressZipCode = financeinfo.zipCode,
                            billingPhoneNumber = financeinfo.number,
                        )
                    )
                )
            } else {


                // 进入编辑状态
                et1.setText(tv1.text)
                // The editors are seeded from the displayed values, with et1 set just above.
                // Confirming without any edit therefore resubmits the current data, and tva
                // switches to the confirm label.
                et2.setText(tv2.text)
                etemail.setText(tvemail.text.toString())
                tva.text = ResourceUtils.getString(StringIds.hv_confirm)
                enumber.setText(tnumber.text.toString())

                tv1.visibility = View.GONE
                tv2.visibility = View.GONE
                et1.visibility = View.VISIBLE
                et2.visibility = View.VISIBLE
                etemail.visibility = View.VISIBLE
                tvemail.visibility = View.GONE
                getdate.visibility = View.GONE
                setdate.visibility = View.VISIBLE
                isEditMode = true
            }
        }

        // On confirm, the value of the checked item is shown. If several are checked, the last one
        // wins.
        setnumbertitle.setOnClickListener {
            CommonRadioDialog(numberTitle) { data ->
                data.indices.forEach { index ->
                    val item = data[index]
                    // If no item is checked, tnumbertitle keeps its previous text.
                    if (item.isCheck) {
                        tnumbertitle.text = data[index].value
                    }
                }
                // The returned list is deep-copied, so the stored options do not share objects
                // with the dialog's data.
                numberTitle = StringUtils.deepCopy(data)
            }.show(requireActivity().getSupportFragmentManager().beginTransaction(), null)
        }
        // Tapping an editor clears only that field's error marking. The other fields keep theirs
        // until the next validation.
        et1.setOnClickListener { v: View? ->
            et1.setBackgroundResource(DrawableIds.ediitexts)
            building_Address_erro.visibility = View.GONE
        }
        et2.setOnClickListener { v: View? ->
            et2.setBackgroundResource(DrawableIds.ediitexts)
            Postal_erro.visibility = View.GONE
        }
        etemail.setOnClickListener { v: View? ->
            etemail.setBackgroundResource(DrawableIds.ediitexts)
            email_erro.visibility = View.GONE
        }
        enumber.setOnClickListener { v: View? ->
            enumber.setBackgroundResource(DrawableIds.ediitexts)
            number_erro.visibility = View.GONE
        }
    }

    /**
     * Returns null when no building is selected. The trackers then send an empty id.
     */
    fun getSelectedUserBuilding(): Building? {
        return AnalyicsDelegate.getSelectedUserBuilding2()
    }

    /**
     * Returns null when no company is selected. The trackers then send an empty companyId.
     */
    fun getSelectedUserCompany(): UserCompany? {
        return AnalyicsDelegate.getSelectedUserCompany2()
    }
}
