/*
 * Holds one invited guest's contact, visit, QR and arrival-notification details.
 */
package com.zenneto.citynexus.visitor

import androidx.annotation.Keep

@Keep
data class VisitorGuestVo(
    val visitorId: String,
    val email: String,
    val mobileNo: String,
    val name: String,
    val buildingName: String,
    val date: String,
    val time: String,
    val encryptedQr: String,
    val type: VisitorGuestType,
    val isFirstTime: Boolean,
    val isNotifyArrival: Boolean,
    val visitorCompany: String
) {
    /**
     * Joins with one space, e.g. name "Ann" and mobileNo "123" give "Ann 123".
     */
    fun getNameAndMobileNo(): String {
        return "$name $mobileNo"
    }
}
