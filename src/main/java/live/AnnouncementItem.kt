package live

/** A survey of the selected unit's development that the user may answer (a survey template). */
data class AnnouncementItem(
    val id: String,
    val title: String,
)
