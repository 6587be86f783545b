package com.zenneto.citynexus.lift.call

import liftmodel.LiftDetails
import pq.BaseView

/** The lift status page: the called lift's state. */
interface LiftStatusContract {
    interface IView : BaseView {
        fun responseLiftDetails(liftDetails: LiftDetails)
    }
}
