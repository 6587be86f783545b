/*
 * Data class carrying two identity fields, an email, a last name and a consent flag.
 */
package com.alromex.net.model.request.crm

data class CreateCrmAccountReq(
    val oktaEmail : String,
    val oktaId : String,
    val email : String,
    val lastName : String,
    val consent : Boolean
)
