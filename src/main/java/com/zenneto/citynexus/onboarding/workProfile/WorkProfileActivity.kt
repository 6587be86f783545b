package com.zenneto.citynexus.onboarding.workProfile

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.api2.HttpResult
import app.company.payload.CompanyItem
import app.workprofile.model.WorkProfileResponse
import app.workprofile.service.WorkProfileService
import building.Building
import com.alromex.frame.view.BaseActivity
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.util.result.ErrorResponse
import com.zenneto.citynexus.util.result.ResultObserver
import db.StringUtils
import network.RequestUtils

/**
 * Asks for a work profile: the user picks a building, one of its companies and gives the work e-mail;
 * the code the gateway then sends to that e-mail is checked on the code screen, which reads the
 * request from the fields kept here.
 */
class WorkProfileActivity : BaseActivity() {

    private val service: WorkProfileService = WorkProfileModel()
    private var buildings: List<Building> = emptyList()
    private var companies: List<CompanyItem> = emptyList()
    private var companiesOf: String? = null
    private var buildingView: Spinner? = null
    private var companyView: Spinner? = null
    private var emailView: EditText? = null
    private var errorView: TextView? = null

    override fun bandLayout(): Int = R.layout.activity_work_profile

    override fun intView() {
        initBar("")
        buildingView = findViewById(R.id.sp_building)
        companyView = findViewById(R.id.sp_company)
        emailView = findViewById(R.id.et_work_email)
        errorView = findViewById(R.id.tv_work_email_err)
        buildingView!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the spinner may report the building already shown again: its companies are asked for once
                if (buildings[position].id != companiesOf) loadCompanies(buildings[position].id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        findViewById<View>(R.id.next).setOnClickListener { submit() }
    }

    override fun initData() {
        RequestUtils.request(this, service.getBuildings())
            .subscribe(object : ResultObserver<List<Building>>() {
                override fun onSuccess(t: List<Building>) {
                    buildings = t
                    buildingView!!.adapter = ArrayAdapter(this@WorkProfileActivity, android.R.layout.simple_spinner_item, t.map { it.name })
                }
            })
    }

    private fun loadCompanies(buildingId: String) {
        companiesOf = buildingId
        companies = emptyList()
        RequestUtils.request(this, service.getCompanies(buildingId))
            .subscribe(object : ResultObserver<List<CompanyItem>>() {
                override fun onSuccess(t: List<CompanyItem>) {
                    if (buildingId != companiesOf) return   // a building picked since: its own answer fills the list
                    companies = t
                    companyView!!.adapter = ArrayAdapter(this@WorkProfileActivity, android.R.layout.simple_spinner_item, t.map { it.name })
                }
            })
    }

    private fun submit() {
        val building = buildings.getOrNull(buildingView!!.selectedItemPosition)
        val company = companies.getOrNull(companyView!!.selectedItemPosition)
        val email = StringUtils.trim(emailView!!.text.toString())
        errorView!!.visibility = View.GONE
        if (building == null || company == null || StringUtils.isEmpty(email)) {
            errorView!!.visibility = View.VISIBLE
            return
        }
        showLoading()
        RequestUtils.request(this, service.submitWorkProfile(building.id, company.id, email))
            .subscribe(object : ResultObserver<WorkProfileResponse>() {
                override fun onSuccess(t: WorkProfileResponse) {
                    dismissLoading()
                    workEmail = email
                    companyIds = company.id
                    buildingIds = building.id
                    challengeId = t.challengeId
                    val bundle = Bundle()
                    bundle.putString("PAGE_SCENE", intent.getStringExtra("PAGE_SCENE") ?: "PAGE_SCENE_LOGIN")
                    bundle.putString("VERIFY_CODE_TYPE", "VERIFY_CODE_TYPE_WORK_PROFILE")
                    bundle.putString("E-MAIL", email)
                    navigateTo(this@WorkProfileActivity, "/onboarding/codeactivity", bundle)
                    finish()
                }

                override fun handleError(error: ErrorResponse) {
                    dismissLoading()
                    super.handleError(error)
                }
            })
    }

    companion object {
        /** The work profile asked for last, which the code screen verifies. */
        @JvmStatic
        var workEmail: String? = null

        @JvmStatic
        var companyIds: String? = null

        @JvmStatic
        var buildingIds: String? = null

        /** The challenge the last code was sent under; a resent code replaces it. */
        @JvmStatic
        var challengeId: String? = null
    }
}
