/*
 * Implements the HR create-user contract by scoping requests to the user's currently selected
 * company and building. Each scoped call reads the selections through the building and company
 * repositories and passes both ids to the company repository. If either selection or id is
 * missing, it returns an empty Observable, so subscribers complete without receiving a value.
 * Phone countries come from the user repository without any scoping.
 */
package com.zenneto.citynexus.functional_admins.add

import buildingrepo.BuildingRepository
import com.zenneto.citynexus.user.repository.UserRepository
import app.company.payload.CreateUserPayload
import app.company.payload.VacInfo
import companyrepo.CompanyRepository
import hruser.HRCreateUserContract
import app.api2.HttpResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HRCreateUserModel: HRCreateUserContract, KoinComponent {
    private val userRepositoryLazy = inject<UserRepository>()
    private val companyServiceLazy = inject<CompanyRepository>()
    private val buildingServiceLazy = inject<BuildingRepository>()

    private val buildingService by buildingServiceLazy
    private val companyService by companyServiceLazy

    /**
     * Reading the building and company delegates below resolves those two repositories when the
     * model is created. The user repository is resolved only on the first getPhoneCountries call.
     */
    private val userRepository by userRepositoryLazy

    // Resolved once at construction for the selection accessors
    private val buildingSelection = buildingService
    private val companySelection = companyService

    override fun getPhoneCountries() = userRepository.requestPhoneCountry()
    /**
     * Needs both a selected company and a selected building; if either is missing, Observable.empty() is
     * returned and the repository is not called.
     */
    override fun getCompanyRoles() = getSelectedCompanyId()?.let { companyId ->
        getSelectedBuildingId()?.let { buildingId ->
            companyService.getCompanyRoles(buildingId, companyId)
        }
    } ?: Observable.empty()

    /**
     * The payload is converted with the selected building and company ids, so without both
     * selections nothing is sent.
     */
    override fun createUser(body: CreateUserPayload) =
        getSelectedCompanyId()?.let { companyId ->
            getSelectedBuildingId()?.let { buildingId ->
                companyService.createUser(body.toUserRequest(buildingId, companyId))
            }
        } ?: Observable.empty()


    override fun getCompanyInfo() =
        getSelectedCompanyId()?.let { companyId ->
            getSelectedBuildingId()?.let { buildingId ->
                companyService.getCompanyInfo(buildingId, companyId)
            }
        } ?: Observable.empty()

    /**
     * Building is checked before company here; if either is missing, Observable.empty() is returned without
     * logging or a request.
     */
    override fun getVacInfo(): Observable<HttpResult<VacInfo>> {
        val buildingId = getSelectedBuildingId()
        if (buildingId == null) return Observable.empty<HttpResult<VacInfo>>()
        val companyId = getSelectedCompanyId()
        if (companyId == null) return Observable.empty<HttpResult<VacInfo>>()
        // Logs the two ids at debug level just before the request.
        Timber.d("CDL : DATA %s --- %s", buildingId, companyId)
        return companyService.getVacInfo(buildingId, companyId)
    }

    override fun getSelectedUserBuilding() = buildingSelection.getSelectedUserBuilding()

    override fun getSelectedUserCompany() = companySelection.getSelectedUserCompany()
    /**
     * Null when no building or company is selected. The request methods above turn these nulls
     * into Observable.empty().
     */
    fun getSelectedBuildingId() = getSelectedUserBuilding()?.buildingId
    fun getSelectedCompanyId() = getSelectedUserCompany()?.companyId
}
