package model

import java.io.File

/** A file of the document library: where it is served (url), its size label, and its copy on the device once fetched. */
data class AttachmentInfo(
    val id: Int,
    val name: String,
    val url: String,
    val size: String,
    val file: File?,
)
