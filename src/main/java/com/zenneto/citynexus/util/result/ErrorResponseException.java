/*
 * Carries an ErrorResponse as a throwable. super() leaves the throwable's own message and cause
 * unset, so the details must be read from errorResponse.
 */
package com.zenneto.citynexus.util.result;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ErrorResponseException extends Throwable {
    public final ErrorResponse errorResponse;

    public ErrorResponseException(ErrorResponse errorResponse) {
        super();
        this.errorResponse = errorResponse;
    }

    public final ErrorResponse getErrorResponse() {
        return this.errorResponse;
    }
}
