package visitor

/**
 * A guest's invitation card: the guest and the host, the visit's date and time, the floor, the
 * building, its address and the pass image (a file id).
 */
data class VisitorInfo(
    val guestName: String,
    val hostName: String,
    val visitDate: String,
    val visitTime: String,
    val level: String,
    val building: String,
    val address: String,
    val imageFileId: String,
)
