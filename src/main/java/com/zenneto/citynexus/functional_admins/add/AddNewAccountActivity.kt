/*
 * Hosts a form that creates a company user from a name, work email, country code and phone number,
 * one or more roles and, where the selected building has virtual access cards enabled, a set of
 * authorised floors plus one default floor. Views are looked up in initview and wired in seting,
 * so intView must run before initData. The presenter fills the screen through callbacks for the
 * role list, the country codes, the company floors, the access-card limit check and user creation.
 * Floor state moves from the company's comma-separated floors string into Allfloor, then through
 * the multi-select dialog into the Authorised text, and then into Selectfloor for the
 * single-choice default dialog. Submit checks the fields in a fixed order and builds a
 * CreateUserPayload from the view texts.
 */
package com.zenneto.citynexus.functional_admins.add

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import building.Building
import events.EventBusUtils as EventBus
import events.EventMessage
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.company.model.RoleName
import com.zenneto.citynexus.functional_admins.analytics.AnalyicsDelegate
import com.zenneto.citynexus.libs.countrycode.CountryCodesDialog
import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.util.event.EventBusCode
import com.alromex.dependency.adapter.CommonCheckboxDialg
import com.alromex.dependency.bean.FloorBean
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.MultipleDialog
import com.alromex.dependency.spanner.RadioDialog
import com.alromex.frame.mvp.BaseMvpActivity
import db.EmailValidator
import db.ResourceUtils
import db.StringUtils
import db.ToastUtils
import java.util.stream.Collectors
import db.AppLogger
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CreateUserPayload
import app.company.payload.UserCompany
import app.company.payload.VacInfo
import app.phone.CountryCode
import app.phone.formatCountryCode
import app.resources11.DrawableIds
import app.resources11.LayoutIds
import app.resources11.StringIds
import resources.ViewIds
import events.AppointmentDetailUiState

/**
 * 添加新用户
 */
class AddNewAccountActivity: BaseMvpActivity<HRCreateuserContract.IView, HRCreateUserPresener>() , HRCreateuserContract.IView {

    /**
     * Supplies the building and company names for the tracking event sent from postCreateUser.
     */
    private val delegate = AnalyicsDelegate
    private var countryCodes:List<SelectBean> = mutableListOf()
    /**
     * Role choices for the checkbox dialog. Index 0 is a "-99999" select-all row added by
     * responseRoleList, and that row is filtered out of both the role text and the payload.
     */
    private var roles:MutableList<SelectBean> = mutableListOf()

    private var username:EditText? = null
    private var workemail:EditText? = null
    private var enumber:EditText? = null
    private var numberero:TextView? = null

    var tvCountryCode:TextView? = null
    private var tvRole:TextView? = null

    private var name_erro:TextView? = null
    private var email_erro:TextView? = null
    private var role_erro:TextView? = null
    private var btnSubmit: TextView? = null

    var vacLayout:LinearLayout? = null
    var cbVAC:CheckBox? = null
    /**
     * Company floors string from responseCompanyById, kept so the floor dialogs can rebuild
     * Allfloor whenever it is empty.
     */
    var authorisedFloors: String? = ""
    var llAuthorised:LinearLayout? = null
    var vacLimitView:CardView? = null
    var Authorised:TextView? = null
    var Default:TextView? = null
    var llDefaultFloor:LinearLayout? = null
    private var errodefault:TextView? = null
    private var erroauthorised:TextView? = null
    var spn1:LinearLayout? = null
    var spn2:LinearLayout? = null
    private var argRoleName:String?= null

    /**
     * Allfloor holds every company floor with its check state from the authorised dialog.
     * Selectfloor holds the candidates for the default floor. Building holds the floors picked as
     * authorised. Defaults holds the floors checked in the default dialog, and only the first of
     * them is shown.
     */
    var Allfloor = mutableListOf<FloorBean>()
    var Selectfloor= mutableListOf<FloorBean>()
    var Building= mutableListOf<Int>()
    var Defaults= mutableListOf<Int>()

    companion object {
        const val KEY_ROLE_NAME= "KEY_ROLE_NAME"
        @JvmField
        var status: CompanyUserStatus? = null
        // Lives in the companion, so it is shared across instances and outlives a single screen.
        // initview resets it to empty for that reason, and bindfloors copies it into the
        // Authorised text.
        private  var authorised="";
    }

