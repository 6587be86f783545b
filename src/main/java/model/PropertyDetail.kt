package model

/**
 * The selected unit as My Property shows it: construction progress (status line, percent, estimated
 * completion), the unit (type, share value, floor area) and its floor plans.
 */
data class PropertyDetail(
    val id: String,
    val constructionStatus: String,
    val percent: String,
    val completionDate: String,
    val unitType: String,
    val shareValue: Int?,
    val floorArea: FloorArea?,
    val documents: List<PropertyDocument>,
)

data class FloorArea(
    val areaInSqm: Double?,
    val areaInSqft: Double?,
)

/** A floor plan of the unit: its title and the PDF, once it is on the device. */
data class PropertyDocument(
    val title: String,
    val url: String,
    val file: java.io.File?,
)
