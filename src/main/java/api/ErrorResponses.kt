package api

import com.zenneto.citynexus.util.result.ErrorResponse
import com.zenneto.citynexus.util.result.ErrorResponseException

/** A failure as the backend described it (see unwrap), else the throwable's own message. */
fun Throwable.toErrorResponse(): ErrorResponse =
    if (this is ErrorResponseException) errorResponse else ErrorResponse(message, this)
