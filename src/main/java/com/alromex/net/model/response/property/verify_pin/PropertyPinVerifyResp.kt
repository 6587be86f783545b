/*
 * Carries a message and an isValidPin flag for a property pin check; unlike the document models,
 * neither field is nullable.
 */
package com.alromex.net.model.response.property.verify_pin

data class PropertyPinVerifyResp(
    val message: String,
    val isValidPin: Boolean
)
