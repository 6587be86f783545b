package app.address

import java.io.File

/**
 * The owner particulars of the selected unit (HomeAddressViewModel): the owner's contact details as
 * the user edits them, the change-of-contact form (its file and size), loading, the last error, and
 * whether the change request went through.
 */
data class HomeAddressUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val ownerInfo: OwnerParticularInfo = OwnerParticularInfo(),
    val pdfSize: String = "",
    val pdfFile: File? = null,
    val succeedOwnerInfoUpdate: Boolean = false,
)
