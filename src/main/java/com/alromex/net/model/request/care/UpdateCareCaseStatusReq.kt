/*
 * Data class carrying status, subject, description and account id; details is the only nullable
 * field.
 */
package com.alromex.net.model.request.care

data class UpdateCareCaseStatusReq(
    val status : String,
    val subject : String,
    val details : String?,
    val description : String,
    val accountId : String
)
