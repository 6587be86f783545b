package app.api2;

import androidx.compose.runtime.internal.StabilityInferred;

import http.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HttpResult<T> {
    public final ApiResponse<?> response;
    public final T data;

    public HttpResult(ApiResponse<?> response, T t) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.data = t;
    }

    public final ApiResponse<?> getResponse() {
        return this.response;
    }

    public final T getData() {
        return this.data;
    }
}
