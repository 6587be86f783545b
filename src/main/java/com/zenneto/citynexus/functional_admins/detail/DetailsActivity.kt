/*
 * Shows one company user's details and lets an administrator edit, approve, remove, deactivate or
 * reactivate that user. The data arrives in a chain: initData asks the presenter for the company,
 * and responseCompanyById requests the user detail once the companion ids are set.
 * responseQueryUserDetailSuccess then fills the labels, role text, status styling and virtual
 * access card (VAC) floors. A single action button switches between read and edit mode through
 * `issee`, checks the inputs, and then either stores approval values and opens a dialog for
 * pending users or sends an UpdateUserPayload through the presenter. Floor choices live in the
 * shared lists Allfloor and Selectfloor, which bindfloors, addAllfloor, addSelectFloor and the two
 * floor dialogs rebuild. Companion fields keep state beyond a single instance until onDestroy
 * resets them.
 */
package com.zenneto.citynexus.functional_admins.detail

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import building.Building
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.company.model.RoleName
import com.zenneto.citynexus.functional_admins.Myspanner
import com.zenneto.citynexus.functional_admins.NumberVo
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.zenneto.citynexus.navigation.base.navigateTo
import com.alromex.dependency.adapter.CommonCheckboxDialg
import com.alromex.dependency.bean.FloorBean
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.dependency.spanner.MultipleDialog
import com.alromex.dependency.spanner.RadioDialog
import com.alromex.frame.mvp.BaseMvpActivity
import db.AppLogger
import db.EmailValidator
import db.FileUtils
import db.JsonUtils
import db.ResourceUtils
import db.StringUtils
import db.ToastUtils
import events.AppointmentDetailUiState
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CompanyUserDetail
import app.company.payload.UpdateUserPayload
import app.company.payload.UserCompany
import app.company.payload.VacInfo
import app.resources11.ResourceIds as ColorIds
import app.resources11.LayoutIds
import app.resources11.DrawableIds as ResourceIds
import app.resources11.ResourceIds2
import app.resources11.StringIds
import app.resources11.DrawableIds
import java.util.Locale

/**
 * The view side of DetailContract: the presenter reports back through responseCompanyById,
 * responseQueryUserDetailSuccess, responseRoleList, onResponseVirtualAccessCard,
 * onFailVirtualAccessCard, responseupdata and fail.
 */
class DetailsActivity : BaseMvpActivity<DetailContract.IView, GetUserdataPresenter>(), DetailContract.IView {
    
    /**
     * Supplies the selected building and company both to the analytics event in postUpdataUser and
     * to the contract properties at the end of the class.
     */
    private val delegate = AnalyicsDelegate
    private var back: TextView? = null
    private var imageName: TextView? = null
    private var titlename: TextView? = null
    private var defaultrole: TextView? = null
    private var rloes: TextView? = null
    private var setui: TextView? = null
    private var remove: TextView? = null
    private var sp1_createone: LinearLayout? = null
    private var numbertitle: TextView? = null
    private var selectnumber: LinearLayout? = null
    /**
     * True while the edit form is showing; the action button's click handler reads it to choose
     * between validating and submitting, or switching into edit mode.
     */
    private var issee = false
    private var tstate: TextView? = null
    private var name: TextView? = null
    private var email_null: TextView? = null
    private var dname: EditText? = null
    private var reject: ImageView? = null
    private var role_null: TextView? = null
    private var emall: TextView? = null
    private var demail: EditText? = null
    private var number: TextView? = null
    private var dnumber: LinearLayout? = null
    private var role: TextView? = null
    private var inactive: TextView? = null
    private var activate: TextView? = null
    private var numbermsg: EditText? = null
    private var number_null: TextView? = null
    private var name_null: TextView? = null
    private var drole: EditText? = null
    private var vacLayout: LinearLayout? = null
    private var accessLayout: LinearLayout? = null
    private var vacInternal: LinearLayout? = null
    private var vacLimitView: CardView? = null
    private var companname: TextView? = null
    private var buildingname: TextView? = null
    private var Lease: TextView? = null
    private var userid: TextView? = null

    /**
     * Dialling code and contact number from the latest user detail, copied into the edit fields
     * when edit mode opens; both stay null if the detail had an empty contactIdd.
     */
    private var codeTitle: String? = null
    private var codeMassage: String? = null

    /**
     * Display names of the user's current roles, appended in responseQueryUserDetailSuccess and
     * used by responseRoleList to pre-check matching options; nothing here clears it.
     */
    private val Roles: MutableList<String> = ArrayList()
    /**
     * Comma-joined text of the roles picked in the role dialog, and the count of those picks.
     */
    private var roles = ""
    private var num = 0
    /**
     * Dialling code options read from the phone.json asset; the dialog's returned list is
     * deep-copied back so the last choice stays checked next time.
     */
    private var numberTitles: MutableList<SelectBean> = ArrayList()
    /**
     * Role options built once by responseRoleList; the isCheck flag marks the roles that
     * postUpdataUser sends.
     */
    private var rolelist: MutableList<SelectBean> = ArrayList()
    private var spnAuthorisedFloors: LinearLayout? = null
    private var spnDefaultFloors: LinearLayout? = null
    var txtAuthorisedFloors: TextView? = null
    var txtDefaultFloors: TextView? = null
    private var cbVAC: CheckBox? = null
    private var txtDefaultFloorValue: TextView? = null
    private var txtAuthoriseFloorValue: TextView? = null
    private var tvErrorAuthoriseFloor: TextView? = null
    private var tvErrorDefaultFloor: TextView? = null
    private var tvVACNumber: TextView? = null
    private var containerVAC: View? = null

