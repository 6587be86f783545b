package analytics

/** An event for EventTracker: what the user did (an AnalyticsAction, or another part's event data). */
data class AnalyticsEvent(val action: Any)
