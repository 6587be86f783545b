package com.alromex.net.model.request.property.link_property

import ei.c_2

/**
 * Every field is a required non-null String without a default value.
 */
data class PropertyInfo(

    @c_2("propertyName")
    val propertyName: String,

    @c_2("propertyId")
    val propertyId: String,

    @c_2("unitNo")
    val unitNo: String

)
