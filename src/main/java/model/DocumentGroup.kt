package model

/** A category of the document library with its files. */
data class DocumentGroup(
    val name: String,
    val attachments: List<AttachmentInfo>,
)
