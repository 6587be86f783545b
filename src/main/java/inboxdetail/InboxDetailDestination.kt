package inboxdetail

/** The announcement page in the inbox graph: the announcement's template id and the message's time. */
object InboxDetailDestination {
    const val route = "inbox_announcement_details/{hepTemplateId}?time_us={time}"
}
