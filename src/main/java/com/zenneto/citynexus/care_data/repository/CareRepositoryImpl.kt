/*
 * Adapts CareDataSource to the domain CareRepository. Each method converts domain request models
 * into data-layer requests with the care mapper extensions, forwards them to the data source, and
 * turns the returned stream into an Observable of HttpResult through mapToNetworkResult. No state
 * is held beyond the injected data source, so calls are independent and can be made in any order.
 * Payloads reach the mapping lambdas as nullable values, so each conversion uses a safe call and
 * yields null for a null payload.
 */
package com.zenneto.citynexus.care_data.repository

import app.care.model.AttachmentRequest
import app.care.model.CareAttachment
import app.care.model.CareCase
import app.care.model.CareCategory
import app.care.model.CareCreateRequest
import app.care.model.CareDetail
import app.care.model.CareUpdateInfo
import app.care.model.CreatedCare
import app.care.model.DisputeRequest
import app.care.model.SubCategory
import app.care.model.UpdateCareStatus
import app.care.model.UploadedAttachment
import care.toAttachmentRequest
import care.toCareAttachment
import care.toCareCase
import care.toCareCategory
import care.toCareDetail
import care.toCareUpdateRequest
import care.toCreateCareRequest
import care.toCreatedCare
import care.toRaiseDisputeRequest
import care.toSubCategory
import care.toUpdateCareStatusRequest
import care.toUploadedAttachment
import com.zenneto.citynexus.util.result.mapToNetworkResult
import datasource.CareDataSource
import app.api2.HttpResult
import cdl.model.PagingData
import cdl.model.PagingDataMapKt.mapPagingData
import repository.CareRepository
import io.reactivex.rxjava3.core.Observable

/**
 * The data source is the only dependency, and each method delegates to it exactly once with no
 * caching or retries.
 */
class CareRepositoryImpl(
        private val dataSource: CareDataSource
) : CareRepository {

    // ── Create Care ───────────────────────────────────────────────
    override fun createCare(
            locationId: String,
            body: CareCreateRequest
    ): Observable<HttpResult<CreatedCare>> {
        // The request body is converted before the call, and the created record is mapped back to
        // CreatedCare.
        return dataSource.createCare(locationId, body.toCreateCareRequest())
                .mapToNetworkResult { it?.toCreatedCare() }
    }

    // ── Get Cares ─────────────────────────────────────────────────
    override fun getCares(
            crmUserId: String,
            status: String?,
            pageIndex: Int,
            pageSize: Int
    ): Observable<HttpResult<PagingData<CareCase>>> {
        // A null status is passed through unchanged. Only the page's item list is transformed,
        // with each element becoming a CareCase, while mapPagingData builds the PagingData wrapper
        // around it.
        return dataSource.getCares(crmUserId, status, pageIndex, pageSize)
                .mapToNetworkResult { nwResult ->
                    nwResult?.let { mapPagingData(it) { list -> list.map { it.toCareCase() } } }
                }
    }

    // ── Update Care Status ────────────────────────────────────────
    override fun updateCareStatus(
            careId: String,
            info: CareUpdateInfo,
            body: UpdateCareStatus
    ): Observable<HttpResult<Void>> {
        // Merge info into body fields; the first body field is kept as is
        val merged =
                body.copy(
                        body.status,
                        info.subject,
                        info.details,
                        info.description,
                        info.accountId
                )
        // merged is built with positional arguments, so it depends on the parameter order of
        // UpdateCareStatus: status first, then subject, details, description and accountId from
        // info. Reordering those constructor parameters would silently put values into the wrong
        // fields.
        return dataSource.updateCareStatus(careId, merged.toUpdateCareStatusRequest()).mapToNetworkResult {
            // The Void payload has nothing to convert, so the mapper returns it as is.
            it
        }
    }

    // ── Delete Care Attachment ────────────────────────────────────
    override fun deleteCareAttachment(
            attachmentId: String
    ): Observable<HttpResult<Void>> {
        // Same identity mapping as the status update, since deletion returns no body.
        return dataSource.deleteCareAttachment(attachmentId).mapToNetworkResult { it }
    }

    // ── Update Care ───────────────────────────────────────────────
    override fun updateCare(
            careId: String,
            body: CareUpdateInfo
    ): Observable<HttpResult<Void>> {
        // The request is built from CareUpdateInfo alone, and the Void result passes through
        // untouched.
        return dataSource.updateCare(careId, body.toCareUpdateRequest()).mapToNetworkResult {
            it
        }
    }

    // ── Get Care Detail ───────────────────────────────────────────
    override fun getCareDetailById(
            id: String
    ): Observable<HttpResult<CareDetail>> {
        // A null payload maps to null instead of a CareDetail.
        return dataSource.getCareDetailById(id).mapToNetworkResult { it?.toCareDetail() }
    }

    // ── Create Dispute ────────────────────────────────────────────
    override fun createDispute(body: DisputeRequest): Observable<HttpResult<CreatedCare>> {
        // Disputes reuse CreatedCare as their result type, so callers handle a raised dispute like
        // a newly created care.
        return dataSource.createDispute(body.toRaiseDisputeRequest()).mapToNetworkResult {
            it?.toCreatedCare()
        }
    }

    // ── Get Categories ────────────────────────────────────────────
    override fun getCategories(): Observable<HttpResult<List<CareCategory>>> {
        // A null list stays null rather than becoming empty; otherwise each element is converted
        // in order.
        return dataSource.getCategories().mapToNetworkResult { list -> list?.map { it.toCareCategory() } }
    }

    // ── Upload Care Attachment ────────────────────────────────────
    override fun uploadCareAttachment(
            body: AttachmentRequest
    ): Observable<HttpResult<UploadedAttachment>> {
        // The upload request is converted before sending, and the response maps to
        // UploadedAttachment.
        return dataSource.uploadCareAttachment(body.toAttachmentRequest()).mapToNetworkResult {
            it?.toUploadedAttachment()
        }
    }

    // ── Get Care Attachments ──────────────────────────────────────
    override fun getCareAttachments(
            careId: String
    ): Observable<HttpResult<List<CareAttachment>>> {
        // Same null-preserving list mapping as getCategories, applied to the attachments of one
        // care.
        return dataSource.getCareAttachments(careId).mapToNetworkResult { list ->
            list?.map { it.toCareAttachment() }
        }
    }

    // ── Get Sub Categories ────────────────────────────────────────
    override fun getSubCategories(
            categoryName: String
    ): Observable<HttpResult<List<SubCategory>>> {
        // The queried categoryName is passed to every mapped item, so each SubCategory records the
        // category it was fetched for.
        return dataSource.getSubCategories(categoryName).mapToNetworkResult { list ->
            list?.map { it.toSubCategory(categoryName) }
        }
    }
}
