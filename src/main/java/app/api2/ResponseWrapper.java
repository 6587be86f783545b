/*
 * Pairs a parsed base response, which must not be null, with the data taken from it, which may be
 * null, so callers keep the envelope's fields next to the payload.
 */
package app.api2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alromex.net.bean.resp.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ResponseWrapper<T> {
    public final BaseResponse<?> response;
    public final T data;

    public ResponseWrapper(BaseResponse<?> response, T data) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.data = data;
    }

    public final BaseResponse<?> getResponse() {
        return this.response;
    }

    public final T getData() {
        return this.data;
    }
}
