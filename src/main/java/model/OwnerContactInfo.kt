package model

/**
 * The owner's contact details of a unit (UnitContactInfoResponse) and the change-of-contact form:
 * documentId is the form's link, pdfSize its size as the backend gives it.
 */
data class OwnerContactInfo(
    val mobileCode: String,
    val mobileNo: String,
    val mail: String,
    val address: String,
    val pdfSize: String,
    val documentId: String,
)
