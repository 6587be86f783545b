/*
 * Exposes the Koin-injected company and building repositories through one singleton, resolving
 * each lazily on first access. It also reads the current user's selected building and company from
 * them.
 */
package com.zenneto.citynexus.functional_admins.analytics

import building.Building
import buildingrepo.BuildingRepository
import app.company.payload.UserCompany
import companyrepo.CompanyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AnalyicsDelegate:KoinComponent {
    private val companyStore: Lazy<CompanyRepository> = inject()
    private val buildingStore: Lazy<BuildingRepository> = inject()

    fun getBuildingStore(): BuildingRepository {
        return buildingStore.value
    }

    fun getCompanyStore(): CompanyRepository {
        return companyStore.value
    }

    /**
     * Returns null when the building repository holds no selected building, since nothing in this
     * object sets that selection.
     */
    fun getSelectedUserBuilding2(): Building? {
        return getBuildingStore().selectedUserBuilding
    }

    fun getSelectedUserCompany2(): UserCompany? {
        return getCompanyStore().selectedUserCompany
    }
}
