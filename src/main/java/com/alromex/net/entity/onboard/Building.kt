package com.alromex.net.entity.onboard

import ei.c_2

/**
 * All thirteen fields are non-null and have no defaults, so every value must be supplied; access
 * is the only Boolean.
 */
data class Building(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("address")
    val address: String,
    @c_2("postalCode")
    val postalCode: String,
    @c_2("contactIdd")
    val contactIdd: String,
    @c_2("contactNo")
    val contactNo: String,
    @c_2("contactEmail")
    val contactEmail: String,
    @c_2("adminUsername")
    val adminUsername: String,
    @c_2("adminEmail")
    val adminEmail: String,
    @c_2("formStatus")
    val formStatus: String,
    @c_2("locationId")
    val locationId: String,
    @c_2("access")
    val access: Boolean,
    @c_2("accessVendor")
    val accessVendor: String
)
