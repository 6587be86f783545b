/*
 * Carries five string values (property id and name, and unit id, number and block) to the
 * key-collection destination through a navigation path. route declares a placeholder for each
 * value, and toRoute fills those placeholders in the same order from a PropertyInfo. navArgs
 * registers each name as a non-nullable string. The secondary constructor reads the values back
 * from the SavedStateHandle by those same names. Renaming or reordering any one of the four places
 * breaks the mapping between the path segments and the fields.
 */
package com.zenneto.citynexus.live.feature.appointment.model

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import model.PropertyInfo

class KeyCollectionArgs(
    val propertyId: String,
    val propertyName: String,
    val unitId: String,
    val unitNo: String,
    val unitBlock: String,
) {
    /**
     * Each key must equal a placeholder name in route. checkNotNull throws IllegalStateException
     * when propertyId or propertyName is missing. The three unit values pass through Uri.decode,
     * so "05%2F12" comes back as "05/12".
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        propertyId = checkNotNull(savedStateHandle["propertyId"]),
        propertyName = checkNotNull(savedStateHandle["propertyName"]),
        unitId = Uri.decode(savedStateHandle["unitId"]),
        unitNo = Uri.decode(savedStateHandle["unitNo"]),
        unitBlock = Uri.decode(savedStateHandle["unitBlock"])
    )

    companion object {
        // Every name here must match a placeholder in route and a key read by the SavedStateHandle
        // constructor.
        val navArgs = listOf(
            navArgument("propertyId") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("propertyName") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("unitId") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("unitNo") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("unitBlock") {
                type = NavType.StringType
                nullable = false
            },
        )

        // The string templates insert the literal brace names, which yields
        // "/{propertyId}/{propertyName}/{unitId}/{unitNo}/{unitBlock}".
        val route =
            "/${"{propertyId}"}" +
                    "/${"{propertyName}"}" +
                    "/${"{unitId}"}" +
                    "/${"{unitNo}"}" +
                    "/${"{unitBlock}"}"

        // Segment order must match route. Unit values are encoded so a slash cannot split the
        // path: unitNo "05/12" becomes "05%2F12"; so is the property name ("#" would end the path). propertyId goes in unencoded.
        fun toRoute(propertyUnit: PropertyInfo): String {
            // Inside with, the names resolve to PropertyInfo's fields. For example, id "P1", name
            // "Tower A", unit "U9", number "05/12" and block "B" give
            // "/P1/Tower%20A/U9/05%2F12/B".
            return with(propertyUnit) {
                "/${propertyId}" +
                        "/${Uri.encode(propertyName)}" +
                        "/${Uri.encode(unitId)}" +
                        "/${Uri.encode(unitNo)}" +
                        "/${Uri.encode(unitBlock)}"
            }
        }
    }
}
