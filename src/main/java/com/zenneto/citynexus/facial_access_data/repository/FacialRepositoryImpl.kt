package com.zenneto.citynexus.facial_access_data.repository

import app.api2.HttpResult
import app.facial.FacialDataMapper
import app.facial.FacialResultData
import app.facial.FacialResultMapper
import app.facial2.FacialAccessApi
import app.facial3.FacialRegistrationApi
import com.zenneto.citynexus.facial_access_data.model.FacialData
import io.reactivex.rxjava3.core.Observable

/**
 * The user's face photo at the access control of their building (the first argument of each call,
 * its location id): registered (POST), replaced (PUT), looked up (GET) or deleted (DELETE) by the
 * tenant's e-mail.
 */
class FacialRepositoryImpl(private val registration: FacialRegistrationApi) : FacialAccessApi {

    override fun enrollFacial(idempotencyKey: String, facialData: FacialData): Observable<HttpResult<FacialResultData>> =
        registration.checkFaceRegistered(idempotencyKey, FacialDataMapper.toYituData(facialData)).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it) })
        }

    override fun updateFacial(idempotencyKey: String, facialData: FacialData): Observable<HttpResult<FacialResultData>> =
        registration.checkFaceDataRegistered(idempotencyKey, FacialDataMapper.toYituData(facialData)).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it) })
        }

    override fun checkAccess(idempotencyKey: String, statusCheckToken: String): Observable<HttpResult<Boolean>> =
        registration.checkTenantFacialAccess(idempotencyKey, statusCheckToken).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it).registered ?: false })
        }

    override fun revokeAccess(idempotencyKey: String, statusCheckToken: String): Observable<HttpResult<Boolean>> =
        registration.checkTenantFacialStatus(idempotencyKey, statusCheckToken).map { response ->
            HttpResult(response, response.body()?.let { it.message.isNullOrEmpty() })
        }
}
