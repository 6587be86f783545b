package guest

/** One guest of an invitation as the form holds it: e-mail, mobile ("code number", or ""), name, and whether the host is told of the arrival. */
data class GuestUiData(val email: String, val mobileNo: String, val name: String, val isNotifyArrival: Boolean)
