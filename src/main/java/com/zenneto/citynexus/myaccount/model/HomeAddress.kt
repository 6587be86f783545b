package com.zenneto.citynexus.myaccount.model

/** The user's home address as the account screens edit it; cdlUserId is the user it is saved for. */
data class HomeAddress(
    val id: String? = null,
    val homeAddress1: String? = null,
    val homeAddress2: String? = null,
    val homeAddressPostalCode: String? = null,
    val country: String? = null,
    val cdlUserId: String? = null,
)
