package com.zenneto.citynexus.facial_access.mvp.model

import app.api2.HttpResult
import app.facial2.FacialAccessApi
import com.zenneto.citynexus.user.repository.UserRepository
import facialcontract.FacialDeleteContract
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * description: 人脸信息下线
 */
class FacialDeleteModel : FacialDeleteContract, KoinComponent {

    /**
     * Injected lazily, so they resolve only when deleteFacial first runs.
     */
    private val userRepository by inject<UserRepository>()
    private val facialRepository by inject<FacialAccessApi>()

    override fun deleteFacial(): Observable<HttpResult<Boolean?>> {
        // Acts on the current user. A null e-mail is sent as an empty string.
        return facialRepository.revokeAccess(userRepository.getAccessLocationId(), userRepository.getEmail() ?: "")
    }
}
