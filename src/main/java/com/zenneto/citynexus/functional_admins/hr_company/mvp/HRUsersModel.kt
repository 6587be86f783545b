/*
 * Fetches one page of users that have a single status, for the company and building currently
 * selected in the injected repositories, and hands out those selections to callers. A missing
 * building, building id or company id yields an empty Observable, which completes without
 * emitting.
 */
package com.zenneto.citynexus.functional_admins.hr_company.mvp

import app.api2.HttpResult
import building.Building
import buildingrepo.BuildingRepository
import com.zenneto.citynexus.company.model.CompanyUserStatus
import companyrepo.CompanyRepository
import company.CompanyUserProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import cdl.model.PagingData
import app.company.payload.HRCompanyUser
import io.reactivex.rxjava3.core.Observable

internal class HRUsersModel : CompanyUserProvider, KoinComponent {

    //region Provider
    private val companyService: CompanyRepository by inject()
    private val buildingService: BuildingRepository by inject()
    /**
     * This is initialised from the lazy delegate, so the repository is resolved at construction
     * and both names refer to the same instance.
     */
    private val buildingServiceRef: BuildingRepository = buildingService
    private val companyServiceRef: CompanyRepository = companyService
    //endregion

    override fun fetchCompanyUsers(
        status: CompanyUserStatus,
        page: Int
    ): Observable<HttpResult<PagingData<HRCompanyUser>>> {
        val building = buildingService.selectedUserBuilding ?: return Observable.empty()
        val buildingId = building.id ?: return Observable.empty()
        val companyId = companyService.selectedUserCompany?.companyId ?: return Observable.empty()
        // The status list holds only the requested status, and userName is passed as null.
        return companyService.getCompanyUsers(
            companyId = companyId, buildingId = buildingId, status = listOf(status), userName = null, page = page
        )
    }

    override fun getSelectedUserBuilding(): Building? =
        buildingServiceRef.selectedUserBuilding

    override fun getSelectedUserCompany() =
        companyServiceRef.selectedUserCompany

}
