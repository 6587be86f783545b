package com.zenneto.citynexus.lift.selectfloor

import com.zenneto.citynexus.floor.model.Floor
import liftcall.LiftCallResult
import pq.BaseView

/** The select-floor page: the floors to leave from and go to, the location check, the lift called. */
interface SelectFloorContract {
    interface IView : BaseView {
        fun responseAuthorisedFloors(floors: List<Floor>)
        fun responseDestFloors(floors: List<Floor>)
        fun responseError(error: SelectFloorError)
        fun responseLocationOk()
        fun onLiftCallSuccess(data: LiftCallResult)
    }
}

/** What the select-floor page tells the user with a retry: the location check or the lift call failed. */
sealed class SelectFloorError(val message: String) {
    class LocationError(message: String) : SelectFloorError(message)
    class CallLiftError(message: String) : SelectFloorError(message)
}
