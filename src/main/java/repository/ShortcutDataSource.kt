package repository

import com.zenneto.citynexus.property.model.PropertyMenu
import model.PropertyMenuState

/** Where the user's arrangement of the homebuyer shortcuts is kept. */
interface ShortcutDataSource {
    fun setArrangements(main: List<PropertyMenu>, others: List<PropertyMenu>)

    fun loadArrangements(): PropertyMenuState
}
