/*
 * Builds company-user requests for the currently selected building and company, reading both ids
 * from the repositories at call time. Each public method resolves the two ids first. If either is
 * null, it returns Observable.empty() without touching the repository, so subscribers complete
 * with no item. The selection must be set on the building and company repositories before these
 * calls produce data.
 */
package com.zenneto.citynexus.functional_admins.detail

import app.api2.HttpResult
import building.Building
import buildingrepo.BuildingRepository
import com.zenneto.citynexus.user.repository.UserRepository
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CompanyUserDetail
import app.company.payload.UpdateUserPayload
import app.company.payload.VacInfo
import companyrepo.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import userdatasource.UserDataSource
import timber.log.Timber
import io.reactivex.rxjava3.core.Observable

/**
 * Requests for the selected building and company; each returns an empty stream
 * when either of them is not selected.
 */
class GetUserdataModel : UserDataSource, KoinComponent {
    private val userRepositoryLazy = inject<UserRepository>()
    private val companyRepositoryLazy = inject<CompanyRepository>()
    private val buildingRepositoryLazy = inject<BuildingRepository>()

    /**
     * The building repository is resolved once, at construction. The company repository is taken
     * from its lazy on each call through getCompanyRepository.
     */
    private val buildingRepository = buildingRepositoryLazy.value

    /**
     * Null when no building is selected or the selected building has no id, and callers treat both
     * cases as missing.
     */
    private fun getSelectedBuildingId() = selectedUserBuilding?.id

    private fun getCompanyRepository() = companyRepositoryLazy.value

    private fun getSelectedCompanyId() = getCompanyRepository().selectedUserCompany?.id

    /**
     * The building id is checked before the company id. The early return inside the elvis leaves
     * the whole function, not just the let block.
     */
    override fun getVirtualAccessCard(): Observable<HttpResult<VacInfo>> =
        (getSelectedBuildingId() ?: return Observable.empty()).let { buildingId ->
            (getSelectedCompanyId() ?: return Observable.empty()).let {
                Timber.d("CDL : DATA %s --- %s", buildingId, it)
                getCompanyRepository().getVacInfo(buildingId, it)
            }
        }

    /**
     * These are the same guards as the other requests, in the reverse order: company first, then
     * building. The outcome is the same either way.
     */
    override fun getCompany(): Observable<HttpResult<CompanyInfo>> =
        (getSelectedCompanyId() ?: return Observable.empty()).let { companyId ->
            (getSelectedBuildingId() ?: return Observable.empty()).let { buildingId ->
                getCompanyRepository().getCompanyInfo(buildingId, companyId)
            }
        }

    override fun getUserDetail(userId: String): Observable<HttpResult<CompanyUserDetail>> =
        (getSelectedBuildingId() ?: return Observable.empty()).let { buildingId ->
            (getSelectedCompanyId() ?: return Observable.empty()).let {
                getCompanyRepository().getUserDetail(buildingId, it, userId)
            }
        }

    override fun getRoleList(): Observable<HttpResult<List<CompanyRole>>> =
        (getSelectedBuildingId() ?: return Observable.empty()).let { buildingId ->
            (getSelectedCompanyId() ?: return Observable.empty()).let {
                getCompanyRepository().getRoles(buildingId, it)
            }
        }

    /**
     * The same building and company ids go into both the call arguments and the request built from
     * body, so the two always match.
     */
    override fun updateUser(
        userId: String,
        body: UpdateUserPayload
    ): Observable<HttpResult<Void>> =
        (getSelectedBuildingId() ?: return Observable.empty()).let { buildingId ->
            getSelectedCompanyId()?.let {
                getCompanyRepository().updateUser(
                    buildingId, it, userId,
                    body.toRequest(buildingId, it)
                )
            } ?: Observable.empty()
        }

    /**
     * Reads through to the building repository, so a selection changed elsewhere is seen on the
     * next request.
     */
    override val selectedUserBuilding: Building?
        get() = buildingRepository.selectedUserBuilding
}
