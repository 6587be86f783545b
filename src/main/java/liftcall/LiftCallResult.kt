package liftcall

/** A lift called from the select-floor page: the call's id (its timestamp, polled for the lift's state) and the lift's wait time in seconds. */
data class LiftCallResult(val callId: Long, val liftNumber: Int)
