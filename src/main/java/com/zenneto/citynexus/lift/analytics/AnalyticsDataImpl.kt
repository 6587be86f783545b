/*
 * Returns the current user's id, taken from a UserRepository that Koin injects lazily on first
 * use.
 */
package com.zenneto.citynexus.lift.analytics

import com.zenneto.citynexus.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsDataImpl : KoinComponent {

    private val userRepository by inject<UserRepository>()

    fun getUserId(): String = userRepository.getCdlUserId()
}
