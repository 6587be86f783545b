/*
 * Backs a customer-care ticket detail screen. It loads a ticket, lets the user edit its subject,
 * description and detail, tracks picked image Uris and uploaded attachments, and sends updates,
 * attachment deletions and cancellation to CareRepository. Two state flows are shared by all
 * methods: enquiryTypeState picks which repository endpoints the load and update calls use, and
 * uiState holds the form fields, loaded ticket, loading flag, error text and one-shot result
 * flags. loadTicket is expected first, since cancel and update read the ticket id from the loaded
 * ticketDetail. The result flags stay set until clearMessage, clearResult or resetState clears
 * them.
 */
package com.zenneto.citynexus.care.hep.feature.success

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.care.CareDetailUiState
import carerepository.CareRepository
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.care_data.model.customer_care_hep.CustomerCareStatus
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.extensions.launchRequest
import customercare.CustomerCareAttachmentParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCareUpdateParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CareSubmissionDetailViewModel(
    private val repo: CareRepository,
    private val userRepo: UserRepository
) : ViewModel() {

    /**
     * Starts as PlayWork, so updateCaseAttachments called before loadTicket or setEnquiryType
     * takes the PlayWork path.
     */
    private val enquiryTypeState = MutableStateFlow<EnquiryType>(EnquiryType.PlayWork)
    val enquiryTypeFlow = enquiryTypeState.asStateFlow()

    private val uiState = MutableStateFlow(CareDetailUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The state is snapshotted before launching, so the request sends the subject and description
     * as they were at call time. If no ticket is loaded, the id passed is an empty string and the
     * call still goes out.
     */
    private fun updateHomebuyerCaseCase(attachments: List<CustomerCareAttachmentParam>) {
        val state = uiState.value
        launchRequest(
            block = {
                uiState.update { it.copy(isLoading = true) }
                val id = state.ticketDetail?.id.orEmpty()
                repo.updateHomebuyerCase(
                    id = id,
                    body = CustomerCareHomebuyerUpdateParam(
                        attachments,
                        userRepo.getCrmUserId(),
                        state.desc,
                        state.subject
                    )
                )
            },
            onError = {
                uiState.update { state -> state.copy(isLoading = false, errorMsg = it.message, success = false) }
            },
            onSuccess = {
                uiState.update { state -> state.copy(isLoading = false, success = true) }
            }
        )
    }

    /**
     * Same flow as the homebuyer update, but this body also carries state.detail, in the order:
     * attachments, CRM user id, description, detail, subject.
     */
    private fun updatePlayWorkCaseCase(attachments: List<CustomerCareAttachmentParam>) {
        val state = uiState.value
        launchRequest(
            block = {
                uiState.update { it.copy(isLoading = true) }
                val id = state.ticketDetail?.id.orEmpty()
                repo.updatePlayWorkCase(
                    id = id,
                    body = CustomerCareUpdateParam(
                        attachments,
                        userRepo.getCrmUserId(),
                        state.desc,
                        state.detail,
                        state.subject
                    )
                )
            },
            onError = {
                uiState.update { state -> state.copy(isLoading = false, errorMsg = it.message, success = false) }
            },
            onSuccess = {
                uiState.update { state -> state.copy(isLoading = false, success = true) }
            }
        )
    }

    fun setSubject(subject: String) {
        uiState.update { it.copy(subject = subject) }
    }

    /**
     * Does nothing when no ticket has been loaded or the last load failed, because a failed load
     * sets ticketDetail to null. The repository receives the title of the Cancelled status, not
     * the enum itself.
     */
    fun cancelCare() {
        val id = uiStateFlow.value.ticketDetail?.id
        if (id != null) {
            launchRequest(
                block = {
                    uiState.update { it.copy(isLoading = true) }
                    repo.cancelTicket(id = id, status = CustomerCareStatus.Cancelled.title)
                },
                onError = {
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            cancelTicketSuccess = false,
                            errorMsg = it.message
                        )
                    }
                },
                onSuccess = {
                    uiState.update { state -> state.copy(isLoading = false, cancelTicketSuccess = true) }
                }
            )
        }
    }

    /**
     * Resets only cancelTicketSuccess and leaves errorMsg in place.
     */
    fun clearMessage() {
        uiState.update { it.copy(cancelTicketSuccess = null) }
    }

    /**
     * Replaces the whole UI state with defaults but leaves enquiryTypeState unchanged, so a later
     * update still uses the last enquiry type.
     */
    fun resetState() {
        uiState.update { CareDetailUiState() }
    }

    fun clearResult() {
        uiState.update { it.copy(deleteSuccess = null) }
    }

    /**
     * The fetch is started before the enquiry type is stored. Types other than PlayWork and
     * Homebuyer load nothing but are still stored, which makes updateCaseAttachments a no-op for
     * them.
     */
    fun loadTicket(id: String, enquiryType: EnquiryType) {
        when (enquiryType) {
            EnquiryType.PlayWork -> getCarePlayWorkTicket(id)
            EnquiryType.Homebuyer -> getCareHomebuyerTicket(id)
            else -> {

            }
        }
        setEnquiryType(enquiryType)
    }


    /**
     * Filtering removes every entry equal to img, so a Uri added twice is removed in one call.
     */
    fun removeImage(img: Uri) {
        uiState.update { state -> state.copy(images = state.images.filter { it != img }) }
    }

    fun setImages(images: List<Uri>) {
        uiState.update { state -> state.copy(images = images) }
    }

    /**
     * The attachment is dropped from uploadedImages before the request runs, and onSuccess filters
     * again against the latest state. On error the list stays filtered and only the loading flag
     * and error text change.
     */
    fun removeCareAttachment(id: String) {
        uiState.update {
            it.copy(
                uploadedImages = it.uploadedImages.filter { img -> img.attachId != id })
        }
        launchRequest(
            block = {
                uiState.update { it.copy(isLoading = true) }
                repo.deleteAttachment(id)
            },
            onError = { error ->
                uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMsg = error.message,
                    )
                }
            },
            onSuccess = {
                uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        uploadedImages = state.uploadedImages.filter { it.attachId != id },
                        deleteSuccess = "Attachment has been deleted."
                    )
                }
            }
        )
    }

    /**
     * Routing reads the enquiry type current at call time, which loadTicket or setEnquiryType
     * sets.
     */
    fun updateCaseAttachments(attachments: List<CustomerCareAttachmentParam>) {
        when (enquiryTypeState.value) {
            EnquiryType.PlayWork -> {
                updatePlayWorkCaseCase(attachments)
            }

            EnquiryType.Homebuyer -> {
                updateHomebuyerCaseCase(attachments)
            }

            else -> {}
        }
    }

    fun setDescription(desc: String) {
        uiState.update { it.copy(desc = desc) }
    }

    fun setDetail(detail: String) {
        uiState.update { state -> state.copy(detail = detail) }
    }

    /**
     * Overwrites the type unconditionally. The previous value is ignored.
     */
    fun setEnquiryType(type: EnquiryType) {
        enquiryTypeState.update { type }
    }

    /**
     * Waits a fixed 3000 ms inside the request block after raising the loading flag, then fetches.
     * On success the ticket's detail, subject, description and attachments overwrite any edits
     * already in the form. On error ticketDetail is cleared.
     */
    private fun getCareHomebuyerTicket(id: String) {
        launchRequest(
            block = {
                uiState.update { it.copy(isLoading = true) }
                delay(3000L)
                repo.getHomebuyerTicket(id)
            },
            onError = { error ->
                uiState.update { state ->
                    state.copy(
                        ticketDetail = null,
                        isLoading = false,
                        errorMsg = error.message,
                    )
                }
            },
            onSuccess = { res ->
                uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        ticketDetail = res,
                        errorMsg = null,
                        detail = res.detail,
                        subject = res.subject,
                        desc = res.description,
                        uploadedImages = res.attachments
                    )
                }
            }
        )
    }

    /**
     * Mirrors the homebuyer load without the delay: a success fills the editable fields from the
     * ticket, and a failure nulls ticketDetail so later cancel calls are skipped.
     */
    private fun getCarePlayWorkTicket(id: String) {
        launchRequest(
            block = {
                uiState.update { it.copy(isLoading = true) }
                repo.getPlayWorkTicket(id)
            },
            onError = { error ->
                uiState.update { state ->
                    state.copy(
                        ticketDetail = null,
                        isLoading = false,
                        errorMsg = error.message,

                        )
                }
            },
            onSuccess = { res ->
                uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        ticketDetail = res,
                        errorMsg = null,
                        detail = res.detail,
                        subject = res.subject,
                        desc = res.description,
                        uploadedImages = res.attachments
                    )
                }
            }
        )
    }
}
