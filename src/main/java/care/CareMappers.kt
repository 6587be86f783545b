package care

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
import com.alromex.net.model.request.care.CareCaseAttachmentReq
import com.alromex.net.model.request.care.CreateRaiseDisputeReq
import com.alromex.net.model.request.care.UpdateCareCaseReq
import com.alromex.net.model.request.care.UpdateCareCaseStatusReq
import com.alromex.net.model.response.care.CareCaseAttachmentResp
import com.alromex.net.model.response.care.CareCaseResp
import com.alromex.net.model.response.care.CareCategoryResp
import com.alromex.net.model.response.care.CreateCareCaseResp
import com.alromex.net.model.response.care.CreateRaiseDisputeResp
import com.alromex.net.model.response.care.GetCareCaseByIdResp
import com.alromex.net.model.response.care.UploadCareCaseAttachResp
import com.alromex.net.model.response.property.customer_care.CustomerCareAttachmentRequest
import com.alromex.net.model.response.property.customer_care.CustomerCarePlayWorkFormReq

/**
 * Mappers of the customer-care cases (CareRepositoryImpl): the app's care models to the requests of
 * CareCaseApi, and its responses back.
 */

fun CareCaseResp.toCareCase(): CareCase = CareCase(id.orEmpty(), subject, description, status.orEmpty())

fun CareCategoryResp.toCareCategory(): CareCategory = CareCategory(value.orEmpty())

/** The category the list was fetched under is kept with each sub-category. */
fun CareCategoryResp.toSubCategory(categoryName: String): SubCategory = SubCategory(value.orEmpty(), categoryName)

/**
 * A new case goes to the same location endpoint as the Play/Work enquiry, so it takes that
 * request's shape (the CRM user as "accountId"; the default origin when none is given).
 */
fun CareCreateRequest.toCreateCareRequest(): CustomerCarePlayWorkFormReq {
    val attachments = attachments.map { CustomerCareAttachmentRequest(body = it.body, contentType = it.contentType, name = it.name) }
    val request = CustomerCarePlayWorkFormReq(attachments, category, crmUserId.orEmpty(), description, details, subCategory, subject)
    return if (origin == null) request else request.copy(origin = origin)
}

fun CareUpdateInfo.toCareUpdateRequest(): UpdateCareCaseReq = UpdateCareCaseReq(
    subject,
    details,
    description,
    attachments.map { attachment ->
        UpdateCareCaseReq.AttachmentReq(attachment.name, attachment.contentType, attachment.content())
            .also { it.setAttachmentId(attachment.id()) }
    },
    accountId
)

fun UpdateCareStatus.toUpdateCareStatusRequest(): UpdateCareCaseStatusReq =
    UpdateCareCaseStatusReq(status, subject, details, description, accountId)

fun AttachmentRequest.toAttachmentRequest(): CareCaseAttachmentReq = CareCaseAttachmentReq(name, contentType, body, parentId)

fun DisputeRequest.toRaiseDisputeRequest(): CreateRaiseDisputeReq = CreateRaiseDisputeReq(
    invoiceId,
    crmUserId.orEmpty(),
    subject,
    description,
    attachments.map { UpdateCareCaseReq.AttachmentReq(it.name, it.contentType, it.body) }
)

fun CreateCareCaseResp.toCreatedCare(): CreatedCare = CreatedCare(id, success)

fun CreateRaiseDisputeResp.toCreatedCare(): CreatedCare = CreatedCare(id, success)

fun GetCareCaseByIdResp.toCareDetail(): CareDetail = CareDetail(
    id.orEmpty(),
    caseNumber,
    category,
    subCategory,
    subject,
    details,
    description,
    status,
    attachments.map { CareAttachment(it.attachmentId, it.name, it.contentType, it.body) }
)

fun CareCaseAttachmentResp.toCareAttachment(): CareAttachment = CareAttachment(attachmentId, name, contentType, body)

fun UploadCareCaseAttachResp.toUploadedAttachment(): UploadedAttachment = UploadedAttachment(id, success)
