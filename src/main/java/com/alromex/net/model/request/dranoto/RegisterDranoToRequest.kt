/*
 * Data class wrapping a single user id string, with data-class equality and copy.
 */
package com.alromex.net.model.request.dranoto

data class RegisterDranoToRequest(
    val userId : String
)
