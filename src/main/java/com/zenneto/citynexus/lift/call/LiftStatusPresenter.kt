package com.zenneto.citynexus.lift.call

import binder.ObservableBinder
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zenneto.citynexus.util.result.ResultObserver
import contract.ILiftStatusModel
import liftmodel.LiftDetails
import pq.BasePresenter

/** Asks for the state of the lift called (by the call's timestamp) and shows it. */
class LiftStatusPresenter(private val model: ILiftStatusModel) :
    BasePresenter<LiftStatusContract.IView, RxFragment>() {

    fun requestLiftDetails(timestamp: Long) {
        val fragment = context ?: return
        ObservableBinder.bind(fragment, model.load(timestamp))
            .subscribe(object : ResultObserver<LiftDetails>() {
                override fun onSuccess(t: LiftDetails) {
                    iView?.responseLiftDetails(t)
                }
            })
    }
}
