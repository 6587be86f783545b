package com.alromex.net.entity.onboard

import ei.c_2

/**
 * Property mycompany is tagged "company"; only the two floor fields may be null.
 */
data class CompanyResponse(
    @c_2("id")
    val id: String,
    @c_2("company")
    val mycompany: MyCompany,
    @c_2("building")
    val building: Building,
    @c_2("authorise_floor")
    val authoriseFloor: String? = null,
    @c_2("default_floor")
    val defaultFloor: Int? = null,
    @c_2("total_no_vac")
    val totalNoVac: Int
)
