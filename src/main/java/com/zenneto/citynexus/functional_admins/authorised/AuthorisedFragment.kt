/*
 * Lists the authorised users of one building of the selected company, lets the user switch
 * buildings through a radio dialog, and starts the screens for inviting a user or viewing one.
 * init finds the views, loads the company's buildings from the presenter, selects the first one
 * and asks the presenter for that building's users. The presenter answers through
 * responseAuthorisedGet, which feeds the Epoxy controller. A new choice in the dialog, or an
 * HR_COMPANY_GET_USER bus event, reruns onChangeBuilding for the checked building.
 */
package com.zenneto.citynexus.functional_admins.authorised

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import company.AuthorisedUserItem
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.functional_admins.add.AddNewAccountActivity
import com.zenneto.citynexus.functional_admins.authorised.controller.AuthorisedController
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.navigation.base.navigateWithBundle
import com.zenneto.util.event.EventBusCode
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import db.StringUtils
import events.EventBusUtils as EventBusHelper
import events.EventMessage
import org.greenrobot.eventbus.ThreadMode
import resources.R
import building.Building
import java.util.stream.Collectors

class AuthorisedFragment : BaseMvpFragment<AuthorisedContract.IView, AuthorisedPresenter>(),
    AuthorisedContract.IView {
    /**
     * Keyed by building id and filled in initData; the key of the checked SelectBean is looked up
     * here.
     */
    internal var buildings: Map<String, Building>? = null
    /**
     * One bean per building, with the checked flag marking the current choice; more than one bean
     * enables the picker.
     */
    private var buildingSelectBeans: List<SelectBean>? = null

    private var rv: EpoxyRecyclerView? = null
    private var tvBuildingName: TextView? = null
    private var tvAddUser: TextView? = null
    private var controller: AuthorisedController? = null
    /**
     * roleName is null when this is started from the add-user button; the controller's callback
     * may pass a role.
     */
    private fun goAddUser(roleName: String?) {
        // The status is set as a static field before navigation, because the bundle carries only
        // the role name.
        AddNewAccountActivity.status=CompanyUserStatus.INVITED
        val bundle = Bundle()
        bundle.putString("KEY_ROLE_NAME", roleName)

        AddNewAccountActivity@ this.activity?.let {
            navigateWithBundle(
                it,
                ("/functional_admins/ui_hrui_adnewuser"),
                bundle
            )
        }
    }

    /**
     * The details screen gets all its input through static fields, so every field must be set
     * before navigateTo; the ids come from the presenter's current selection.
     */
    private fun goDetails(userId: String) {
        DetailsActivity.Userid = userId
        DetailsActivity.Authorised=true
        DetailsActivity.status= null

        DetailsActivity.UserBuildingId = presenter.selectedUserBuilding?.id
        DetailsActivity.UserCompanyId = presenter.selectedUserCompany?.id
        AuthorisedFragment@ this.activity?.let {
            navigateTo(
                it,
                ("/functional_admins/ui_detailsactivity"),
                null
            )
        }
    }

    /**
     * Collectors.toMap throws IllegalStateException on duplicate building ids and builds a
     * HashMap. This means the "first" bean follows the map's iteration order, not the presenter's
     * list order. For example, buildings A and B give two beans; whichever comes first is checked,
     * and its users are requested.
     */
    private fun initData() {
        this.buildings = presenter.userBuildingsOfSelectedCompany
            .stream()
            .collect(Collectors.toMap({ building: Building -> building.id },
                { building: Building -> building }))

        this.buildingSelectBeans = this.buildings?.values
            ?.stream()
            ?.map { building -> SelectBean(building.id, building.name, false) }
            ?.collect(Collectors.toList())

        val select = this.buildingSelectBeans
        // With no buildings, no building is selected and no users are requested.
        if (this.buildings.isNullOrEmpty() || select.isNullOrEmpty()) {
            return
        }
        val selectBean = select[0]
        selectBean.isCheck = true
        onChangeBuilding(this.buildings?.get(selectBean.key))
    }

    /**
     * initData must run after the views are found, because onChangeBuilding writes tvBuildingName.
     * It must also run before the arrow check, because it fills the beans that isMultipleBuilding
     * counts.
     */
    private fun initView(view: View) {
        rv = view.findViewById(R.id.rv)
        tvBuildingName = view.findViewById(R.id.tv_value)
        tvAddUser = view.findViewById(R.id.tv_add_user)

        initData()

        val ivDownArrow = view.findViewById<ImageView>(R.id.iv_down_arrow)
        ivDownArrow.visibility = if (isMultipleBuilding) View.VISIBLE else View.GONE
    }

    /**
     * A null building throws at the double-bang. The presenter's selection is updated before the
     * request, so goDetails later reads the same building.
     */
    fun onChangeBuilding(building: Building?) {
        presenter.setSelectedUserBuilding(building)
        tvBuildingName!!.text = building!!.name
        presenter!!.requestAuthorised(building.id)
    }

    /**
     * The controller must exist before responseAuthorisedGet runs, since that method dereferences
     * it with the double-bang.
     */
    private fun setUpAdapter() {
        this.controller = AuthorisedController(
            { userId: String -> goDetails(userId) },
            { roleName: String? -> goAddUser(roleName) })
        rv!!.setControllerAndBuildModels(controller!!)
    }

    private fun setUpListener() {
        tvBuildingName!!.setOnClickListener {
            // The dialog opens only when there are two or more buildings.
            if (!isMultipleBuilding) return@setOnClickListener
            val commonDialog = CommonRadioDialog(this.buildingSelectBeans
            ) { select: List<SelectBean> ->
                this.buildingSelectBeans = StringUtils.castList(select)
                val filter =
                    select.stream().filter { selectBean: SelectBean -> selectBean.isCheck }
                        .findFirst()
                // If no bean is checked, the current building and list stay unchanged.
                filter.ifPresent { selectBean: SelectBean ->
                    onChangeBuilding(
                        this.buildings!![selectBean.key]
                    )
                }
            }
            commonDialog.show(
                this.childFragmentManager.beginTransaction(),
                "authorised-building"
            )
        }
        tvAddUser!!.setOnClickListener { goAddUser(null) }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initView(view)
        setUpListener()
        setUpAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration lasts for the view's lifetime and is paired with unregister in
        // onDestroyView.
        EventBusHelper.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<Void?>) {
        // Reloads the users of the currently checked building; a bean whose key has no building is
        // skipped.
        if (event.code === EventBusCode.HR_COMPANY_GET_USER) {
            this.buildingSelectBeans!!
                .stream()
                .filter { select: SelectBean -> select.isCheck }
                .findFirst()
                .ifPresent { selectBean: SelectBean ->
                    val building =
                        buildings!![selectBean.key]
                    if (building != null) {
                        onChangeBuilding(building)
                    }
                }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_authorised

    override fun createPresenter(): AuthorisedPresenter {
        return AuthorisedPresenter(AuthorisedModel())
    }

    override fun responseAuthorisedGet(data: List<AuthorisedUserItem>) {
        // An empty result returns early, so the list keeps showing the previous building's users.
        if (data.isEmpty()) {
            return
        }
        Log.d("HAH : CHECK Authorised : ", "${data.size} <<<")
        this.controller!!.setData(data)
    }

    /**
     * For example, one building gives false, which hides the arrow and disables the picker.
     */
    private val isMultipleBuilding: Boolean
        get() = (buildingSelectBeans ?: emptyList()).size > 1
}
