package com.zenneto.citynexus.facial_access.mvp.model

import app.api2.HttpResult
import app.facial2.FacialAccessApi
import com.zenneto.citynexus.user.repository.UserRepository
import facialcontract.FacialAccessModelContract
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * description  人脸接口管理model
 */
class FacialAccessModel : FacialAccessModelContract, KoinComponent {

    /**
     * Both repositories are injected lazily, on first use inside checkRegistered.
     */
    private val userRepository by inject<UserRepository>()
    private val facialRepository by inject<FacialAccessApi>()

    override fun checkRegistered(): Observable<HttpResult<Boolean?>> {
        // A missing e-mail is sent as an empty string, so the request still goes out.
        return facialRepository.checkAccess(userRepository.getAccessLocationId(), userRepository.getEmail() ?: "")
    }
}
