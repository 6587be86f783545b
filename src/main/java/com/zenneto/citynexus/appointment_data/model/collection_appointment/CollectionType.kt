package com.zenneto.citynexus.appointment_data.model.collection_appointment

/** How the keys are collected; the name is the value the appointment backend sends and takes. */
enum class CollectionType {
    COURIER,
    ONSITE,
}
