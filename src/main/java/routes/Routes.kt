package routes

/** Routes of the home's sheets: the homebuyer shortcuts of the Live tab, the workplace functions of the Work tab. */
object Routes {
    fun homeShortcuts(): String = "home_shortcuts_route"

    object Shortcuts {
        fun route(): String = "work_shortcuts_route"
    }
}
