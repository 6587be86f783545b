package customercare

/**
 * A customer-care category of the home buyers' enquiries, by name.
 */
data class CustomerCareCategory(
    val categoryName: String
)
