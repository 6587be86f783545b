/*
 * Ends a sync on a MobileSdkSession, letting an error stored on the session take precedence over
 * the status passed in.
 */
package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

public class SeResponseHandler {
    public CardSession session;

    public SeResponseHandler(CardSession session) {
        this.session = session;
    }

    public void handleResponse(SdkStatus status) {
        MobileSdkSession mobileSdkSession = (MobileSdkSession) session;
        final SdkException error = mobileSdkSession.error;
        // Clearing the stored error before reporting means it is reported once and does not carry
        // into the next sync's status.
        mobileSdkSession.error = null;
        if (error != null) {
            status = error.status;
        }
        mobileSdkSession.onSyncFinished(status);
    }
}
