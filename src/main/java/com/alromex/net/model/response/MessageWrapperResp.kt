/*
 * Holds one optional message text; it may be null.
 */
package com.alromex.net.model.response

data class MessageWrapperResp(
    val message: String?
)
