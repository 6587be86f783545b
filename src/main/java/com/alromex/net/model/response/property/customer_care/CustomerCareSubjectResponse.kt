/*
 * A customer care subject's id, name and description, with no serialized-name annotations.
 */
package com.alromex.net.model.response.property.customer_care

data class CustomerCareSubjectResponse(
    val id: String,
    val name: String,
    val description: String,
)
