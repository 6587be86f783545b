package com.zenneto.citynexus.live.feature.appointment.summary

import app.api2.ApiError
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import model.AttachmentInfo

/**
 * The Kotlin form of SummaryUiState.java (the summary's view model copies it with named values); that copy stays out
 * of the build. The defaults are those of its defaulting constructor.
 */
data class SummaryUiState(
    val loading: Boolean = false,
    val error: ApiError? = null,
    val isViaEmail: Boolean = true,
    val email: String? = null,
    val errorEmail: String? = null,
    val isViaSms: Boolean = true,
    val countryCode: String = "+65",
    val mobileNo: String? = null,
    val errorMobileNo: String? = null,
    val contactCategory: String? = null,
    val addresses: Map<String, DeliverAddressUiModel> = emptyMap(),
    val selectedAddress: DeliverAddressUiModel? = null,
    val loaDocument: AttachmentInfo? = null,
) {
    val isLoading: Boolean
        get() = loading

    val viaEmail: Boolean
        get() = isViaEmail

    val viaSms: Boolean
        get() = isViaSms

    val attachment: AttachmentInfo?
        get() = loaDocument

    /** A null selection and an empty one both count as no address selected. */
    fun hasSelectedAddress(): Boolean = selectedAddress?.isEmpty() == false

    /** An address the user added (not the one on their contact details) can be edited. */
    val showEditAddress: Boolean
        get() = hasSelectedAddress() && selectedAddress?.isDefault == false

    companion object {
        /** The sample the preview shows. */
        val defaultState = SummaryUiState(
            email = "user@mail.example",
            mobileNo = "11234448",
            addresses = DeliverAddressUiModel.defaultAddresses,
            selectedAddress = DeliverAddressUiModel.defaultAddresses["2"],
        )

        fun empty(): SummaryUiState = SummaryUiState()
    }
}
