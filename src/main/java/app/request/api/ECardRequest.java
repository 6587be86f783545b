/*
 * Binds an ECardBody to a URL and an error message. getRequestBody returns the typed body for
 * UrlRequest.toJson to serialize.
 */
package app.request.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ECardRequest extends UrlRequest {
    public final ECardBody requestBody;

    public ECardRequest(String url, ECardBody requestBody, String errorMessage) {
        super(url, requestBody, errorMessage);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.requestBody = requestBody;
    }

    // Bit 0 of mask selects the default url
    public ECardRequest(String url, ECardBody requestBody, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // With mask 1, (1 & 1) != 0 holds, so the null url becomes "/user/e-card".
        this((mask & 1) != 0 ? "/user/e-card" : url, requestBody, errorMessage);
    }

    @Override
    public ECardBody getRequestBody() {
        return this.requestBody;
    }

}
