package app.happening

/** The tenant that offers a happening: its name and logo address. */
data class BlockMerchant(
    val name: String,
    val logo: String,
)
