package com.zenneto.citynexus.property.model

import app.home.items.ShortcutItem

/** A property menu as an item of the shortcut grid (the item id is the menu id). */
object PropertyMenuMapper {
    fun map(menu: PropertyMenu): ShortcutItem = ShortcutItem(menu.id, menu.iconId, menu.label, true, menu.name)
}
