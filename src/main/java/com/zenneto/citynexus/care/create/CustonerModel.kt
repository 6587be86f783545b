/*
 * Implements the create-care model by passing each call straight to one of three repositories that
 * Koin injects lazily on first use. Care requests, disputes, categories, attachments and updates
 * go to the care repository, user ids go to the user repository, and building lists go to the
 * building repository. The methods that return an Observable return the repository's Observable
 * untouched, so subscribing, threading and error handling are left to the caller. The two user-id
 * getters and getBuildings return plain values that are read synchronously. The class keeps no
 * state of its own beyond the injected repositories.
 */
package com.zenneto.citynexus.care.create

import a3.ICreateCareModel
import com.zenneto.citynexus.user.repository.UserRepository
import app.api2.HttpResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.care.model.AttachmentRequest
import app.care.model.CareAttachment
import app.care.model.CareCategory
import app.care.model.CareCreateRequest
import app.care.model.CareDetail
import app.care.model.CareUpdateInfo
import app.care.model.CreatedCare
import app.care.model.DisputeRequest
import app.care.model.SubCategory
import app.care.model.UploadedAttachment
import repository.CareRepository
import building.Building
import buildingrepo.BuildingRepository
import io.reactivex.rxjava3.core.Observable

/**
 * Create CareActivity, Model层
 */
class CustonerModel : ICreateCareModel, KoinComponent {
    /**
     * 用户repo
     */
    private val userRepository: UserRepository by inject()

    /**
     * building repo
     */
    private val buildingRepository: BuildingRepository by inject()

    /**
     * care repo
     */
    private val careRepository: CareRepository by inject()

    override fun getCareTypes(): Observable<HttpResult<List<CareCategory>>> {
        return careRepository.getCategories()
    }

    /**
     * The id may be null, and it is passed on exactly as the user repository gives it, with no
     * default put in its place.
     */
    override fun getCdlUserId(): String? {
        return userRepository.getCdlUserId()
    }

    override fun getCrmUserId(): String? {
        return userRepository.getCrmUserId()
    }

    /**
     * 提交投诉
     */
    override fun submitCase(body: DisputeRequest): Observable<HttpResult<CreatedCare>> {
        // Disputes are sent without a location; submitCaseAtLocation goes through createCare
        // instead and passes the location id beside the body.
        return careRepository.createDispute(body)
    }

    /**
     * 提交投诉 指定地址
     */
    override fun submitCaseAtLocation(
        locationId: String,
        body: CareCreateRequest
    ): Observable<HttpResult<CreatedCare>> {
        return careRepository.createCare(locationId, body)
    }

    /**
     * The detail inside the HttpResult is nullable, so callers must check it before reading any
     * field.
     */
    override fun getCareDetail(caseId: String): Observable<HttpResult<CareDetail?>> {
        return careRepository.getCareDetailById(caseId)
    }

    /**
     * The user's own buildings, read synchronously; fetchBuildings is the observable counterpart
     * that asks the gateway for all buildings.
     */
    override fun getBuildings(): MutableList<Building?> {
        return buildingRepository.getBuildings()
    }

    override fun uploadCareAttachment(request: AttachmentRequest): Observable<HttpResult<UploadedAttachment?>> {
        return careRepository.uploadCareAttachment(request)
    }

    /**
     * Both the list and its entries are nullable, so a missing or partial sub-category list
     * reaches the caller as it is.
     */
    override fun getSubCategories(categoryName: String): Observable<HttpResult<MutableList<SubCategory?>?>> {
        return careRepository.getSubCategories(categoryName)
    }

    /**
     * The result carries Void?, so a caller learns only whether the update succeeded and gets no
     * updated record back.
     */
    override fun updateCare(
        careId: String,
        body: CareUpdateInfo
    ): Observable<HttpResult<Void?>> {
        return careRepository.updateCare(careId, body)
    }

    override fun deleteAttachment(attachmentId: String): Observable<HttpResult<Void?>> {
        return careRepository.deleteCareAttachment(attachmentId)
    }

    /**
     * Unlike getBuildings, this is asynchronous, and the list it delivers may itself be null.
     */
    override fun fetchBuildings(): Observable<HttpResult<MutableList<Building?>?>> {
        return buildingRepository.fetchBuildings()
    }


    /**
     * The list of attachments for the given care id is passed through without being filtered, so
     * null entries reach the caller.
     */
    override fun getCareAttachments(careId: String): Observable<HttpResult<MutableList<CareAttachment?>?>> {
        return careRepository.getCareAttachments(careId)
    }
}