    /**
     * Comma-separated authorised floors from the user detail; addAllfloor seeds Allfloor from it
     * only while Allfloor is empty.
     */
    var authorisedFloors: String? = ""
    /**
     * Allfloor holds every floor, with isCheck meaning authorised; Selectfloor holds the
     * authorised floors offered by the default-floor dialog, with the current default checked.
     */
    var Allfloor: MutableList<FloorBean> = ArrayList()
    var Selectfloor: MutableList<FloorBean> = ArrayList()
    /**
     * Floors picked in the last authorised-floor dialog, and the floor picked in the last
     * default-floor dialog.
     */
    var authoriseFloorList: MutableList<Int> = ArrayList()
    var defaultFloorsList: MutableList<Int> = ArrayList()
    /**
     * Kept so that the later user-detail callback can rebuild floors from the company's allFloors.
     */
    private var companyResponse: CompanyInfo? = null

    /**
     * Static state shared by every instance of this screen; onDestroy resets most of it but leaves
     * workEmail, loginEmail and userName as they are.
     */
    companion object {
        /**
         * Roles recorded for a pending approval, rebuilt both by the role dialog callback and by
         * the user-detail callback.
         */
        @JvmField
        var rolesBeanPending: MutableList<CompanyRole> = ArrayList()
        /**
         * These three values are captured from the checkbox and floor texts just before the
         * Approve Account dialog opens.
         */
        @JvmField
        var vacPending: Boolean = false
        @JvmField
        var authFloorPending: String = ""
        @JvmField
        var defFloorPending: String = ""
        /**
         * When true, initview hides the update, remove, inactive and activate buttons.
         */
        @JvmField
        var Authorised: Boolean = false
        /**
         * responseCompanyById requests the user detail only if all three ids are non-empty; the
         * detail response then overwrites them with the returned user's values.
         */
        @JvmField
        var UserCompanyId: String? = null
        @JvmField
        var UserBuildingId: String? = null
        @JvmField
        var Userid: String = ""
        /**
         * Formatted authorised-floor text such as "3 , 5", written by the authorised dialog and
         * restored into txtAuthorisedFloors when initview runs.
         */
        private var authorised: String = ""
        private var cb: CheckBox? = null
        /**
         * Drives which action buttons and status colours show; set from the user detail.
         */
        @JvmField
        var status: CompanyUserStatus? = null
        @JvmField
        var workEmail: String? = null
        @JvmField
        var loginEmail: String? = null
        @JvmField
        var userName: String? = null
    }

