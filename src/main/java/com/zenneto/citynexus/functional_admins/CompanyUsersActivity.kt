package com.zenneto.citynexus.functional_admins

import android.content.Context
import android.view.View
import com.alromex.frame.view.BaseActivity
import androidx.fragment.app.Fragment
import app.company.payload.UserCompany
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.company.model.RoleName
import com.zenneto.citynexus.functional_admins.databinding.ActivityAirconBinding
import com.zenneto.citynexus.functional_admins.authorised.AuthorisedFragment
import com.zenneto.citynexus.functional_admins.finance.FinanceFragment
import com.zenneto.citynexus.functional_admins.finance.FinanceNewFragment
import com.zenneto.citynexus.functional_admins.general.GeneralFragment
import com.zenneto.citynexus.functional_admins.hr_company.HRCompanyFragment
import com.zenneto.citynexus.functional_admins.leasing.LeasingFragment
import com.zenneto.citynexus.functional_admins.marketing.MarketingFragment
import com.zenneto.citynexus.functional_admins.operations.OperationsFragment
import com.zenneto.util.event.EventBusCode
import db.ResourceUtils
import events.EventMessage
import io.reactivex.rxjava3.disposables.Disposable
import model.LeaseInfo
import network.RequestUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Company users (route /functional_admins/ui_aircon): the company picked from those the user may
 * administer (AirconModel), and a tab a company section the user holds a role for, General first.
 * A section's "Proceed to complete" on General (an event) opens that section's tab; the company's
 * leases (its CRM data) are kept for the lease pages.
 */
class CompanyUsersActivity : BaseActivity() {
    private var binding: ActivityAirconBinding? = null
    private val model = AirconModel()
    private var sections: List<Section> = emptyList()
    private var leases: List<LeaseInfo> = emptyList()
    private var crmRequest: Disposable? = null

    /** A tab: the section it shows (the code General's events name it by) and its page. */
    private class Section(val code: Int, val title: String, val page: () -> Fragment)

    override fun bandView(): View = (binding ?: ActivityAirconBinding.inflate(layoutInflater).also { binding = it }).root

    override fun intView() {
        val binding = binding!!
        binding.toolbar.tvBarTitle.text = ResourceUtils.getString(R.string.home_company_users)
        binding.toolbar.ivBarBack.setOnClickListener { finish() }
        binding.dropDown.tvCompany.setOnClickListener { pickCompany() }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        val companies = model.getUserCompanies()
        if (companies.none { it.companyId == model.getSelectedUserCompany()?.companyId }) {
            model.setSelectedUserCompany(model.getDefaultCompany())
        }
        showCompany()
    }

    override fun onDestroy() {
        crmRequest?.dispose()
        super.onDestroy()
    }

    /** The leases of the company whose status is the one given. */
    fun getLeaseNumbersByStatus(status: String): List<LeaseInfo> = leases.filter { it.status().equals(status, ignoreCase = true) }

    fun getLeaseByNumber(leaseNumber: String): LeaseInfo? = leases.firstOrNull { it.leaseNumber() == leaseNumber }

    /** General's "Proceed to complete" on a section (General registers this page for its event). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSectionAsked(message: EventMessage<*>) {
        val index = sections.indexOfFirst { it.code == message.code }
        if (index >= 0) {
            binding!!.viewPager.currentItem = index
        }
    }

    private fun showCompany() {
        val company = model.getSelectedUserCompany()
        val binding = binding!!
        binding.dropDown.tvCompany.text = company?.name.orEmpty()
        sections = if (company != null) sectionsOf(company) else emptyList()
        binding.viewPager.adapter = AirconViewPageAdapter(supportFragmentManager, sections.map { it.page() }, sections.map { it.title })
        leases = emptyList()
        crmRequest?.dispose()
        val crmCompanyId = company?.companyId ?: return
        crmRequest = RequestUtils.request(this as Context, model.loadCrmData(crmCompanyId))
            .subscribe({ result -> leases = result.data ?: emptyList() }, { })
    }

    /**
     * General for everyone; the other sections for their role holders, all of them (to fill in)
     * for a decision maker. Finance holders who are not decision makers contact the finance team.
     */
    private fun sectionsOf(company: UserCompany): List<Section> {
        val roles = company.externalId?.let { model.getCompanyModules(it) }.orEmpty().map { it.name }
        val all = RoleName.DECISION_MAKER in roles
        val list = mutableListOf(Section(GENERAL, ResourceUtils.getString(R.string.hv_general)) { GeneralFragment() })
        if (all) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_FINANCE, ResourceUtils.getString(R.string.hv_finance)) { FinanceFragment() }
        } else if (RoleName.FINANCE in roles) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_FINANCE, ResourceUtils.getString(R.string.hv_finance)) { FinanceNewFragment() }
        }
        if (all || RoleName.MARKETING in roles) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_MARKETING, ResourceUtils.getString(R.string.hv_marketing)) { MarketingFragment() }
        }
        if (all || RoleName.OPERATION in roles) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_OPERATIONS, ResourceUtils.getString(R.string.hv_operations)) { OperationsFragment() }
        }
        if (all || RoleName.LEASING in roles) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_LEASING, ResourceUtils.getString(R.string.hv_leasing)) { LeasingFragment() }
        }
        if (all || RoleName.HR in roles || RoleName.HR_ADMIN in roles) {
            list += Section(EventBusCode.COMPANY_USER_MODEL_GENERAL_HR, ResourceUtils.getString(R.string.hv_hr)) { HRCompanyFragment() }
            list += Section(AUTHORISED, ResourceUtils.getString(R.string.hv_authorised)) { AuthorisedFragment() }
        }
        return list
    }

    private fun pickCompany() {
        val companies = model.getUserCompanies()
        val selected = model.getSelectedUserCompany()
        CommonRadioDialog(companies.map { SelectBean(it.companyId, it.name, it.companyId == selected?.companyId) }) { picked ->
            picked.firstOrNull { it.isCheck }?.let { bean ->
                model.setSelectedUserCompany(companies.firstOrNull { it.companyId == bean.key })
                showCompany()
            }
        }.show(supportFragmentManager.beginTransaction(), "company-users-company")
    }

    private companion object {
        const val GENERAL = 0
        const val AUTHORISED = -1
    }
}
