package app.company.payload

/** A company's billing contact (its finance page): postal code, address, number's country code and number, e-mail. */
data class FinanceInfo(
    val zipCode: String,
    val addressLine1: String,
    val numberTitle: String,
    val number: String,
    val email: String,
)
