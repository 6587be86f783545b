/*
 * Data class wrapping a single pin string, with data-class equality and copy.
 */
package com.alromex.net.model.request.dranoto

data class RedeemGiftRequest(
    val pin : String
)
