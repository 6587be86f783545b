package app.api2

/** An error that is only a message to show (no server response), as the view models raise them. */
fun ApiError(message: String): ApiError = ApiError(message, null)
