/*
 * Wraps one customer care category as a single string value.
 */
package com.alromex.net.model.response.property.customer_care

data class CustomerCareCategoryResponse(
    val value: String
)
