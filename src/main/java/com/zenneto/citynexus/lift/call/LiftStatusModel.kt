package com.zenneto.citynexus.lift.call

import com.zenneto.citynexus.floor.model.LiftDetailType
import com.zenneto.citynexus.user.repository.UserRepository
import contract.ILiftStatusModel
import io.reactivex.rxjava3.core.Observable
import app.floor.api.FloorApi
import liftmodel.LiftDetails
import app.api2.HttpResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LiftStatusModel : ILiftStatusModel, KoinComponent {

    private val userRepo: UserRepository by inject()
    private val liftRepo: FloorApi by inject()

    /**
     * Fetches E_CALL lift details for the call identified by timestamp. It sends the current
     * user's id and access location id on every call.
     */
    override fun load(timestamp: Long): Observable<HttpResult<LiftDetails>> {
        return liftRepo.getLiftDetail(
            userRepo.getCdlUserId(),
            userRepo.getAccessLocationId(),
            timestamp,
            LiftDetailType.E_CALL
        )
    }
}
