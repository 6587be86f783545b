package routes

/** Routes of the home's sheets (the homebuyer shortcuts of the Live tab, the workplace functions of the Work tab) and of its work profiles page. */
object Routes {
    fun homeShortcuts(): String = "home_shortcuts_route"

    fun workProfileList(): String = "work_profile_list_route"

    object Shortcuts {
        fun route(): String = "work_shortcuts_route"
    }
}
