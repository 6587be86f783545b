package mapper

import app.home.items.ShortcutItem
import com.zenneto.citynexus.company.model.WorkMenu

/** A work menu as an item of a shortcut grid (the item id is the menu id). */
fun WorkMenu.toShortcutItem(): ShortcutItem = ShortcutItem(id, iconId, label, true, name)
