package com.alromex.net.model.request.property.link_property

import ei.c_2

/**
 * Only name has a default; the other three fields must be supplied.
 */
data class CoOwnerInformation(
    @c_2("allowCoOwnerRegistration")
    val allowCoOwnerRegistration: Boolean,

    @c_2("identificationNumber")
    val identificationNumber: String,

    @c_2("mobileNumber")
    val mobileNumber: String,

    @c_2("name")
    val name : String = ""

)
