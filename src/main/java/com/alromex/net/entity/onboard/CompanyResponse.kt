/*
 * Maps a JSON response through Gson: the key "company" fills mycompany, snake_case keys fill
 * camelCase properties, and only the two floor fields are nullable with null defaults.
 */
package com.alromex.net.entity.onboard

import com.google.gson.annotations.SerializedName

data class CompanyResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("company")
    val mycompany: MyCompany,
    @SerializedName("building")
    val building: Building,
    @SerializedName("authorise_floor")
    val authoriseFloor: String? = null,
    @SerializedName("default_floor")
    val defaultFloor: Int? = null,
    @SerializedName("total_no_vac")
    val totalNoVac: Int
)
