package model

/**
 * A change of the owner's contact details sent to the property backend: the new address and mobile
 * (country code, a space, the number), the owner's client and personnel ids, and the address the
 * request is made from.
 */
data class OwnerInfoUpdate(
    val address: String,
    val mobileNumber: String,
    val clientId: String,
    val requestIP: String,
    val personnelId: String,
)
