package profile

/** The analytics profile added when a password is set up. */
data class ProfileData(val id: String?, val name: String?, val mobile: String?)
