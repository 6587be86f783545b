package model

/** An e-form of the document library: the name shown (label) and the template it opens (value). */
data class EFormItem(
    val label: String,
    val value: String,
)
