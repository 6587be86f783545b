package util

/** The billed flag of a billing schedule stage, as the backend writes it ("Y" or "Billed"). */
object BilledStatus {
    @JvmStatic
    fun isBilled(status: String?): Boolean =
        status.equals("Y", ignoreCase = true) || status.equals("Billed", ignoreCase = true)
}
