/*
 * Serves HR screens with data scoped to the company and building currently selected in the
 * injected repositories: the VacInfo stream, the selected company's buildings and a paged user
 * search. Each getter or call reads the selections again, so setting selectedUserBuilding changes
 * what the next request targets. A missing selection or id short-circuits to an empty Observable
 * or an empty list, and no request is made.
 */
package com.zenneto.citynexus.functional_admins.hr_company

import app.api2.HttpResult
import building.Building
import buildingrepo.BuildingRepository
import com.zenneto.citynexus.company.model.CompanyUserStatus
import companyrepo.CompanyRepository
import hrcompany.HRCompanyContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import cdl.model.PagingData
import app.company.payload.HRCompanyUser
import app.company.payload.VacInfo
import io.reactivex.rxjava3.core.Observable

internal class HRCompanyModel : HRCompanyContract , KoinComponent {

    //region Provider
    private val companyService: CompanyRepository by inject()
    private val buildingService: BuildingRepository by inject()
    /**
     * Reading the lazily injected repository in this initializer resolves it from Koin when the
     * model is built, so the ref and the delegate hold the same instance.
     */
    private val buildingServiceRef: BuildingRepository = buildingService
    private val companyServiceRef: CompanyRepository = companyService
    //endregion

    override val vacInfo: Observable<HttpResult<VacInfo>>
        get() {
            val buildingId = buildingService.selectedUserBuilding?.id ?: return Observable.empty()
            val companyId = companyService.selectedUserCompany?.companyId ?: return Observable.empty()
            // Only an explicit false stops the request, so a building whose isAvailable is null or
            // true still goes on to getVacInfo.
            if (buildingService.selectedUserBuilding?.isAvailable==false){
                return Observable.empty()
            }
            return companyService.getVacInfo(
                buildingId = buildingId,
                userCompanyId = companyId
            )
        }

    override val userBuildingsOfSelectedCompany: List<Building>
        get() {
            val companyService = companyService.selectedUserCompany ?: return listOf()
            val companyId = companyService.companyId ?: return listOf()
            return buildingService.getBuildings(companyId) ?: listOf()
        }

    /**
     * The search passes every CompanyUserStatus value, so the name search is not narrowed by
     * status.
     */
    private val allUserStatuses: List<CompanyUserStatus>
        get() = CompanyUserStatus.values().toList()


    override fun searchCompanyUsers(
        userName: String,
        page: Int
    ): Observable<HttpResult<PagingData<HRCompanyUser>>> {
        val building = buildingService.selectedUserBuilding ?: return Observable.empty()
        val buildingId = building.id ?: return Observable.empty()
        val companyId = companyService.selectedUserCompany?.companyId ?: return Observable.empty()
        return companyService.getCompanyUsers(
            companyId = companyId,
            buildingId = buildingId,
            status = allUserStatuses,
            userName = userName,
            page = page
        )
    }

    override val selectedUserCompany
        get() = companyServiceRef.selectedUserCompany

    override var selectedUserBuilding: Building?
        get() = buildingServiceRef.selectedUserBuilding
        set(value) { buildingServiceRef.selectedUserBuilding = value }

}
