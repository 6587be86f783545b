package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.core.g_2;
import com.telmerex.mobile.sdk.core.h;

public class SeResponseHandler {
    public CardSession session;

    public SeResponseHandler(CardSession session) {
        this.session = session;
    }

    /**
     * The stored error is cleared before reporting so it cannot leak into the next sync. When
     * present, it overrides the status passed in.
     */
    public void handleResponse(h status) {
        MobileSdkSession mobileSdkSession = (MobileSdkSession) session;
        final g_2 error = mobileSdkSession.error;
        mobileSdkSession.error = null;
        if (error != null) {
            status = error.d;
        }
        mobileSdkSession.onSyncFinished(status);
    }
}
