/*
 * Maps a building record from JSON through Gson, where each SerializedName annotation gives the
 * JSON key for its property. The keys match the Kotlin names here, so renaming a property keeps
 * its JSON key unless the annotation's string stays the same.
 */
package com.alromex.net.entity.onboard

import com.google.gson.annotations.SerializedName

data class Building(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("contactIdd")
    val contactIdd: String,
    @SerializedName("contactNo")
    val contactNo: String,
    @SerializedName("contactEmail")
    val contactEmail: String,
    @SerializedName("adminUsername")
    val adminUsername: String,
    @SerializedName("adminEmail")
    val adminEmail: String,
    @SerializedName("formStatus")
    val formStatus: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("access")
    val access: Boolean,
    @SerializedName("accessVendor")
    val accessVendor: String
)
