/*
 * Pairs a raw Retrofit response, which must not be null, with the value read from it, which may be
 * null, so callers can check status or headers next to the data.
 */
package app.api2;

import androidx.compose.runtime.internal.StabilityInferred;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HttpResult<T> {
    public final Response<?> response;
    public final T data;

    public HttpResult(Response<?> response, T data) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.data = data;
    }

    public final Response<?> getResponse() {
        return this.response;
    }

    public final T getData() {
        return this.data;
    }
}
