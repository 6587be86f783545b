package tracking

/** The analytics profile created at sign-in. */
data class ProfileData(val userId: String?, val email: String?, val phone: String?)
