package app.address

/** The owner's contact details the property backend holds for a unit: mobile (country code and number), e-mail and address. */
data class OwnerParticularInfo(
    val mobileCode: String = "",
    val mobileNo: String = "",
    val email: String = "",
    val address: String = "",
)
