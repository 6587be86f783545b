package app.floor.data

/** A lift called (access/e-lift): the call's [timestamp] (its id), the minutes to wait, whether it has come, when it stops waiting. */
data class FloorConfig(
    val timestamp: Long,
    val waitTime: Int,
    val hasArrived: Boolean,
    val arrivedTimeout: String?,
)

/** A called lift's state (access/lift/details): the lift ([floorName], its car label) and the same call state as [FloorConfig]. */
data class LiftDetails(
    val floorName: String?,
    val timestamp: Long,
    val waitTime: Int,
    val arrived: Boolean,
    val arrivedTimeout: String?,
)

/** The gantry pass (access/qr-data): the QR code's [data] and when it was made. */
data class QrCode(
    val data: String,
    val timestamp: Long,
)
