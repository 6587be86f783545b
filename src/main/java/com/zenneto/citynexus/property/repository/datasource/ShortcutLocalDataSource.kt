/*
 * Persists the user's home shortcut arrangement in private SharedPreferences, under a key built
 * from the current user id. setArrangements writes the main and other menu ids as one string, and
 * loadArrangements splits that string back into PropertyMenu lists, dropping any id that findById
 * cannot resolve.
 */
package com.zenneto.citynexus.property.repository.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenneto.citynexus.property.model.PropertyMenu
import model.PropertyMenuState
import repository.ShortcutDataSource
import com.alromex.net.bean.UserManagerDelegate

class ShortcutLocalDataSource(context: Context) : ShortcutDataSource {

    private val shortcutPreferences: SharedPreferences = context.getSharedPreferences(
        "shortcuts_shared_preferences", Context.MODE_PRIVATE
    )

    override fun setArrangements(main: List<PropertyMenu>, others: List<PropertyMenu>) {
        // With commit = false the write is applied asynchronously. For example, main ids 3 and 5
        // with other id 7 are stored as "3, 5-7", and an empty main list is stored as "-".
        shortcutPreferences.edit(commit = false) {
            // Stored as "<main ids>-<other ids>"; other ids are only kept when main is not empty
            putString(
                getStorageKey(),
                "${main.joinToString(", ") { it.id.toString() }}" +
                        "-${others.joinToString(", ") { it.id.toString() }.takeIf { main.isNotEmpty() }.orEmpty()}"
            )
        }
    }

    override fun loadArrangements(): PropertyMenuState {
        val stateString = shortcutPreferences.getString(getStorageKey(), null)
        // With no saved value, the default uncustomized state is returned.
        if (stateString == null) {
            return PropertyMenuState(emptyList(), emptyList(), false)
        }
        val stateStringArray = stateString.split("-")
        val mainStringArray =
            stateStringArray.getOrNull(0)?.split(", ")?.filter { it.isNotEmpty() } ?: emptyList()
        val otherStringArray =
            stateStringArray.getOrNull(1)?.split(", ")?.filter { it.isNotEmpty() } ?: emptyList()

        val main = mainStringArray.mapNotNull { PropertyMenu.findById(it.toLong()) }
        val others = otherStringArray.mapNotNull { PropertyMenu.findById(it.toLong()) }
        // This counts the raw stored ids, so a value whose ids all fail findById still reports
        // customized, while "-" reports false.
        val isCustomized = mainStringArray.isNotEmpty() || otherStringArray.isNotEmpty()

        return PropertyMenuState(main, others, isCustomized)
    }

    fun getStorageKey(): String = "${getUserId()}_home_shortcuts}"

    fun getUserId(): String {
        return UserManagerDelegate.getCdlUser()?.user?.id ?: ""
    }
}
