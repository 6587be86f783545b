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

    override fun enrollFacial(buildingLocationId: String, facialData: FacialData): Observable<HttpResult<FacialResultData>> =
        registration.uploadFacialPhoto(buildingLocationId, FacialDataMapper.toYituData(facialData)).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it) })
        }

    override fun updateFacial(buildingLocationId: String, facialData: FacialData): Observable<HttpResult<FacialResultData>> =
        registration.updateFacialPhoto(buildingLocationId, FacialDataMapper.toYituData(facialData)).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it) })
        }

    override fun checkAccess(buildingLocationId: String, tenantMail: String): Observable<HttpResult<Boolean>> =
        registration.checkFacialRegistered(buildingLocationId, tenantMail).map { response ->
            HttpResult(response, response.body()?.let { FacialResultMapper.toFacialResultData(it).registered ?: false })
        }

    override fun revokeAccess(buildingLocationId: String, tenantMail: String): Observable<HttpResult<Boolean>> =
        registration.deleteFacialPhoto(buildingLocationId, tenantMail).map { response ->
            HttpResult(response, response.body()?.let { it.message.isNullOrEmpty() })
        }
}
