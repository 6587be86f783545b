/*
 * Handles a password or register code resend: success hides loading and restarts the countdown,
 * while completion or an error only hides loading.
 */
package com.zenneto.citynexus.onboarding.registerCode

import com.zenneto.citynexus.user.repository.UserRepository

class ResendCallback(
    private val activity:CodeActivity
): UserRepository.Callback {
    override fun onSuccess() {
        activity.dismissLoading()
        activity.startCount()
    }

    override fun onComplete() {
        activity.dismissLoading()
    }

    override fun onError(error: Throwable) {
        activity.dismissLoading()
    }

}
