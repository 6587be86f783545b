package com.zenneto.citynexus.facial_access.ui

/** The pages of facial access, shown one at a time by FacialAccessActivity. */
sealed class FacialScreen {
    /** The request to take a photo; [deleted] after the registered photo was deleted. */
    data class Request(val deleted: Boolean) : FacialScreen()
    object CameraScreen : FacialScreen()
    object ConfirmScreen : FacialScreen()
    object RetakeScreen : FacialScreen()
    data class Result(val success: Boolean, val errorMessage: String? = null) : FacialScreen()
    object AlreadyUploaded : FacialScreen()
}
