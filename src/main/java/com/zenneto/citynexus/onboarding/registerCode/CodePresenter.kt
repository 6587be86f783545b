package com.zenneto.citynexus.onboarding.registerCode

import android.content.Context
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.model.WorkProfileResponse
import com.zenneto.citynexus.util.result.ErrorResponse
import com.zenneto.citynexus.util.result.ResultObserver
import network.RequestUtils
import pq.BasePresenter

/** Sends a new code to a work e-mail and verifies the code typed, through CodeModel. */
class CodePresenter(private val model: CodeModel) : BasePresenter<CodeContract.IView, Context>() {

    fun requsetworkEmail(workEmail: String?) {
        val view = iView ?: return
        RequestUtils.request(context, model.requestCode(workEmail.orEmpty()))
            .subscribe(object : ResultObserver<WorkProfileResponse>() {
                override fun onSuccess(t: WorkProfileResponse) {
                    view.responseRecodWP(t)
                }

                override fun handleError(error: ErrorResponse) {
                    super.handleError(error)
                    view.fail()
                }
            })
    }

    fun requestReqverifySecEmailOtp(request: VerifyOtpRequest?) {
        val view = iView ?: return
        if (request == null) return
        RequestUtils.request(context, model.verifyCode(request))
            .subscribe(object : ResultObserver<Void>() {
                override fun onSuccess(t: Void) {
                    view.responseReqverifySecEmailOtp()
                }

                // the accepted code is answered without a body
                override fun notifyEmpty() {
                    view.responseReqverifySecEmailOtp()
                }

                override fun handleError(error: ErrorResponse) {
                    super.handleError(error)
                    view.fail()
                }
            })
    }
}
