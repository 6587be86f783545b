/*
 * Holds a property unit's contact details parsed from JSON by Gson. Each phone number is split
 * into a country code and the number. It also carries up to three emails and a link to a
 * contact-change PDF with its file size.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the PDF link and size from either the address-change key or its contact-change
 * alternate, so both key names map to the same fields.
 */
data class UnitContactInfoResponse(
    val title: String?,
    val name: String?,
    val nric: String?,
    @SerializedName("office_Number_CountryCode")
    val officeNumberCountryCode: String?,
    @SerializedName("office_Number")
    val officeNumber: String?,
    @SerializedName("home_Number_CountryCode")
    val homeNumberCountryCode: String?,
    @SerializedName("home_Number")
    val homeNumber: String?,
    @SerializedName("mobile_Number_CountryCode")
    val mobileNumberCountryCode: String?,
    @SerializedName("mobile_Number")
    val mobileNumber: String?,
    val address: String?,
    val email1: String?,
    val email2: String?,
    val email3: String?,
    @SerializedName(value = "addressChangePDFUrl", alternate = ["contactChangePDF"])
    val contactChangePdfLink: String,
    @SerializedName(value = "addressChangePDFFileSize", alternate = ["contactChangePDF_FileSize"])
    val contactChangePdfSize: String,
    @SerializedName("category")
    val category: String
)
