package com.zenneto.citynexus.lift

import com.zenneto.citynexus.floor.model.Floor

/** The pages AccessActivity shows: the gantry pass, the floors to call a lift between, the called lift's status. */
sealed class LiftUiType {
    object GantryType : LiftUiType()

    /** [floor]: the user's default floor, offered as the floor to leave from. */
    data class SelectFloorType(val floor: Floor) : LiftUiType()

    /** The lift called from [from] to [destination]: the call's [timestamp] (its id), the seconds to wait for it, the default floor to go back to. */
    data class LiftStatusType(
        val from: String,
        val destination: String,
        val timestamp: Long,
        val waitTime: Int,
        val defaultFloor: Floor,
    ) : LiftUiType()
}
