package com.zenneto.citynexus.care_data.model.customer_care_hep

/** The status an enquiry is set to, under the title the backend takes. */
enum class CustomerCareStatus(val title: String) {
    Cancelled("Cancelled"),
}
