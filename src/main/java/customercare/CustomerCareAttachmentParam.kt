package customercare

/**
 * Immutable attachment value. body, contentType and name must be non-null; attachId may be null.
 * By default the body is empty, the type "image/jpeg" and there is no attachId.
 */
data class CustomerCareAttachmentParam(
    val body: String = "",
    val contentType: String = "image/jpeg",
    val name: String,
    val attachId: String? = null,
)