    /**
     * Builds Allfloor only while it is empty, so check states from an earlier dialog survive. For
     * example, "3,5,7" yields floors 3, 5 and 7, each checked.
     */
    private fun addAllfloor(json: String?){
        if (Allfloor.size<=0 && !json.isNullOrEmpty()){
            json!!.split(",").forEach {
                val bean= FloorBean(it.toInt(),true)
                Allfloor.add(bean)
            }
        }
    }

    /**
     * Rebuilds Selectfloor from the checked entries of Allfloor, keeping their order. The entry at
     * index 1 is added checked, any other entry unchecked, and floor -9999 is dropped. For
     * example, Allfloor [3 checked, 5 checked, 7 unchecked] gives [3 unchecked, 5 checked].
     */
    private fun addSelectFloor(){
        Selectfloor.clear()
        for (i in 0 until Allfloor.size){
            if (Allfloor[i].isCheck){
                if (i==1){
                    Selectfloor.add(FloorBean(Allfloor[i].floor,true))
                }else if(Allfloor[i].floor!=-9999){
                    Selectfloor.add(FloorBean(Allfloor[i].floor,false))
                }
            }
        }

    }

    /**
     * Resets both floor lists and refills them from the company floors string; its caller passes
     * only a non-null value. If a piece fails toInt, the catch logs it and Allfloor keeps the
     * floors parsed before that piece; Selectfloor is still rebuilt afterwards.
     */
    private fun bindfloors(json: String?){
        Allfloor.clear()
        Selectfloor.clear()
        Authorised!!.text= authorised
        if (json!!.isNotEmpty()){
            try {
                if (Allfloor.size<=0){
                    json.split(",").forEach {
                        val bean= FloorBean((it).toInt(),true)
                        Allfloor.add(bean)
                    }
                }
            } catch (e:Exception){
                AppLogger.logger.tag("ACME : Floor Error >> ").error(e.localizedMessage)
            }

        }
        addSelectFloor()
    }

