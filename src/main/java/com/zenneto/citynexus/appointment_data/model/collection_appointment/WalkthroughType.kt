package com.zenneto.citynexus.appointment_data.model.collection_appointment

/** The walkthrough booked with a key collection; the name is the value the appointment backend sends and takes. */
enum class WalkthroughType {
    PHYSICAL,
    VIRTUAL,
}
