/*
 * Data class carrying an attachment's name, content type, body text and parent id.
 */
package com.alromex.net.model.request.care

data class CareCaseAttachmentReq(
    val name : String,
    val contentType : String,
    val body : String,
    val parentId : String
)