    private fun initview(){
        initBar(ResourceUtils.getString(StringIds.hv_add_new_account))
        authorised=""
        presenter!!.requestGetRoleList()

        username= findViewById(ViewIds.username)
        workemail= findViewById(ViewIds.workemail)
        enumber= findViewById(ViewIds.enumber)

        // The country code and role fields are the tv_value text inside each dropdown container,
        // not the containers themselves.
        tvCountryCode= findViewById<View>(ViewIds.ly_country_code_dropdown).findViewById(ViewIds.tv_value)
        tvRole= findViewById<View>(ViewIds.ly_role_dropdown).findViewById(ViewIds.tv_value)

        name_erro= findViewById(ViewIds.name_erro)
        email_erro= findViewById(ViewIds.email_erro)
        role_erro= findViewById(ViewIds.role_erro)
        numberero= findViewById(ViewIds.number_erro)
        btnSubmit= findViewById(ViewIds.btn_submit)
        spn1= findViewById(ViewIds.sp1_createone)
        spn2= findViewById(ViewIds.sp2_createone)
        cbVAC = findViewById(ViewIds.cbVAC)
        vacLimitView = findViewById(ViewIds.vac_limit_view)
        llAuthorised = findViewById(ViewIds.llAuthorised)
        llDefaultFloor = findViewById(ViewIds.llDefault)
        Authorised = findViewById(ViewIds.Authorised)
        Default = findViewById(ViewIds.txtDefaultFloorValue)
        errodefault = findViewById(ViewIds.errodefault)
        erroauthorised = findViewById(ViewIds.erroauthorised)

        vacLayout = findViewById(ViewIds.vacLayout)

        val txtCompanyName = findViewById<TextView>(ViewIds.companyName)
        val txtBuildingName = findViewById<TextView>(ViewIds.buildingName)
        txtCompanyName.text = presenter.getSelectedUserCompany()?.companyName
        txtBuildingName.text = presenter.getSelectedUserBuilding()?.buildingName

        tvRole?.setHint(StringIds.hv_select_role)
        // A role name passed in the intent is shown at once, and responseRoleList later checks the
        // matching role so the text and the dialog agree.
        argRoleName = intent.getStringExtra(KEY_ROLE_NAME);
        argRoleName?.let {
            tvRole?.setText(it)
        }
        presenter!!.requestCountries()

        spn1?.setOnClickListener { _ ->
            addAllfloor(authorisedFloors)
            spn1?.setBackgroundResource(DrawableIds.ediitexts)
            Default?.text=""
            // Index 0 of the returned list is skipped, and the other checked floors go to Building
            // and are joined with " , ". For example, Building [3, 5] shows "3 , 5".
            MultipleDialog(Allfloor){ list ->
                Building.clear()
                for (i in 0 until list.size){
                    if ((list[i] as FloorBean).isCheck && i!=0){
                        Building.add((list[i] as FloorBean).floor)
                        Selectfloor.add(list[i] as FloorBean)
                    }
                }
                if (Building.size>0){
                    authorised=""
                    for (i in 0 until Building.size){
                        authorised = if (i==Building.size-1){
                            (authorised+Building[i]).toString()
                        }else{
                            (authorised+Building[i]+" , ").toString()
                        }
                    }
                    Authorised?.setText(authorised)
                }

                // Keeps the dialog's list as Allfloor, so the next opening shows the same checks.
                Allfloor= StringUtils.deepCopy(list)
                if (Building.size<=0){
                    Authorised?.text=""
                }
                // Rebuilt from Building alone, so the entries appended in the loop above are
                // replaced by unchecked beans for the same floors.
                Selectfloor.clear()
                for (i in 0 until Building.size){
                    Selectfloor.add(FloorBean(Building[i],false))
                }
            }.show(supportFragmentManager.beginTransaction(),"aaa")

        }

        spn2?.setOnClickListener { _ ->
            errodefault?.visibility = View.GONE
            spn2?.setBackgroundResource(DrawableIds.ediitexts)
            Defaults.clear()
            addAllfloor(authorisedFloors)
            addSelectFloor()
            Default?.text=""
            // The default floor can be chosen only after authorised floors are shown. If company
            // floors exist but the authorised text is empty, the authorised field is flagged and a
            // toast is shown instead of the dialog.
            if (Authorised?.text.toString()==""&&Allfloor.size>0){
                spn1?.setBackgroundResource(DrawableIds.notedittext)
                ToastUtils.show(ResourceUtils.getString(StringIds.home_please_select_authorized))
                return@setOnClickListener
            }
            addSelectFloor()
            // Single-choice dialog over Selectfloor. The checked floor's number becomes the
            // Default text, which postCreateUser later parses as an Int.
            RadioDialog(Selectfloor){list ->
                for (i in 0 until list.size){
                    if ((list[i]).isCheck)
                        Defaults.add((list[i] as FloorBean).floor)

                }
                Default?.setText("${Defaults[0]}")
                Selectfloor= StringUtils.deepCopy(list)
            }.show(supportFragmentManager.beginTransaction(),"Default")
        }

        // Checking the box asks the presenter whether another access card is allowed, and the
        // floor rows appear only when onResponseVirtualAccessCard reports room. Unchecking clears
        // both floor texts and hides the rows. The same happens when a callback unchecks the box.
        cbVAC?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                vacLimitView?.visibility = View.GONE
                presenter!!.checkVirtualAccessCard()

            } else{
                Authorised?.text=""
                Default?.text=""
                llAuthorised?.visibility = View.GONE
                llDefaultFloor?.visibility = View.GONE

            }

        }

    }

    /**
     * Builds the payload from the current view texts, keeping only checked roles other than the
     * select-all row. With the card option on, spaces are stripped from the authorised text ("3 ,
     * 5" becomes "3,5") and the default text is sent as an Int. The tracking event gets the same
     * floors, or nulls when the card option is off.
     */
    private fun postCreateUser(){
        AppLogger.logger.info("ACME_APP CHECK : %s %s", Authorised!!.text.toString(), Default!!.text.toString())
        if(cbVAC!!.isChecked){
            val applyVAC = cbVAC!!.isChecked
            val CETRequestFloor = Authorised!!.text.toString().replace(" ","")
            val CETDefaultFloor = Default!!.text.toString()
            val payload = CreateUserPayload(status,
                username!!.text.toString(),
                workemail!!.text.toString(),
                tvCountryCode!!.text.toString(),
                enumber!!.text.toString(),
                roles.stream().filter { it.isCheck && it.key != "-99999" }.map { CompanyRole(it.key,RoleName.fromValue(it.value)) }.collect(Collectors.toList()), CETDefaultFloor.toInt(), CETRequestFloor, applyVAC)
            presenter!!.requestCreateUser(payload)
            // Building and company names fall back to empty strings when no selection exists.
            EventTracker.track(AppointmentDetailUiState(getSelectedUserBuilding()?.buildingName ?: "", getSelectedUserCompany()?.companyName?:"", payload.userName, payload.workEmail, CETRequestFloor, CETDefaultFloor))
        } else{
            val payload = CreateUserPayload(status,
                username!!.text.toString(),
                workemail!!.text.toString(),
                tvCountryCode!!.text.toString(),
                enumber!!.text.toString(),
                roles.stream().filter { it.isCheck && it.key != "-99999" }.map { CompanyRole(it.key,RoleName.fromValue(it.value)) }.collect(Collectors.toList()))
            presenter!!.requestCreateUser(payload)
            EventTracker.track(AppointmentDetailUiState(getSelectedUserBuilding()?.buildingName ?: "", getSelectedUserCompany()?.companyName?:"", payload.userName, payload.workEmail, null, null))
        }
    }

    /**
     * Focusing a field clears its error styling, and the country code and role fields open
     * selection dialogs.
     */
    private fun seting(){
        username!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                username!!.setBackgroundResource(DrawableIds.ediitexts)
                name_erro!!.visibility = View.GONE
            }
        }
        workemail!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                workemail!!.setBackgroundResource(DrawableIds.ediitexts)
                email_erro!!.visibility = View.GONE
            }
        }
        enumber!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                numberero!!.visibility = View.GONE
                enumber!!.setBackgroundResource(DrawableIds.ediitexts)
            }
        }
        tvCountryCode!!.setOnClickListener {
            // The dialog opens with the current code, and the chosen code replaces the text.
            val dialog = CountryCodesDialog.newInstance(tvCountryCode!!.text.toString());
            dialog.setOnCodeSelected {
                tvCountryCode?.text = it
            }
            dialog.show(supportFragmentManager.beginTransaction(), "country-code")
        }
        tvRole!!.setOnClickListener {
            tvRole!!.setBackgroundResource(DrawableIds.ediitexts)
            role_erro!!.visibility = View.GONE
            // The role text becomes the checked role names joined by spaces. roles is replaced by
            // a copy of the dialog list so its checks persist.
            CommonCheckboxDialg(roles){ list ->
                tvRole!!.text = list.stream().filter { it.isCheck && it.key != "-99999" }.map { it.value }.collect(Collectors.joining(" "))
                roles = StringUtils.deepCopy(list)
            }.show(supportFragmentManager.beginTransaction(),"role")
        }
        // Checks run in a fixed order: name, email present, email format, role, and then
        // authorised and default floors when the card option is on. The first failure flags its
        // field and stops, and the phone number is not checked here.
        btnSubmit!!.setOnClickListener {
            if (StringUtils.isEmptyText(username!!.text.toString())){
                name_erro!!.visibility = View.VISIBLE
                username!!.setBackgroundResource(DrawableIds.notedittext)
                return@setOnClickListener
            }
            val email=workemail!!.text.toString().trim()
            if (StringUtils.isEmptyText(email)){
                workemail!!.setBackgroundResource(DrawableIds.notedittext)
                email_erro!!.setText(StringIds.hv_addnewaccount_email_enter_erro)
                email_erro!!.visibility = View.VISIBLE
                return@setOnClickListener
            }

            if (!EmailValidator.isValid(email)){
                email_erro!!.setText(StringIds.hv_addnewaccount_email_valid_erro)
                email_erro!!.visibility = View.VISIBLE
                workemail!!.setBackgroundResource(DrawableIds.notedittext)
                return@setOnClickListener
            }
            if (StringUtils.isEmptyText(tvRole!!.text.toString())){
                role_erro!!.visibility = View.VISIBLE
                tvRole!!.setBackgroundResource(DrawableIds.notedittext)
                return@setOnClickListener
            }

            if(cbVAC!!.isChecked){
                if (StringUtils.isEmptyText(Authorised!!.text.toString())){
                    erroauthorised!!.visibility = View.VISIBLE
                    spn1!!.setBackgroundResource(DrawableIds.notedittext)
                    return@setOnClickListener
                }
                if (StringUtils.isEmptyText(Default!!.text.toString())){
                    errodefault!!.visibility = View.VISIBLE
                    spn2!!.setBackgroundResource(DrawableIds.notedittext)
                    return@setOnClickListener
                }
            }
            postCreateUser()
        }
    }

    override fun bandLayout(): Int {
        return LayoutIds.activity_add_new_account
    }

    override fun intView() {
        initview()
    }

    /**
     * Uses views assigned in initview, so intView must have run first. The company request, which
     * supplies the floors, is made only for a building with access cards enabled; otherwise the
     * card section stays hidden.
     */
    override fun initData() {
        val building = presenter.getSelectedUserBuilding()
        if(building != null && building.isVacEnabled) {
            vacLayout!!.visibility = View.VISIBLE
            presenter!!.requestCompoany()
        } else{
            vacLayout!!.visibility = View.GONE
        }
        seting()
    }

    override fun createPresenter(): HRCreateUserPresener {
        return HRCreateUserPresener(HRCreateUserModel())
    }

    /**
     * Reads through delegate rather than the presenter; in this class only the tracking event uses
     * it.
     */
    fun getSelectedUserBuilding(): Building?{
        return delegate.getSelectedUserBuilding2();
    }

    fun getSelectedUserCompany(): UserCompany?{
        return delegate.getSelectedUserCompany2();
    }

    /**
     * When the limit is reached, the limit card shows and the box is unchecked, and the check
     * listener then clears and hides the floor rows. Otherwise the floor rows appear.
     */
    override fun onResponseVirtualAccessCard(vacResponse: VacInfo) {
        AppLogger.logger.info("ACME_APP VAC Response : %s", vacResponse.hasLimitReached)
        if(vacResponse.hasLimitReached){
            vacLimitView!!.visibility = View.VISIBLE
            llAuthorised!!.visibility = View.GONE
            llDefaultFloor!!.visibility = View.GONE
            cbVAC!!.isChecked = false
        } else{
            llAuthorised!!.visibility = View.VISIBLE
            llDefaultFloor!!.visibility = View.VISIBLE
        }
    }

    /**
     * Unchecking here runs the check listener's clearing path.
     */
    override fun onFailVirtualAccessCard() {
        cbVAC!!.isChecked = false
    }

    /**
     * Without floors, the stored string and the floor lists stay as they were.
     */
    override fun responseCompanyById(companyResponse: CompanyInfo) {
       if(companyResponse.floors != null) {
           AppLogger.logger.info("ACME_APP CHECK FLOORS : %s", companyResponse.floors)
           authorisedFloors = companyResponse.floors
           bindfloors(companyResponse.floors)
       }
    }

    /**
     * Each code becomes a SelectBean keyed by its area code. The first one is checked and its key
     * is shown; an empty list leaves the field untouched.
     */
    override fun responseCountries(data: List<CountryCode>) {
        countryCodes = data.stream().map { item -> SelectBean(item.areaCode,item.formatCountryCode(),false) }.collect(Collectors.toList());
        if(!countryCodes.isEmpty()){
            val cc = countryCodes.get(0);
            cc.isCheck = true
            tvCountryCode!!.text = cc.key
        }
    }

    /**
     * Opens the success screen, leaves this one and posts HR_COMPANY_GET_USER for subscribers that
     * list company users.
     */
    override fun responseCreateUserSuccess() {
        navigate("/functional_admins/ui_succes_adduser", null)
        onBackPressed()
        EventBus.post(EventMessage(EventBusCode.HR_COMPANY_GET_USER, null))
    }

    override fun responseRoleList(dataList: MutableList<CompanyRole>) {
        Log.i("DEV LOG", "DEV LOG RESPONSE ROLE LIST:" + dataList.size + "role size:" + roles.size )
        // Fills only while roles is empty, so a repeated response adds nothing; with fewer than
        // one role nothing is added at all.
        if(roles.size < 1 && dataList.size > 0){
            // The select-all row comes first, keyed "-99999". A role whose name equals argRoleName
            // starts checked.
            roles.add(SelectBean("-99999", ResourceUtils.getString(StringIds.home_select_all),false));
            for(i in dataList.indices){
                if(dataList[i].role.value == argRoleName){
                    roles.add(SelectBean(dataList[i].key, dataList[i].role.value, true))
                } else{
                    roles.add(SelectBean(dataList[i].key, dataList[i].role.value, false))
                }
            }
        }

    }
}
