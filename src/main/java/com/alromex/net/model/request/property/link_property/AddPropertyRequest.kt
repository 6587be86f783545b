/*
 * Groups the owner's details, the property's identity and an optional passcode into one request.
 */
package com.alromex.net.model.request.property.link_property

data class AddPropertyRequest(
    val personalInfoDTO: PersonalInfoDTO,
    val propertyInfo: PropertyInfo,
    val confirmLinkageOTP:String?
)
