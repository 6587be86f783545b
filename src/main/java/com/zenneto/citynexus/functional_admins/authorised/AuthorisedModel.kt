package com.zenneto.citynexus.functional_admins.authorised

import authorisedsource.AuthorisedUserSource
import app.api2.HttpResult
import building.Building
import payload.AuthorisedUser
import buildingrepo.BuildingRepository
import app.company.payload.CompanyUserBase
import app.company.payload.UserCompany
import companyrepo.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable

/**
 * Selected company and building state, and the users of a building for the selected company.
 * Returns an empty stream or list when no company is selected.
 */
class AuthorisedModel : AuthorisedUserSource, KoinComponent {
    private val companyRepositoryLazy = inject<CompanyRepository>()
    private val buildingRepositoryLazy = inject<BuildingRepository>()

    /**
     * Reading .value here resolves both repositories when the model is built, so Koin must have
     * them registered before the first instance exists.
     */
    private val buildingRepository = buildingRepositoryLazy.value
    private val companyRepository = companyRepositoryLazy.value

    /**
     * Kept in the repository, not here, so every holder of CompanyRepository sees the same
     * selection.
     */
    override var selectedUserCompany: UserCompany?
        get() = companyRepository.selectedUserCompany
        set(value) {
            companyRepository.selectedUserCompany = value
        }

    /**
     * With no selected company, or one with a null id, this falls back to Observable.empty() and no request
     * is made.
     */
    override fun getAuthorisedUsers(buildingId: String): Observable<HttpResult<List<AuthorisedUser>>> =
        companyRepository.selectedUserCompany?.id?.let {
            companyRepository.getUsersByBuilding(buildingId, it)
        } ?: Observable.empty()

    override var selectedUserBuilding: Building?
        get() = buildingRepository.selectedUserBuilding
        set(value) {
            buildingRepository.selectedUserBuilding = value
        }

    /**
     * Yields an empty list when no company, or no company id, is selected.
     */
    override fun getUserBuildingsOfSelectedCompany(): List<Building> =
        companyRepository.selectedUserCompany?.id?.let(buildingRepository::getBuildingsByCompany)
            ?: emptyList()
}
