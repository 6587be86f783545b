package com.zenneto.citynexus.onboarding.registerCode

import app.workprofile.model.WorkProfileResponse
import pq.BaseView

/** The e-mail code screen as CodePresenter drives it. */
interface CodeContract {
    interface IView : BaseView {
        /** A new code was sent to the work e-mail, under this challenge. */
        fun responseRecodWP(recodWP: WorkProfileResponse)

        /** The code was accepted. */
        fun responseReqverifySecEmailOtp()

        fun fail()
    }
}
