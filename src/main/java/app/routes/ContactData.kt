package app.routes

import customercare.CustomerCareContactInfo

/** The care contacts of the property an enquiry is about (Contact us). */
data class ContactData(
    val contacts: List<CustomerCareContactInfo>,
)