    /**
     * Binds every view, loads the dialling codes, sets button visibility from Authorised and
     * status, and wires the two floor pickers. initData and setuidoing dereference these views
     * with !!, so this must run first.
     */
    private fun initview() {
        // phone.json is parsed into NumberVo, whose date list supplies the label and value pairs
        // for the dialling-code dialog.
        val numberData = JsonUtils.fromJson(FileUtils.readAsset(this, "phone.json"), NumberVo::class.java)
        val date = numberData.date
        // Filling only when the list is empty keeps a second call from adding duplicate codes.
        if (numberTitles.size < 1) {
            for (titles in date) {
                numberTitles.add(SelectBean(titles.label, titles.value, false))
            }
        }
        initBar(ResourceUtils.getString(StringIds.hv_ui_detalis))
        cb= findViewById<CheckBox>(ResourceIds2.cb)
        imageName= findViewById(ResourceIds2.imageName)
        name_null= findViewById(ResourceIds2.name_null)
        email_null= findViewById(ResourceIds2.email_null)
        number_null= findViewById(ResourceIds2.number_null)
        role_null= findViewById(ResourceIds2.role_null)
        titlename= findViewById(ResourceIds2.titlename)
        defaultrole= findViewById(ResourceIds2.defaultrole)
        rloes= findViewById(ResourceIds2.rloes)
        numbertitle= findViewById(ResourceIds2.numbertitle)
        numbermsg= findViewById(ResourceIds2.numbermsg)
        selectnumber= findViewById(ResourceIds2.selectnumber)
        companname= findViewById(ResourceIds2.companyname)
        buildingname= findViewById(ResourceIds2.buildingname)
        Lease= findViewById(ResourceIds2.Lease)
        setui= findViewById(ResourceIds2.setall)
        sp1_createone= findViewById(ResourceIds2.sp1_createone)
        tstate= findViewById(ResourceIds2.state)
        reject= findViewById(ResourceIds2.reject)
        name= findViewById(ResourceIds2.name)
        dname= findViewById(ResourceIds2.dname)
        emall= findViewById(ResourceIds2.email)
        demail= findViewById(ResourceIds2.demail)
        vacLayout= findViewById(ResourceIds2.vacLayout)
        vacLimitView= findViewById(ResourceIds2.vac_limit_view)
        number= findViewById(ResourceIds2.number)
        dnumber= findViewById(ResourceIds2.dnumber)
        role= findViewById(ResourceIds2.role)
        drole= findViewById(ResourceIds2.drole)
        accessLayout= findViewById(ResourceIds2.accessLayout)
        vacInternal= findViewById(ResourceIds2.vacInternal)
        spnAuthorisedFloors= findViewById(ResourceIds2.spnAuthorisedFloor)
        spnDefaultFloors= findViewById(ResourceIds2.spnDefaultFloor)
        txtAuthorisedFloors= findViewById(ResourceIds2.txtAuthorisedFloors)
        txtDefaultFloors= findViewById(ResourceIds2.txtDefaultFloors)
        cbVAC= findViewById<CheckBox>(ResourceIds2.cbVAC)

        

        txtAuthoriseFloorValue= findViewById(ResourceIds2.txtAuthorizedFloorValue)
        txtDefaultFloorValue= findViewById(ResourceIds2.txtDefaultFloorValue)
        tvErrorAuthoriseFloor= findViewById(ResourceIds2.tv_error_authorise_floor)
        tvErrorDefaultFloor= findViewById(ResourceIds2.tv_error_default_floor)
        tvVACNumber= findViewById(ResourceIds2.tv_VAC_number)
        containerVAC= findViewById(ResourceIds2.container_VAC)

        inactive= findViewById(ResourceIds2.inactive)
        activate= findViewById(ResourceIds2.active)
        remove= findViewById(ResourceIds2.remove)
        back= findViewById(ResourceIds2.back)
        userid= findViewById(ResourceIds2.userid)

        // Example: an ACTIVE user who is not Authorised gets the update, remove and inactive
        // buttons with activate hidden; an INVITED user gets no inactive button; only INACTIVE
        // shows activate.
        if (Authorised) {
            setui?.visibility = View.GONE
            remove?.visibility = View.GONE
            inactive?.visibility = View.GONE
            activate?.visibility = View.GONE
        } else {
            setui?.visibility = View.VISIBLE
            remove?.visibility = View.VISIBLE
            if (status != CompanyUserStatus.INVITED) {
                inactive?.visibility = View.VISIBLE
            } else {
                inactive?.visibility = View.GONE
            }
            if (status == CompanyUserStatus.INACTIVE) {
                activate?.visibility = View.VISIBLE
            } else {
                activate?.visibility = View.GONE
            }
            accessLayout?.visibility = View.VISIBLE
        }

        //set default Data
        Allfloor.clear()
        Selectfloor.clear()
        for (i in Allfloor.indices) {
            if (i == 0) {
                Selectfloor.add(FloorBean(Allfloor[i].floor, true))
            } else {
                Selectfloor.add(FloorBean(Allfloor[i].floor, false))
            }
        }
        // Restores the companion's formatted authorised-floor text, which outlives the previous
        // instance.
        txtAuthorisedFloors?.text = authorised
        // The authorised picker clears its error and seeds Allfloor from authorisedFloors when
        // that list is empty. It also clears the default floor, because the default must be
        // re-picked from the new authorised set.
        spnAuthorisedFloors?.setOnClickListener {
            spnAuthorisedFloors?.setBackgroundResource(ResourceIds.ediitexts)
            tvErrorAuthoriseFloor?.visibility = View.GONE
            authorisedFloors?.let { addAllfloor(it) }
            spnAuthorisedFloors?.setBackgroundResource(ResourceIds.ediitexts)
            txtDefaultFloors?.text = ""
            val multipleDialog = MultipleDialog(
                Allfloor
            ) { list ->
                authoriseFloorList.clear()
                // Index 0 of the returned list is never added, even when checked. Example: checks
                // at indices 1 (floor 3) and 3 (floor 5) give authoriseFloorList [3, 5] and the
                // text "3 , 5".
                for (i in list.indices) {
                    if (list[i].isCheck) {
                        if (i != 0) {
                            val floor = list[i].floor
                            authoriseFloorList.add(floor!!)
                            Selectfloor.add(list[i])
                        }
                    }
                }
                // Floors are joined with " , " and the last one gets no separator; postUpdataUser
                // later strips the spaces.
                if (authoriseFloorList.size > 0) {
                    authorised = ""
                    for (i in authoriseFloorList.indices) {
                        if (i == authoriseFloorList.size - 1) {
                            authorised = authorised + authoriseFloorList[i]
                        } else {
                            authorised =
                                authorised + authoriseFloorList[i] + " , "
                        }
                    }
                    txtAuthorisedFloors?.setText(authorised)
                }
                // Allfloor is replaced by a deep copy of the dialog's list, so the checked state
                // shows again the next time the dialog opens.
                Allfloor = StringUtils.deepCopy(list)
                if (authoriseFloorList.size <= 0) {
                    txtAuthorisedFloors?.setText("")
                }
                // Selectfloor is rebuilt, unchecked, from the picked floors only, which discards
                // the entries the loop above appended.
                Selectfloor.clear()
                for (i in authoriseFloorList.indices) {
                    Selectfloor.add(FloorBean(authoriseFloorList[i], false))
                }
            }
            multipleDialog.show(supportFragmentManager.beginTransaction(), "aaa")
        }
        // The default picker refuses to open while floors exist but no authorised floor is chosen;
        // it highlights the authorised spinner and shows a toast instead.
        spnDefaultFloors?.setOnClickListener {
            spnDefaultFloors?.setBackgroundResource(ResourceIds.ediitexts)
            tvErrorDefaultFloor?.visibility = View.GONE
            if (txtAuthorisedFloors?.text.toString() == "" && Allfloor.size > 0) {
                spnAuthorisedFloors?.setBackgroundResource(ResourceIds.notedittext)
                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized))
                txtDefaultFloors?.setText("")
                return@setOnClickListener
            }
            // Clearing first makes the result reflect only this pick and not earlier ones.
            defaultFloorsList.clear()
            authorisedFloors?.let { addAllfloor(it) }
            // Rebuilds the radio options from the currently checked Allfloor entries, so the
            // dialog offers only authorised floors.
            addSelectFloor()
            val multipleDialog = RadioDialog(
                Selectfloor
            ) { list ->
                for (i in list.indices) {
                    if (list[i].isCheck) {
                        val floor = list[i].floor
                        defaultFloorsList.add(floor!!)
                    }
                }
                // Shows the first checked floor from the radio result, and keeps a deep copy so
                // the choice stays checked on the next open.
                txtDefaultFloors?.setText("" + defaultFloorsList[0])
                Selectfloor = StringUtils.deepCopy(list)
            }
            multipleDialog.show(
                supportFragmentManager.beginTransaction(),
                "Default"
            )
        }
        // A pending user needs a role list for the approval form: the role request starts here,
        // the button reads "Approve Account", and only the reject and role picker controls stay
        // active.
        if (status == CompanyUserStatus.PENDING) {
            presenter.RequestGetRloe()
            setui?.setText("Approve Account")
            back?.visibility = View.VISIBLE
            tstate?.setBackgroundResource(ResourceIds.pedingbac)
            tstate?.setTextColor(resources.getColor(ColorIds.peding_text))
            reject?.visibility = View.VISIBLE
            sp1_createone?.visibility = View.VISIBLE
            inactive?.visibility = View.GONE
            activate?.visibility = View.GONE
            remove?.visibility = View.GONE
            defaultrole?.visibility = View.GONE
            // Reject opens a Myspanner built with "Reject Account", shown under the same tag.
            reject?.setOnClickListener {
                val myspanner = Myspanner("Reject Account")
                myspanner.show(supportFragmentManager.beginTransaction(), "Reject Account")
            }

        }
        if (status == CompanyUserStatus.INVITED) {
            tstate?.setBackgroundResource(ResourceIds.pedingbac)
            tstate?.setTextColor(resources.getColor(ColorIds.peding_text))
        }
        if (status == CompanyUserStatus.INACTIVE) {
            tstate?.setBackgroundResource(DrawableIds.inactive)
            tstate?.setTextColor(resources.getColor(ColorIds.inactive))
        }
        // When status is null, setText(null) leaves the label empty.
        tstate?.setText(status?.displayName)
        
    }

    /**
     * Seeds Allfloor only when it is empty and the text is non-empty, with every floor checked.
     * Example: "3,4,5" gives three beans, 3, 4 and 5, all checked. Each piece must be a plain
     * integer, because toInt throws otherwise.
     */
    private fun addAllfloor(floor: String) {
        if (Allfloor.size <= 0 && floor.isNotEmpty()) {
            val ALLFloor = floor.split(",")
            for (ss in ALLFloor) {
                val floorBean = FloorBean(ss.toInt(), true)
                Allfloor.add(floorBean)
            }
        }
    }

    /**
     * Rebuilds Selectfloor from checked Allfloor entries, skipping floor value -9999, and
     * pre-checks the one equal to the default-floor text. Example: Allfloor [3✓, 4, 5✓] with
     * default "5" gives [3 unchecked, 5 checked].
     */
    private fun addSelectFloor() {
        Selectfloor.clear()
        for (i in Allfloor.indices) {
            if (Allfloor[i].isCheck) {
                if (Allfloor[i].floor == -9999) {
                    continue
                } else {
                    val new = "" + Allfloor[i].floor
                    if (new == txtDefaultFloors!!.getText().toString()) {
                        Selectfloor.add(FloorBean(Allfloor[i].floor, true))
                    } else {
                        Selectfloor.add(FloorBean(Allfloor[i].floor, false))
                    }
                }
            }
        }
    }

    /**
     * The VAC number row is hidden when the user has no virtual access card number.
     */
    private fun bindVACNumber(userDetail: CompanyUserDetail) {
        val vacNumber = userDetail.virtualAccessCardNumber
        containerVAC!!.visibility = if (StringUtils.isEmpty(vacNumber)) View.GONE else View.VISIBLE
        tvVACNumber!!.text = vacNumber
    }

    /**
     * The company request starts the load chain; the click and focus handlers are wired alongside
     * it.
     */
    override fun initData() {
        presenter.requestCompoany()
        setuidoing()
        dissErroInput()
    }

    /**
     * Tapping a field that was marked invalid restores its normal background and hides its error
     * text.
     */
    private fun dissErroInput() {
        numbermsg!!.setOnClickListener {
            numbermsg!!.setBackgroundResource(ResourceIds.ediitexts)
            number_null!!.visibility = View.GONE
        }
        dname!!.setOnClickListener {
            dname!!.setBackgroundResource(ResourceIds.ediitexts)
            name_null!!.visibility = View.GONE
        }
        demail!!.setOnClickListener {
            demail!!.setBackgroundResource(ResourceIds.ediitexts)
            email_null!!.visibility = View.GONE
        }

    }

    /**
     * Wires every button on the screen; the VAC checkbox shares vacCheckListener with
     * responseQueryUserDetailSuccess, which detaches it while setting the box.
     */
    private fun setuidoing() {
        cbVAC!!.setOnCheckedChangeListener(vacCheckListener)
        setui!!.setOnClickListener {
            // Returns early when StringUtils.canProceed() is false.
            if (!StringUtils.canProceed()) {
                return@setOnClickListener
            }
            // Pending path: a role is required, and when VAC is checked, an authorised floor and
            // then a default floor. The values go into the companion fields and the approval
            // dialog opens; no update payload is sent from here.
            if (status==CompanyUserStatus.PENDING){
                if (rloes!!.text.toString() == "") {
                    role_null!!.visibility = View.VISIBLE
                    sp1_createone!!.setBackgroundResource(ResourceIds.notedittext)
                    return@setOnClickListener
                }
                if (cbVAC!!.isChecked) {
                    if (StringUtils.isEmpty(txtAuthorisedFloors!!.getText().toString())) {
                        tvErrorAuthoriseFloor!!.visibility = View.VISIBLE
                        spnAuthorisedFloors!!.setBackgroundResource(ResourceIds.notedittext)
                        return@setOnClickListener
                    } else if (StringUtils.isEmpty(txtDefaultFloors!!.getText().toString())) {
                        tvErrorDefaultFloor!!.visibility = View.VISIBLE
                        spnDefaultFloors!!.setBackgroundResource(ResourceIds.notedittext)
                        return@setOnClickListener
                    }
                }

                vacPending = cbVAC!!.isChecked
                authFloorPending = txtAuthorisedFloors!!.getText().toString()
                defFloorPending = txtDefaultFloors!!.getText().toString()
                val myspanner = Myspanner("Approve Account")
                myspanner.show(supportFragmentManager.beginTransaction(), "Approve Account")
                return@setOnClickListener
            }
            // In edit mode the checks run in order: name, non-empty email, valid trimmed email,
            // role, then VAC floors. The first failure shows its error, highlights its field and
            // stops the submit.
            if (issee) {
                if (dname!!.text.toString() == "") {
                    name_null!!.visibility = View.VISIBLE
                    dname!!.setBackgroundResource(ResourceIds.notedittext)
                    return@setOnClickListener
                } else if (demail!!.text.toString() == "") {
                    email_null!!.setText("Enter work email")
                    email_null!!.visibility = View.VISIBLE
                    demail!!.setBackgroundResource(ResourceIds.notedittext)
                    return@setOnClickListener
                } else if (!EmailValidator.isValid(demail!!.text.toString().trim { it <= ' ' })) {
                    email_null!!.setText("Enter valid email")
                    email_null!!.visibility = View.VISIBLE
                    demail!!.setBackgroundResource(ResourceIds.notedittext)
                    return@setOnClickListener
                } else if (rloes!!.text.toString() == "") {
                    role_null!!.visibility = View.VISIBLE
                    sp1_createone!!.setBackgroundResource(ResourceIds.notedittext)
                    return@setOnClickListener
                }
                if (cbVAC!!.isChecked) { //check VAC
                    if (StringUtils.isEmpty(txtAuthorisedFloors!!.getText().toString())) {
                        tvErrorAuthoriseFloor!!.visibility = View.VISIBLE
                        spnAuthorisedFloors!!.setBackgroundResource(ResourceIds.notedittext)
                        return@setOnClickListener
                    } else if (StringUtils.isEmpty(txtDefaultFloors!!.getText().toString())) {
                        tvErrorDefaultFloor!!.visibility = View.VISIBLE
                        spnDefaultFloors!!.setBackgroundResource(ResourceIds.notedittext)
                        return@setOnClickListener
                    }
                }
                // The layout returns to read mode straight after the request is sent, without
                // waiting for responseupdata or fail.
                postUpdataUser()
                back!!.visibility = View.GONE
                remove!!.visibility = View.VISIBLE
                if (status != CompanyUserStatus.INVITED) {
                    inactive!!.visibility = View.VISIBLE
                } else {
                    inactive!!.visibility = View.GONE
                }
                if (status != CompanyUserStatus.INACTIVE) {
                    activate!!.visibility = View.GONE
                } else {
                    activate!!.visibility = View.VISIBLE
                }
                setui!!.setText(ResourceUtils.getString(StringIds.hv_update_account))
                dnumber!!.visibility = View.GONE
                demail!!.visibility = View.GONE
                dname!!.visibility = View.GONE
                drole!!.visibility = View.GONE
                number!!.visibility = View.VISIBLE
                emall!!.visibility = View.VISIBLE
                name!!.visibility = View.VISIBLE
                role!!.visibility = View.VISIBLE
                issee = false
            } else {
                // Entering edit mode requests the role list, hides the action buttons and copies
                // the shown name, email, role and contact values into the editable fields.
                presenter.RequestGetRloe()
                back!!.visibility = View.VISIBLE
                remove!!.visibility = View.GONE
                inactive!!.visibility = View.GONE
                activate!!.visibility = View.GONE
                sp1_createone!!.visibility = View.VISIBLE
                setui!!.setText(ResourceUtils.getString(StringIds.hv_confirm))
                defaultrole!!.visibility = View.GONE
                number!!.visibility = View.GONE
                emall!!.visibility = View.GONE
                name!!.visibility = View.GONE
                role!!.visibility = View.GONE
                dnumber!!.visibility = View.VISIBLE
                demail!!.visibility = View.VISIBLE
                dname!!.visibility = View.VISIBLE
                drole!!.visibility = View.VISIBLE
                numbermsg!!.setText(codeMassage)
                numbertitle!!.setText(codeTitle)
                demail!!.setText(emall!!.text)
                dname!!.setText(name!!.text)
                drole!!.setText(role!!.text)
                val selectedBuilding = presenter.getSelectedUserBuilding()
                // The VAC section appears only when the presenter's selected building has VAC
                // enabled, and the checkbox is enabled only while that section is visible.
                if (selectedBuilding != null && selectedBuilding.isVacEnabled) {
                    accessLayout!!.visibility = View.VISIBLE
                    vacLayout!!.visibility = View.VISIBLE
                } else {
                    accessLayout!!.visibility = View.GONE
                    vacLayout!!.visibility = View.GONE
                }
                cbVAC!!.isEnabled = vacLayout!!.visibility == View.VISIBLE
                // The floor pickers are reopened here only if VAC is already checked; later
                // toggles go through vacCheckListener.
                if (cbVAC!!.isChecked) {
                    spnAuthorisedFloors!!.visibility = View.VISIBLE
                    spnDefaultFloors!!.visibility = View.VISIBLE
                }
                txtAuthoriseFloorValue!!.visibility = View.GONE
                txtDefaultFloorValue!!.visibility = View.GONE
                issee = true
            }

        }
        // The remove, inactive and activate buttons each open a Myspanner with its own key, all
        // under the fragment tag "remove".
        remove!!.setOnClickListener {
            val myspannerRemove = Myspanner("userremove")
            myspannerRemove.show(supportFragmentManager.beginTransaction(), "remove")
        }
        inactive!!.setOnClickListener {
            val myspannerInactive = Myspanner("userinactive")
            myspannerInactive.show(supportFragmentManager.beginTransaction(), "remove")
        }
        activate!!.setOnClickListener {
            val myspannerActive = Myspanner("useractive")
            myspannerActive.show(supportFragmentManager.beginTransaction(), "remove")
        }
        // In the returned list the last checked entry wins; the list is then deep-copied back so
        // the choice stays checked.
        selectnumber!!.setOnClickListener {
            val mynumberdialog = CommonRadioDialog(
                numberTitles
            ) { list ->
                for (i in list.indices) {
                    if (list[i].isCheck) {
                        numbertitle!!.setText(list[i].value)
                    }
                }
                numberTitles = StringUtils.deepCopy(list)
            }
            mynumberdialog.show(supportFragmentManager.beginTransaction(), "number Title")
        }

        // The role picker does nothing until responseRoleList has filled rolelist.
        sp1_createone!!.setOnClickListener {
            if (rolelist.size < 1) {
                return@setOnClickListener
            }
            sp1_createone!!.setBackgroundResource(ResourceIds.ediitexts)
            role_null!!.visibility = View.GONE
            val dialg = CommonCheckboxDialg(
                rolelist
            ) { list ->
                num = 0
                // Rebuilds the role text and rolesBeanPending from the checked entries. Example:
                // Admin and Staff checked give "Admin, Staff, ", which is shown as "Admin, Staff".
                roles = ""
                if (rolesBeanPending.size > 0) {
                    rolesBeanPending.clear()
                }
                for (i in list) {
                    if (i.isCheck) {
                        num += 1
                        roles += i.value + ", "
                        rolesBeanPending.add(CompanyRole(i.key, RoleName.fromDisplayName(i.value)))
                    }
                }
                rolelist = StringUtils.deepCopy(list)
                // With nothing checked, roles is empty and shown as is; otherwise the trailing ",
                // " is cut off.
                if (num < 1) {
                    rloes!!.text = roles
                } else {
                    rloes!!.text = roles.substring(0, roles.length - 2)
                }
            }
            dialg.show(supportFragmentManager.beginTransaction(), "select Role")
        }
        back!!.setOnClickListener { onBackPressed() }
    }

    /**
     * A successful update leads to the success screen route.
     */
    override fun responseupdata() {
        navigateTo(this, "/functional_admins/ui_success_updata", null)
    }

    /**
     * Builds the update payload from the edit fields and the checked rolelist entries. With VAC
     * checked it also sends the default floor as an Int and the authorised floors with spaces
     * removed. Example: "3 , 5" becomes "3,5" and a default of "5" becomes 5. The default text
     * must therefore be an integer.
     */
    private fun postUpdataUser() {
        val name = dname!!.text
        val emall = demail!!.text.toString()
        val code = numbertitle!!.text.toString()
        val mass = numbermsg!!.text
        val m: UpdateUserPayload
        if (cbVAC!!.isChecked) {
            m = UpdateUserPayload(
                name.toString(),
                emall,
                code,
                mass.toString(),
                rolelist.filter {
                    it.isCheck
                }.map {
                    CompanyRole(it.key, RoleName.fromDisplayName(it.value))
                },
                txtDefaultFloors!!.text.toString().toInt(),
                txtAuthorisedFloors!!.text.toString().replace(" ", ""),
                cbVAC!!.isChecked
            )
        } else {
            m = UpdateUserPayload(
                name.toString(),
                emall,
                code,
                mass.toString(),
                rolelist.filter {
                    it.isCheck
                }.map {
                    CompanyRole(it.key, RoleName.fromDisplayName(it.value))
                }
            )
        }
        // The update targets the companion Userid, which was last set by the user-detail response.
        presenter.requestUpdate(Userid, m)

        // Analytics: User Update User Account
        val event = AppointmentDetailUiState(
            buildingID = delegate.getSelectedUserBuilding2()?.buildingId ?: "",
            companyID = delegate.getSelectedUserCompany2()?.companyId ?: "",
            userName = m.userName,
            workEmail = m.workEmail,
            authorizedFloorsSelected = m.authorisedFloor?.ifEmpty { null },
            defaultFloor = m.defaultFloor?.toString()?.ifEmpty { null },
        )
        // Empty floor strings go to the event as null, and a missing building or company id goes
        // as an empty string.
        EventTracker.track(event)
    }

    /**
     * A failed request only hides the loading indicator; no error is shown here.
     */
    override fun fail() {
        dismissLoading()
    }

    /**
     * Stores the company and shows its lease. When it carries floors, a default floor and the VAC
     * flag, it shows the default as "Level N" and builds Allfloor with nothing authorised, because
     * of the empty authorised string. It then continues the chain to the user detail.
     */
    override fun responseCompanyById(data: CompanyInfo) {
        companyResponse = data
        Lease!!.text = data.lease
        if (data.allFloors != null && data.defaultFloor != null && data.isVirtualAccessCard) {
            txtDefaultFloorValue!!.text = "Level " + data.defaultFloor
            txtDefaultFloors!!.text = "" + data.defaultFloor
            bindfloors("", data.allFloors)
            accessLayout!!.visibility = View.VISIBLE
            vacLayout!!.visibility = View.VISIBLE
            vacInternal!!.visibility = View.VISIBLE
        } else {
            accessLayout!!.visibility = View.GONE
        }
        AppLogger.logger.log("ACME_APP CHECK IDS %s", Userid)
        // The user detail is requested only if the building, company and user ids are all
        // non-empty.
        if (!StringUtils.isEmpty(UserBuildingId) && !StringUtils.isEmpty(UserCompanyId) && !StringUtils.isEmpty(
                Userid
            )
        ) {
            presenter.requestQueryHRUserDetail(Userid)
        }

    }

    /**
     * Builds the role options only once; later responses leave an existing list untouched.
     */
    override fun responseRoleList(data: List<CompanyRole>) {
        Log.i("KT LOG", "KT LOG RESPONSE ROLE LIST")
        if (rolelist.size < 1) {
            for (j in data.indices) {
                rolelist.add(
                    SelectBean(
                        data[j].id,
                        data[j].role.displayName, false
                    )
                )
                // Options whose display name is in Roles start out checked.
                for (i in Roles.indices) { //xuanzhong
                    for (j in rolelist.indices) {
                        if (Roles[i] == data[j].role.displayName) {
                            rolelist[j] =
                                SelectBean(data[j].id, data[j].role.displayName, true)
                        }
                    }
                }
            }
        }
        dismissLoading()
    }

    /**
     * Fills every read-mode label from the detail, and stores the user's ids, status and emails in
     * the companion. It then applies status-specific buttons and styling, rebuilds the role text
     * and restores the VAC floor state.
     */
    override fun responseQueryUserDetailSuccess(companyUser: CompanyUserDetail) {
        authorisedFloors = companyUser.authorisedFloor
        if (companyUser.userName.length > 0) {
            val name = companyUser.userName
            // Avatar initials come from the first two words, split on runs of spaces: "anna  lee"
            // gives "AL". A single word longer than two characters gives its first two letters, so
            // "maria" gives "MA". A single word of one or two characters leaves the avatar text
            // unchanged.
            val names = name.trim { it <= ' ' }.split(Regex(" +"))
            if (names.size > 1) {
                val firstInitial = names[0][0].toString()
                val secondInitial = names[1][0].toString()
                val firstUpper = firstInitial.uppercase(Locale.ENGLISH)
                val secondUpper = secondInitial.uppercase(Locale.ENGLISH)
                val show = firstUpper + secondUpper
                imageName!!.text = show
            } else {
                if (names[0].length > 2) {
                    val uppercase = names[0].substring(0, 2).uppercase(Locale.ENGLISH)
                    imageName!!.text = uppercase
                }
            }
        }
        // Contact data is taken only when contactIdd is non-empty; with an empty contactNo the
        // label shows the code alone.
        if (companyUser.contactIdd.length > 0) {
            AppLogger.setUserId(companyUser.userId)
            Userid = companyUser.userId
            if (companyUser.contactNo.length == 0) {
                number?.text = companyUser.contactIdd
            } else {
                number!!.text = companyUser.contactIdd + " " + companyUser.contactNo
            }
            codeTitle = companyUser.contactIdd
            codeMassage = companyUser.contactNo
        }
        userid!!.text = "" + companyUser.userId
        titlename!!.text = companyUser.userName
        userName = companyUser.userName
        tstate!!.text = companyUser.status.displayName
        name!!.text = companyUser.userName
        // These companion fields make later update and approval requests target this user.
        Userid = companyUser.userId
        workEmail = companyUser.workEmail
        loginEmail = companyUser.loginEmail
        emall!!.text = companyUser.workEmail
        UserBuildingId = companyUser.buildingId
        buildingname!!.text = companyUser.buildingName
        UserCompanyId = companyUser.companyId
        tstate!!.text = companyUser.status.displayName
        companname!!.text = companyUser.companyName
        status = companyUser.status
        if (status == CompanyUserStatus.INACTIVE) {
            inactive!!.visibility = View.GONE
            activate!!.visibility = View.VISIBLE
        }
        if (status == CompanyUserStatus.ACTIVE) {
            inactive!!.visibility = View.VISIBLE
            activate!!.visibility = View.GONE
        }
        // The role picker is hidden here and shown again just below only for pending users.
        sp1_createone!!.visibility = View.GONE


        if (status == CompanyUserStatus.PENDING) {
            setui!!.setText("Approve Account")
            back!!.visibility = View.VISIBLE
            tstate!!.setBackgroundResource(ResourceIds.pedingbac)
            tstate!!.setTextColor(resources.getColor(ColorIds.peding_text))
            reject!!.visibility = View.VISIBLE
            inactive!!.visibility = View.GONE
            activate!!.visibility = View.GONE
            remove!!.visibility = View.GONE
            sp1_createone!!.visibility = View.VISIBLE
            role!!.visibility = View.GONE
            defaultrole!!.visibility = View.GONE
            reject!!.setOnClickListener {
                val myspanner = Myspanner("Reject Account")
                myspanner.show(supportFragmentManager.beginTransaction(), "Reject Account")
            }

        }
        if (status == CompanyUserStatus.INVITED) {
            tstate!!.setBackgroundResource(ResourceIds.pedingbac)
            tstate!!.setTextColor(resources.getColor(ColorIds.peding_text))
        }
        if (status == CompanyUserStatus.INACTIVE) {
            tstate!!.setBackgroundResource(DrawableIds.inactive)
            tstate!!.setTextColor(resources.getColor(ColorIds.inactive))
        }


        // Every returned role goes into rolesBeanPending, while roleStr and Roles get a display
        // name only if it is not already contained in the text built so far.
        if (rolesBeanPending.size > 0) {
            rolesBeanPending.clear()
        }
        var roleStr = ""
        for (role in companyUser.roles) {
            if (!roleStr.contains(role.role.displayName)) {
                roleStr = roleStr + role.role.displayName + ", "
                Roles.add(role.role.displayName)
                // For pending users, matching options that are already in rolelist are checked so
                // the approval form starts with the current roles.
                if (status == CompanyUserStatus.PENDING) {
                    rolelist.find { it.value == role.role.displayName }
                        ?.also { it.isCheck = true }
                }
            }
            rolesBeanPending.add(role)
        }
        Log.i("KT LOG", "KT LOG company get role 11:" + roleStr)
        rloes!!.text = roleStr
        val state = status
        // Outside the pending state, the role label shows the joined names without the trailing ",
        // ".
        if (state != CompanyUserStatus.PENDING) {
            defaultrole!!.visibility = View.VISIBLE
            if (roleStr.isNotEmpty()) {
                defaultrole!!.text = roleStr.substring(0, roleStr.length - 2)
                rloes!!.text = defaultrole!!.text
            }
        }

        // When the user already has VAC, the listener is detached while the box is checked, so
        // vacCheckListener neither clears the floor text nor calls the presenter. The floors are
        // shown read-only and the checkbox is disabled.
        if (companyUser.authorisedFloor != null && companyUser.defaultFloor != null && companyUser.isVirtualAccessCard) {
            AppLogger.logger.log("ACME_APP : CHECK FLAG %s", issee)
            cbVAC!!.setOnCheckedChangeListener(null)
            cbVAC!!.isChecked = true
            cbVAC!!.setOnCheckedChangeListener(vacCheckListener)
            txtDefaultFloors!!.text = "" + companyUser.defaultFloor
            bindfloors(
                companyUser.authorisedFloor ?: "",
                companyResponse?.allFloors
            )
            txtAuthoriseFloorValue!!.text = companyUser.authorisedFloor
            txtDefaultFloorValue!!.text = companyUser.defaultFloor.toString()
            vacInternal!!.visibility = View.VISIBLE
            spnAuthorisedFloors!!.visibility = View.GONE
            spnDefaultFloors!!.visibility = View.GONE
            txtAuthoriseFloorValue!!.visibility = View.VISIBLE
            txtDefaultFloorValue!!.visibility = View.VISIBLE
            cbVAC!!.isEnabled = false
        } else {
            cbVAC!!.isEnabled = false
            vacInternal!!.visibility = View.GONE
        }
        // A pending user can still toggle VAC for the approval.
        if (status == CompanyUserStatus.PENDING) {
            cbVAC!!.isEnabled = true
        } else {
            defaultrole!!.visibility = View.VISIBLE
            if (roleStr.isNotEmpty()) {
                defaultrole!!.text = roleStr.substring(0, roleStr.length - 2)
                rloes!!.text = defaultrole!!.text
            }
        }

        bindVACNumber(companyUser)
        dismissLoading()
    }

    /**
     * Rebuilds Allfloor from the company's floor list, checking each floor that appears in
     * authflore ignoring case, and then rebuilds Selectfloor. Example: "3,4,5" with "3,5" gives
     * [3✓, 4, 5✓] and Selectfloor [3, 5].
     */
    private fun bindfloors(authflore: String, ALLFloor: String?) {
        Log.i("KT LOG", "KT LOG bind floors:" + authflore)
        Allfloor.clear()
        if (!ALLFloor.isNullOrEmpty()) {
            try {
                if (Allfloor.size <= 0) {
                    val stringsFloors = ArrayList<String>()
                    val floor = ALLFloor.split(",")
                    val Authflore = authflore.split(",")
                    txtAuthorisedFloors!!.text = authflore
                    txtAuthoriseFloorValue!!.text = authflore
                    for (ss in floor) {
                        stringsFloors.add("Level " + ss)
                        val exist =
                            Authflore.find { it.equals(ss, ignoreCase = true) } != null
                        if (exist) {
                            val floorBean = FloorBean(ss.toInt(), true)
                            Allfloor.add(floorBean)
                        } else {
                            val floorBean = FloorBean(ss.toInt(), false)
                            Allfloor.add(floorBean)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logger.tag("ACME : Floor Error >> ")
                    .log(e.localizedMessage)
            }
        }
        addSelectFloor()
    }

    /**
     * Each toggle clears both floor texts and hides the read-only values. Checking asks the
     * presenter whether a card can be issued, with the answer arriving in
     * onResponseVirtualAccessCard; unchecking hides the VAC section.
     */
    private val vacCheckListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            txtDefaultFloorValue!!.visibility = View.GONE
            txtAuthoriseFloorValue!!.visibility = View.GONE
            if (isChecked) {
                txtAuthorisedFloors!!.text = ""
                txtDefaultFloors!!.text = ""
                vacLimitView!!.visibility = View.GONE
                presenter.checkVirtualAccessCard()

            } else {
                vacInternal!!.visibility = View.GONE
                txtAuthorisedFloors!!.text = ""
                txtDefaultFloors!!.text = ""

            }
        }

    /**
     * When the limit is reached it shows the limit notice, hides the pickers and unchecks the box.
     * That fires vacCheckListener's unchecked branch, which hides vacInternal and clears the floor
     * texts.
     */
    override fun onResponseVirtualAccessCard(vacResponse: VacInfo) {
        AppLogger.logger.log(
            "ACME_APP VAC Response : %s",
            vacResponse.isLimitReached
        )
        if (vacResponse.isLimitReached) {
            vacLimitView!!.visibility = View.VISIBLE
            spnAuthorisedFloors!!.visibility = View.GONE
            spnDefaultFloors!!.visibility = View.GONE
            cbVAC!!.isChecked = false
        } else {
            vacInternal!!.visibility = View.VISIBLE
            spnAuthorisedFloors!!.visibility = View.VISIBLE
            spnDefaultFloors!!.visibility = View.VISIBLE
        }
    }

    /**
     * A failed availability check unchecks the box, with the same listener effects as an unchecked
     * toggle.
     */
    override fun onFailVirtualAccessCard() {
        cbVAC!!.isChecked = false
    }

    /**
     * Resets the companion state so the next opening of this screen starts clean; the ids become
     * empty strings, not null.
     */
    override fun onDestroy() {
        super.onDestroy()
        Authorised = false
        UserBuildingId = ""
        UserCompanyId = ""
        Userid = ""
        status = null
        authorised = ""
        cb = null
        rolesBeanPending = ArrayList()
        vacPending = false
        authFloorPending = ""
        defFloorPending = ""
    }

    /**
     * The contract reads the selected building and company from the analytics delegate.
     */
    override val selectedUserBuilding: Building?
        get() = delegate.getSelectedUserBuilding2()

    override val selectedUserCompany: UserCompany?
        get() = delegate.getSelectedUserCompany2()

    /**
     * Layout inflated for this screen.
     */
    override fun bandLayout(): Int {
        return LayoutIds.activity_details
    }

    /**
     * Contract hook that runs the view binding in initview.
     */
    override fun intView() {
        initview()
    }

    /**
     * The presenter is created with its own GetUserdataModel.
     */
    override fun createPresenter() = GetUserdataPresenter(GetUserdataModel())
}
