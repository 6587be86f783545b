/*
 * Carries the seven string arguments of the cancel-appointment screen through navigation. route
 * declares one placeholder per argument, and navArgs declares each of them as a non-null string.
 * createRoute fills the same slots from a PropertyInfo plus a booking reference and appointment
 * info, and the SavedStateHandle constructor reads them back by the same keys. The placeholder
 * names, the navArgs names and the constructor keys must stay identical, and createRoute must
 * append values in route's order, or values land in the wrong fields.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments.cancel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import model.PropertyInfo

class CancelAppointmentArgs(
    val propertyId: String,
    val propertyName: String,

    val unitId: String,
    val unitNo: String,
    val unitBlock: String,
    val bookingRef: String,
    val appointmentInfo: String
) {
    /**
     * Reads each argument by its placeholder name. propertyId and propertyName fail fast through
     * checkNotNull, while the last five fields go through Uri.decode, so a stored "A%2F1" is read
     * back as "A/1".
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        propertyId = checkNotNull(savedStateHandle["propertyId"]),
        propertyName = checkNotNull(savedStateHandle["propertyName"]),
        unitId = Uri.decode(savedStateHandle["unitId"]),
        unitNo = Uri.decode(savedStateHandle["unitNo"]),
        unitBlock = Uri.decode(savedStateHandle["unitBlock"]),
        bookingRef = Uri.decode(savedStateHandle["bookingRef"]),
        appointmentInfo = Uri.decode(savedStateHandle["appointmentInfo"])
    )

    companion object {
        // Starts with "/" and holds seven {name} placeholders, one per path segment, in the order
        // the primary constructor declares its fields.
        val route = buildString {
            append("/")
            append("{propertyId}")
            append("/")
            append("{propertyName}")

            append("/")
            append("{unitId}")
            append("/")
            append("{unitNo}")
            append("/")
            append("{unitBlock}")
            append("/")
            append("{bookingRef}")
            append("/")
            append("{appointmentInfo}")
        }

        // Every argument is a non-null string, so each of the seven segments needs a value for the
        // route to resolve.
        val navArgs: List<NamedNavArgument> = listOf(
            navArgument("propertyId") { type = NavType.StringType; nullable = false },
            navArgument("propertyName") { type = NavType.StringType; nullable = false },

            navArgument("unitId") { type = NavType.StringType; nullable = false },
            navArgument("unitNo") { type = NavType.StringType; nullable = false },
            navArgument("unitBlock") { type = NavType.StringType; nullable = false },

            navArgument("bookingRef") { type = NavType.StringType; nullable = false },
            navArgument("appointmentInfo") { type = NavType.StringType; nullable = false },
        )

        // Appends values in the same order as route. Uri.encode escapes "/" in the six encoded
        // values, so a unitBlock of "A/1" becomes "A%2F1" and stays one segment.
        fun createRoute(propertyUnit: PropertyInfo, bookingReference: String, appointmentInfo: String): String {
            return buildString {
                append("/")
                append(propertyUnit.propertyId)
                append("/")
                append(Uri.encode(propertyUnit.propertyName))

                append("/")
                append(Uri.encode(propertyUnit.unitId))
                append("/")
                append(Uri.encode(propertyUnit.unitNo))
                append("/")
                append(Uri.encode(propertyUnit.unitBlock))

                append("/")
                append(Uri.encode(bookingReference))

                append("/")
                append(Uri.encode(appointmentInfo))
            }
        }
    }
}
