package profile

import java.time.format.DateTimeFormatter
import java.util.Locale

/** The My Profile route and the birthday's format on the screen (as the account details keep it: "05 Mar 1990"). */
object ProfileDestinations {
    const val MyProfile = "my_profile_route"

    val NAVIGATION_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
}
