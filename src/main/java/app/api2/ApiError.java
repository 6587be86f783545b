/*
 * Represents a failed API call as a display message plus an optional structured error body, and
 * answers questions about that body. hasCode compares the body's code and isStatus its status or
 * HTTP exception, so a missing body makes both false. Instances never change; equals and hashCode
 * both use message and body, and copy builds a new instance. Only message must be non-null.
 */
package app.api2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.util.result.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ApiError {
    public static final int $stable;
    public final String message;
    public final ErrorResponse errorResponse;

    static {
        $stable = 8;
    }

    public ApiError(String message, ErrorResponse errorResponse) {
        // A null message throws here before any field is set; errorResponse is not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.errorResponse = errorResponse;
    }

    /** An error with its message only (no error body). */
    public ApiError(String message) {
        this(message, null);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("ApiError(\nmessage = ").append(message).append("\ncause = ");
        ErrorResponse errorResponse = this.errorResponse;
        // With no body the cause prints as null, giving three lines such as "ApiError(", "message
        // = Timeout", "cause = null)".
        return builder.append(errorResponse != null ? errorResponse.getCause() : null).append(')').toString();
    }

    public ApiError(String message, ErrorResponse errorResponse, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask throws away the passed body and stores null; message is always kept.
        this(message, (mask & 2) != 0 ? null : errorResponse);
    }

    public static ApiError copy$default(ApiError apiError, String message, ErrorResponse errorResponse, int mask, Object obj) {
        // A set bit keeps the existing field. For example, mask 2 with message "B" gives message
        // "B" and the old body, while mask 3 gives a plain duplicate.
        return apiError.copy((mask & 1) != 0 ? apiError.message : message, (mask & 2) != 0 ? apiError.errorResponse : errorResponse);
    }

    public final ApiError copy(String message, ErrorResponse errorResponse) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new ApiError(message, errorResponse);
    }

    public final ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean hasCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        ErrorResponse errorResponse = this.errorResponse;
        // A null body compares null with the non-null code, so the result is false.
        return Intrinsics.areEqual(errorResponse != null ? errorResponse.getCode() : null, code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiError)) {
            return false;
        }
        ApiError other = (ApiError) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorResponse, other.errorResponse)) {
            return false;
        }
        return true;
    }

    // Matches either the reported status or an HTTP exception with the given code.
    public final boolean isStatus(int status) {
        ErrorResponse errorResponse = this.errorResponse;
        // The status is matched as decimal text, so 404 must equal a body status of "404".
        boolean statusMatches = Intrinsics.areEqual(errorResponse != null ? errorResponse.getStatus() : null, String.valueOf(status));
        if (!statusMatches) {
            ErrorResponse response = this.errorResponse;
            if (response != null ? !Intrinsics.areEqual(response.isHttpException(status), Boolean.TRUE) : true) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: 31 times the message hash, plus the body hash or 0 when there is no
        // body.
        int result = message.hashCode() * 31;
        ErrorResponse errorResponse = this.errorResponse;
        return result + (errorResponse == null ? 0 : errorResponse.hashCode());
    }
}
