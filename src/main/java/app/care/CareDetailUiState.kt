package app.care

import android.net.Uri
import customercare.CustomerCareAttachmentParam
import customercare.CustomerCareTicket

/**
 * Immutable screen state; changes go through copy. The fields detail, subject, desc, images and
 * uploadedImages are never null, and the other object fields may be.
 */
data class CareDetailUiState(
    val isLoading: Boolean = false,
    val ticketDetail: CustomerCareTicket? = null,
    val errorMsg: String? = null,
    val detail: String = "",
    val subject: String = "",
    val desc: String = "",
    val success: Boolean? = null,
    val images: List<Uri> = emptyList(),
    val uploadedImages: List<CustomerCareAttachmentParam> = emptyList(),
    val deleteSuccess: String? = null,
    val cancelTicketSuccess: Boolean? = null,
)
