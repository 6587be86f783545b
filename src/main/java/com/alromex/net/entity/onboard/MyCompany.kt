package com.alromex.net.entity.onboard

import ei.c_2

/**
 * Only myleaseNumber may be null; every other field is a non-null String, so each needs a value to
 * build an instance. Times, contact numbers and postal code stay plain strings with no format
 * check here. The property myleaseNumber differs from its annotation string "leaseNumber", so
 * renaming one leaves the other unchanged. Equality and copy cover all 28 fields.
 */
data class MyCompany(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("crmCompanyId")
    val crmCompanyId: String,
    @c_2("address")
    val address: String,
    @c_2("uen")
    val uen: String,
    @c_2("leaseNumber")
    val myleaseNumber: String?,
    @c_2("type")
    val type: String,
    @c_2("decisionMakerName")
    val decisionMakerName: String,
    @c_2("decisionMakerEmail")
    val decisionMakerEmail: String,
    @c_2("extBillingPostalCode")
    val extBillingPostalCode: String,

    @c_2("extBillingAddress")
    val extBillingAddress: String,
    @c_2("extBillingContactNoIdd")
    val extBillingContactNoIdd: String,
    @c_2("extBillingContactNo")
    val extBillingContactNo: String,
    @c_2("extBillingEmailAddress")
    val extBillingEmailAddress: String,

    @c_2("extTradingName")
    val extTradingName: String,
    @c_2("extCompanyLogo")
    val extCompanyLogo: String,
    @c_2("extCompanyDescription")
    val extCompanyDescription: String,
    @c_2("extCompanyWebsite")
    val extCompanyWebsite: String,
    @c_2("extBuildingName")
    val extBuildingName: String,
    @c_2("extUnitNo")
    val extUnitNo: String,
    @c_2("extTradeCategory")
    val extTradeCategory: String,
    @c_2("extSubTradeCategory")
    val extSubTradeCategory: String,
    @c_2("extEmergencyPersonName")
    val extEmergencyPersonName: String,
    @c_2("extEmergencyPersonEmail")
    val extEmergencyPersonEmail: String,
    @c_2("extEmergencyPersonContactIdd")
    val extEmergencyPersonContactIdd: String,
    @c_2("extEmergencyPersonContactNo")
    val extEmergencyPersonContactNo: String,
    @c_2("extEmergencyPersonJobTitle")
    val extEmergencyPersonJobTitle: String,
    @c_2("extOperatingStartTime")
    val extOperatingStartTime: String,
    @c_2("extOperatingEndTime")
    val extOperatingEndTime: String,


    )
