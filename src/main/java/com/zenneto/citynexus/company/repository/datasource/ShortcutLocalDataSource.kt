/*
 * Persists a user's chosen work-menu shortcuts as a single id string in private SharedPreferences
 * and rebuilds them as a WorkArrangementMenu. Entries are keyed by the current user id, so one
 * store holds several users' choices; updateMenus writes the string and getMenuTree parses it back
 * through WorkMenu.fromId.
 */
package com.zenneto.citynexus.company.repository.datasource

import android.content.Context
import android.content.SharedPreferences
import com.zenneto.citynexus.company.model.WorkMenu
import com.alromex.net.bean.UserManagerDelegate
import app.company.payload.WorkArrangementMenu
import company.api.WorkMenuSource

class ShortcutLocalDataSource(context: Context) : WorkMenuSource {

    val preferences: SharedPreferences =
        context.getSharedPreferences(SHORTCUTS_STORE, Context.MODE_PRIVATE)

    fun shortcutKey(): String = "${currentUserId()}_work_shortcuts}"

    /**
     * When no user is loaded the id falls back to an empty string, so all such cases read and
     * write the same key.
     */
    fun currentUserId(): String = UserManagerDelegate.getCdlUser()?.user?.id ?: ""

    companion object {
        private const val SHORTCUTS_STORE = "shortcuts_shared_preferences"
    }

    // Stored as "<main ids>-<other ids>"; the other ids are only written when the main list is not empty.
    override fun updateMenus(main: List<WorkMenu>, others: List<WorkMenu>) = with(preferences.edit()) {
        // joinToString uses its default ", " separator, which getMenuTree splits on; main ids 3
        // and 7 with other id 5 give "3, 7-5", and an empty main list gives "-".
        putString(shortcutKey(), "${main.joinToString { "${it.id}" }}-" +
                "${main.takeIf { it.isNotEmpty() }?.let { others.joinToString { "${it.id}" } } ?: ""}")
        // apply() writes to disk in the background, but the in-memory preferences update at once,
        // so an immediate getMenuTree sees the new value.
        apply()
    }

    override fun getMenuTree(): WorkArrangementMenu {
        val shortcutRecord = preferences.getString(shortcutKey(), null)
        if (shortcutRecord != null) {
            // A stored "-" splits into two empty strings, which the filters below reduce to empty
            // lists.
            val split = shortcutRecord.split("-")
            val mainShortcuts =
                split.getOrNull(0)?.split(", ")?.filter { it.isNotEmpty() } ?: emptyList()
            val otherShortcuts =
                split.getOrNull(1)?.split(", ")?.filter { it.isNotEmpty() } ?: emptyList()
            // Ids that fromId does not recognise are dropped, while a piece that is not a number
            // makes toLong throw.
            val mainShortcutsEntity = mainShortcuts.mapNotNull { WorkMenu.fromId(it.toLong()) }
            val othersShortcutsEntity = otherShortcuts.mapNotNull { WorkMenu.fromId(it.toLong()) }
            return WorkArrangementMenu(
                mainShortcutsEntity,
                othersShortcutsEntity,
                mainShortcuts.isNotEmpty() || otherShortcuts.isNotEmpty(),
            )
        }
        // Nothing is stored yet under this user's key, so both lists are empty and the flag is
        // false.
        return WorkArrangementMenu(emptyList(), emptyList(), false)
    }
}
