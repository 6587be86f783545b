package com.zenneto.citynexus.live.feature.appointment.myappointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import model.AttachmentInfo
import model.PropertyInfo
import repository.PropertyRepository

/* The names the appointment list labels a unit by. */

/** The unit's number in its development (e.g. "#07-40"). */
val PropertyInfo.unitName: String
    get() = unitNo.orEmpty()

/** The development the unit is in. */
val PropertyInfo.projectName: String
    get() = propertyName.orEmpty()

/** The unit as the unit picker lists it: its block and number. */
val PropertyInfo.displayText: String
    get() = listOf(building, unitNumber).filter { it.isNotEmpty() }.joinToString(", ")

/**
 * The signed letter of authorisation of the unit's latest booking, as the selected unit's document library holds it
 * (the last file whose name is the letter's and ends with the unit's id); nothing is emitted until its file is on the device.
 */
fun PropertyRepository.loaDocument(propertyId: String, unitId: String, templateId: String?): Flow<AttachmentInfo> =
    documentGroups().mapNotNull { groups ->
        groups.flatMap { it.attachments }
            .lastOrNull { it.name.contains("Letter of Authorisation", ignoreCase = true) && it.name.endsWith(" $unitId") }
            ?.takeIf { it.file != null }
    }
