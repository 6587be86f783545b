package model

/**
 * The My Profile screen's state (MyProfileViewModel): the user's details as the screen shows them,
 * the field errors, the loading flag and the last failure.
 */
data class ProfileUiState(
    val photoUrl: String? = null,
    val email: String = "",
    val name: String = "",
    val birthday: String = "",
    val gender: String = "",
    val countryCode: String = "",
    val mobileNo: String = "",
    val countryRegion: String = "",
    val isLoading: Boolean = false,
    val failure: Throwable? = null,
) {
    val nameError: String get() = if (name.isBlank()) "Please enter your name" else ""
    val mobileNoError: String get() = if (mobileNo.isBlank()) "Please enter your mobile number" else ""
    val isSaveEnabled: Boolean get() = nameError.isEmpty() && mobileNoError.isEmpty()
    val showLoadingDialog: Boolean get() = isLoading

    fun onFailure(): Failure = Failure(failure)

    /** The last request's failure, as the screen's toast reads it. */
    class Failure(private val error: Throwable?) {
        fun hasFailure(): Boolean = error != null

        fun getErrorMessage(): String = error?.message.orEmpty()
    }
}
