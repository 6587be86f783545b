package com.alromex.net.model.request.property.link_property

import ei.c_2

/**
 * All four fields are non-null with no defaults, so each is required.
 */
data class PersonalInfoDTO(

    @c_2("isIndividual")
    val isIndividual: Boolean,

    @c_2("identificationNumber")
    val identificationNumber: String,

    @c_2("mobileNumber")
    val mobileNumber: String,

    @c_2("countryCode")
    val countryCode: String

)
