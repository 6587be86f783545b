package routes

/** Routes of the home's sheets: the homebuyer shortcuts of the Live tab. */
object Routes {
    fun homeShortcuts(): String = "home_shortcuts_route"
}
