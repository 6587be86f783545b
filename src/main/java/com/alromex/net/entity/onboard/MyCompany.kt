/*
 * Holds a company record parsed from JSON by Gson, which binds each key named in @SerializedName
 * to the property beside it. A Kotlin property name can therefore differ from its JSON key, as
 * myleaseNumber does for leaseNumber. Nothing here checks or converts values, so operating times,
 * dialing codes and contact numbers all stay as raw strings.
 */
package com.alromex.net.entity.onboard

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy use every constructor property, so two parsed
 * records are equal only when all fields match. Only myleaseNumber is declared nullable. Gson sets
 * fields by reflection rather than through this constructor, so a key missing from the JSON can
 * still leave a non-null String property holding null at runtime.
 */
data class MyCompany(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("crmCompanyId")
    val crmCompanyId: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("uen")
    val uen: String,
    @SerializedName("leaseNumber")
    val myleaseNumber: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("decisionMakerName")
    val decisionMakerName: String,
    @SerializedName("decisionMakerEmail")
    val decisionMakerEmail: String,
    @SerializedName("extBillingPostalCode")
    val extBillingPostalCode: String,

    @SerializedName("extBillingAddress")
    val extBillingAddress: String,
    @SerializedName("extBillingContactNoIdd")
    val extBillingContactNoIdd: String,
    @SerializedName("extBillingContactNo")
    val extBillingContactNo: String,
    @SerializedName("extBillingEmailAddress")
    val extBillingEmailAddress: String,

    @SerializedName("extTradingName")
    val extTradingName: String,
    @SerializedName("extCompanyLogo")
    val extCompanyLogo: String,
    @SerializedName("extCompanyDescription")
    val extCompanyDescription: String,
    @SerializedName("extCompanyWebsite")
    val extCompanyWebsite: String,
    @SerializedName("extBuildingName")
    val extBuildingName: String,
    @SerializedName("extUnitNo")
    val extUnitNo: String,
    @SerializedName("extTradeCategory")
    val extTradeCategory: String,
    @SerializedName("extSubTradeCategory")
    val extSubTradeCategory: String,
    @SerializedName("extEmergencyPersonName")
    val extEmergencyPersonName: String,
    @SerializedName("extEmergencyPersonEmail")
    val extEmergencyPersonEmail: String,
    @SerializedName("extEmergencyPersonContactIdd")
    val extEmergencyPersonContactIdd: String,
    @SerializedName("extEmergencyPersonContactNo")
    val extEmergencyPersonContactNo: String,
    @SerializedName("extEmergencyPersonJobTitle")
    val extEmergencyPersonJobTitle: String,
    @SerializedName("extOperatingStartTime")
    val extOperatingStartTime: String,
    @SerializedName("extOperatingEndTime")
    val extOperatingEndTime: String,


    )
