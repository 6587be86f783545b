package com.zenneto.citynexus.lift.selectfloor

import app.api2.HttpResult
import app.floor.api.FloorApi
import app.floor.model.FloorConfig
import app.lift.SelectFloorContract
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable

/**
 * Koin resolves both dependencies lazily on first use, so they must be registered before any
 * method here runs.
 */
class SelectFloorModel : SelectFloorContract, KoinComponent {
    private val userRepository: UserRepository by inject()
    private val floorApi: FloorApi by inject()

    /**
     * The user id and access location id are read from the repository on every call, so each
     * request sends the current ones.
     */
    override fun getSourceFloors(sourceFloorId: String): Observable<HttpResult<List<Floor>>> {
        return floorApi.getFloorsByParams(sourceFloorId, userRepository.cdlUserId, userRepository.accessLocationId)
    }

    override fun getFloors(): Observable<HttpResult<List<Floor>>> =
        floorApi.getFloors(userRepository.cdlUserId, userRepository.accessLocationId)

    /**
     * Unlike the other calls, this one sends only the access location id.
     */
    override fun isLocationValid(
        latitude: Double,
        longitude: Double
    ): Observable<HttpResult<Boolean>> =
        floorApi.isLocationValid(latitude, longitude, userRepository.accessLocationId)

    override fun callLift(
        sourceId: String,
        destinationId: String
    ): Observable<HttpResult<FloorConfig>> =
        floorApi.callLift(sourceId, destinationId, userRepository.cdlUserId, userRepository.accessLocationId)
}
