package destinations

/** The inbox's Compose graph and its first page (the message list). */
object InboxDestinations {
    fun graphRoute() = "inbox"

    fun startRoute() = "inbox/list"
}
