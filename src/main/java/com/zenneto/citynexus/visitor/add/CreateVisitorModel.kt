/*
 * Gives the create-visitor flow its data by passing each contract call to a Koin-injected
 * repository. These calls cover floors for a building location, the current user id, the buildings
 * the user may invite visitors to, and the companies in a building. Each `by inject()` property is
 * resolved the first time it is used.
 */
package com.zenneto.citynexus.visitor.add

import app.api2.HttpResult
import companies.Company
import app.floor.api.FloorApi
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.user.repository.UserRepository
import contract.CreateVisitorContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import buildings.Building
import buildingrepo.BuildingRepository
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable

class CreateVisitorModel : CreateVisitorContract, KoinComponent {

    val userRepository: UserRepository by inject()

    val floorRepository: FloorApi by inject()

    val visitorRepository: BuildingRepository by inject()

    val companyRepository: CompanyRepository by inject()

    override fun getFloors(buildingLocationId: String): Observable<HttpResult<List<Floor?>?>> {
        // Sends the current cdlUserId along with the location id. The id is read again on every
        // call, not cached.
        return floorRepository.getFloors(userRepository.cdlUserId, buildingLocationId)
    }

    override fun getUserId(): String? = userRepository.cdlUserId

    override fun getUserBuildingsByVisitorAccess(): List<Building> {
        return visitorRepository.getUserBuildingsByVisitorAccess()
    }

    override fun getUserCompaniesByBuilding(buildingId: String): List<Company> {
        return companyRepository.getCompaniesByBuilding(buildingId)
    }
}
