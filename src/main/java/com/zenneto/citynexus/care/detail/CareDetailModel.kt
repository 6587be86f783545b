/*
 * Gives the care detail presenter two calls, loading a request by id and updating its status. Each
 * call is passed straight to the care repository, which Koin injects lazily, and the returned
 * Observables are left for the caller to subscribe to.
 */
package com.zenneto.citynexus.care.detail

import b3.ICareDetailModel
import app.api2.HttpResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.care.model.CareDetail
import app.care.model.CareUpdateInfo
import app.care.model.UpdateCareStatus
import repository.CareRepository
import io.reactivex.rxjava3.core.Observable

/**
 * Care Detail Model层
 */
class CareDetailModel : ICareDetailModel, KoinComponent {

    private val careRepository: CareRepository by inject()

    override fun getCareDetail(careId: String): Observable<HttpResult<CareDetail?>> {
        return careRepository.getCareDetailById(careId)
    }

    override fun updateCare(
        caseId: String,
        info: CareUpdateInfo,
        body: UpdateCareStatus
    ): Observable<HttpResult<Void?>> {
        return careRepository.updateCareStatus(caseId, info, body)
    }
}
