/*
 * Reports UserRepository.setPassword results to CodeActivity: success closes it and opens the
 * register setup or reset route with its extras, while an error shows a toast and clears the code
 * boxes.
 */
package com.zenneto.citynexus.onboarding.registerCode

import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.user.repository.UserRepository
import db.ToastUtils

class PasswordCallback(
    private val activity: CodeActivity
): UserRepository.Callback {
    override fun onSuccess() {
        activity.dismissLoading()
        activity.onBackPressed()
        navigateTo(activity,if (activity.verifyType == "VERIFY_CODE_TYPE_REGISTER") "/auth/setup/pwd" else "/auth/rsetpwd",activity.intent.extras)

    }

    override fun onError(error: Throwable) {
        ToastUtils.showError(error.message)
        activity.responseVerifyFail()
    }

    override fun onComplete() {
        activity.dismissLoading()
    }

}
