package com.zenneto.citynexus.facial_access.mvp.model

import app.api2.HttpResult
import app.facial.FacialResultData
import app.facial2.FacialAccessApi
import com.zenneto.citynexus.facial_access_data.model.FacialData
import com.zenneto.citynexus.user.repository.UserRepository
import facialcontract.FacialAgreeUploadContract
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * description: 人脸信息录入
 */
class FacialAgreeUploadModel : FacialAgreeUploadContract, KoinComponent {

    private val userRepository by inject<UserRepository>()
    private val facialRepository by inject<FacialAccessApi>()

    /**
     * This goes to the API's enrollFacial. A missing e-mail or user id becomes an empty string in
     * the payload.
     */
    override fun uploadFacial(photoData: String): Observable<HttpResult<FacialResultData?>> {
        return facialRepository.enrollFacial(
            userRepository.getAccessLocationId(),
            FacialData(userRepository.getEmail() ?: "", userRepository.getUserId() ?: "", photoData)
        )
    }

    override fun updateFacial(photoData: String): Observable<HttpResult<FacialResultData?>> {
        // This goes to the API's updateFacial, with the same current-user payload as uploadFacial.
        return facialRepository.updateFacial(
            userRepository.getAccessLocationId(),
            FacialData(userRepository.getEmail() ?: "", userRepository.getUserId() ?: "", photoData)
        )
    }
}
