package model

import com.zenneto.citynexus.property.model.PropertyMenu

/**
 * The homebuyer shortcuts: the menus shown on the Live home (main), the rest (others), and whether
 * the user arranged them. The home shows the main menus, and "See All" while others are left.
 */
data class PropertyMenuState(
    val mainMenus: List<PropertyMenu>,
    val otherMenus: List<PropertyMenu>,
    val isCustomized: Boolean,
) {
    val menus: List<PropertyMenu>
        get() = mainMenus

    val showSeeAll: Boolean
        get() = otherMenus.isNotEmpty()
}
