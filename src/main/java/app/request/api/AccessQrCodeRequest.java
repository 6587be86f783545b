/*
 * Binds an AccessQrCodeBody to a URL and an error message. It keeps a typed reference to the body
 * so that getRequestBody, which UrlRequest.toJson calls, returns it.
 */
package app.request.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccessQrCodeRequest extends UrlRequest {
    public final AccessQrCodeBody requestBody;

    public AccessQrCodeRequest(String url, AccessQrCodeBody requestBody, String errorMessage) {
        // UrlRequest's constructor null-checks the same three arguments before the checks below
        // run.
        super(url, requestBody, errorMessage);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.requestBody = requestBody;
    }

    // Bit 0 of mask selects the default url
    public AccessQrCodeRequest(String url, AccessQrCodeBody requestBody, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Mask 1 & 1 = 1, so passing 1 with a null url selects "/access-control/qr".
        this((mask & 1) != 0 ? "/access-control/qr" : url, requestBody, errorMessage);
    }

    @Override
    public AccessQrCodeBody getRequestBody() {
        return this.requestBody;
    }
}
