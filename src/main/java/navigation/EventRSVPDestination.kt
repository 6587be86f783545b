package navigation

/** The route of the event details and RSVP screen. */
object EventRSVPDestination {
    const val route = "event_rsvp_route"
}
