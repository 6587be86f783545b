package com.zenneto.citynexus.lift.selectfloor

import app.floor.model.FloorConfig
import app.lift.SelectFloorContract as SelectFloorModelContract
import binder.ObservableBinder
import com.alromex.net.bean.UserManagerDelegate
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.lift.R
import com.zenneto.citynexus.util.result.ErrorResponse
import com.zenneto.citynexus.util.result.ResultObserver
import liftcall.LiftCallResult
import pq.BasePresenter

/** Checks the user's location, loads the floors they may leave from and go to, and calls the lift. */
class SelectFloorPresenter(private val model: SelectFloorModelContract) :
    BasePresenter<SelectFloorContract.IView, RxFragment>() {

    fun requestVerifyUserLocation(latitude: Double, longitude: Double) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.isLocationValid(latitude, longitude))
            .subscribe(object : ResultObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    if (t) {
                        iView?.responseLocationOk()
                    } else {
                        iView?.responseError(SelectFloorError.LocationError(fragment.getString(R.string.hv_lift_location_invalid)))
                    }
                }

                override fun handleError(error: ErrorResponse) {
                    iView?.responseError(SelectFloorError.LocationError(error.getSimplifiedMessage()))
                }
            })
    }

    fun requestAuthorisedFloors() {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.getFloors())
            .subscribe(object : ResultObserver<List<Floor>>() {
                override fun onSuccess(t: List<Floor>) {
                    iView?.responseAuthorisedFloors(t)
                }
            })
    }

    fun requestAuthorisedDestFloors(sourceFloorId: String) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.getSourceFloors(sourceFloorId))
            .subscribe(object : ResultObserver<List<Floor>>() {
                override fun onSuccess(t: List<Floor>) {
                    iView?.responseDestFloors(t)
                }
            })
    }

    fun requestCallLift(sourceId: String, destinationId: String) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.callLift(sourceId, destinationId))
            .subscribe(object : ResultObserver<FloorConfig>() {
                override fun onSuccess(t: FloorConfig) {
                    iView?.onLiftCallSuccess(LiftCallResult(t.timestamp, t.waitTime))
                }

                override fun handleError(error: ErrorResponse) {
                    iView?.responseError(SelectFloorError.CallLiftError(error.getSimplifiedMessage()))
                }
            })
    }

    /** The building the lift is called in, for the call's event. */
    fun getAccessBuildingName(): String = UserManagerDelegate.getFirstBuildingNameWithAccess()
}
