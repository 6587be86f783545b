/*
 * Holds the PIN string for a property PIN verification request.
 */
package com.alromex.net.model.request.property.verify_pin

data class PropertyPinRequest(
    val pin: String,
)
