/*
 * Implements FloorApi by passing each call's arguments to a LiftApi and turning the reply into a
 * network result with mapToNetworkResult and a floordomain mapper. The type arguments are sent as
 * their name strings. Mappers use safe calls, so a null payload stays null instead of failing.
 * getDefaultFloor makes no remote call and reads the building held by BuildingProvider. The class
 * keeps no state beyond its two injected sources.
 */
package com.zenneto.citynexus.floor.repository

import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.floor.model.LiftDetailType
import com.zenneto.citynexus.floor.model.MakeQRType
import com.zenneto.citynexus.util.result.mapToNetworkResult
import com.alromex.net.rx.withTimeout
import app.floor.api.FloorApi
import floordomain.toCancelAppointmentUiState
import floordomain.toFloor
import floordomain.toLiftDetails
import floordomain.toStoryItem
import lift.access.BuildingProvider
import lift.access.LiftApi

class FloorRepositoryImpl(
    private val dataSource: LiftApi,
    private val userDataSource: BuildingProvider,
) : FloorApi {
    /**
     * A non-null reply becomes a Floor through the constructor reference; a null reply stays null.
     */
    override fun getFloor(userId: String, buildingLocationId: String) =
        dataSource.queryAccessStatus(userId, buildingLocationId)
            .mapToNetworkResult { result -> result?.let(::Floor) }

    override fun getFloors(userId: String, buildingLocationId: String) =
        dataSource.listFloors(userId, buildingLocationId).mapToNetworkResult { result ->
            result?.map(::toFloor)
        }

    /**
     * Only the authAccess part of the reply is mapped, so a missing authAccess gives null rather
     * than an empty list.
     */
    override fun getFloorsByParams(sourceFloorId: String, userId: String, buildingLocationId: String) =
        dataSource.getAuthorisedDestFloors(sourceFloorId, userId, buildingLocationId)
            .mapToNetworkResult { result ->
                result?.authAccess?.map(::toFloor)
            }

    override fun callLift(
        sourceId: String,
        destinationId: String,
        userId: String,
        buildingLocationId: String,
    ) = dataSource.callLift(sourceId, destinationId, userId, buildingLocationId).mapToNetworkResult { result ->
        result?.let(::toCancelAppointmentUiState)
    }

    /**
     * The reply is passed through unchanged, with no domain mapping.
     */
    override fun isLocationValid(
        latitude: Double,
        longitude: Double,
        buildingLocationId: String,
    ) = dataSource.checkLiftAvailable(longitude, latitude, buildingLocationId).mapToNetworkResult { it }

    override fun getLiftDetail(
        userId: String,
        buildingLocationId: String,
        liftId: Long,
        type: LiftDetailType,
    ) = dataSource.getLiftDetails(userId, buildingLocationId, liftId, type.name).mapToNetworkResult { result ->
        result?.let(::toLiftDetails)
    }

    // Default floor of the first company in the current building that has one.
    override fun getDefaultFloor(): Floor? {
        val company = userDataSource.building?.companies?.firstOrNull { it.hasDefaultFloor() } ?: return null
        // A company that passed hasDefaultFloor can still yield null here, so this second check is
        // needed.
        val floorBean = company.defaultFloor ?: return null
        // The Int conversion gives an integer id string, and the one-argument constructor builds
        // the description, e.g. 5 gives id "5" and "LEVEL 5".
        return Floor(floorBean.toInt().toString())
    }

    /**
     * The timeout wraps the raw makeQrCode call before mapping, so it limits only the remote
     * request.
     */
    override fun generateQrCode(
        userId: String,
        buildingLocationId: String,
        floorId: String,
        type: MakeQRType,
        timeout: Long,
    ) = dataSource.makeQrCode(userId, buildingLocationId, floorId, type.name).withTimeout(timeout)
        .mapToNetworkResult { result ->
            result?.let(::toStoryItem)
        }
}
