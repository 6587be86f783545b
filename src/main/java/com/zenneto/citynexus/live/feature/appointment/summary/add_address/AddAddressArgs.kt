package com.zenneto.citynexus.live.feature.appointment.summary.add_address

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The arguments of the add-address sheet: the address being edited (its id, type, where it delivers to, its scheme),
 * none for a new one; and the fields the form starts with.
 */
class AddAddressArgs(
    val id: String?,
    val postalCode: String?,
    val address: String?,
    val unitNo: String?,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        id = savedStateHandle["id"],
        postalCode = savedStateHandle["postalCode"],
        address = savedStateHandle["address"],
        unitNo = savedStateHandle["unitNo"],
    )

    companion object {
        const val ROUTE = "?id={id}&type={type}&currentDeliverTo={currentDeliverTo}&schemeId={schemeId}" +
            "&postalCode={postalCode}&address={address}&unitNo={unitNo}"

        val navArguments: List<NamedNavArgument> = listOf("id", "type", "currentDeliverTo", "schemeId", "postalCode", "address", "unitNo").map {
            navArgument(it) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        }

        fun createRoute(id: String, type: String, currentDeliverTo: String, schemeId: String): String =
            "?id=${android.net.Uri.encode(id)}&type=${android.net.Uri.encode(type)}" +
                "&currentDeliverTo=${android.net.Uri.encode(currentDeliverTo)}&schemeId=${android.net.Uri.encode(schemeId)}"
    }
}
