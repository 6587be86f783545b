/*
 * Forwards card results and unregister requests to the MobileSdkSession behind the CardSession
 * field. Both methods cast the field, so it must be that type.
 */
package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkFailureException;
import com.telmerex.mobile.sdk.core.SdkStatus;

public class SeSessionHandler {
    public CardSession session;

    public SeSessionHandler(CardSession session) {
        this.session = session;
    }

    /**
     * Passes the status straight to parseCardResponse. Unlike forwardCommand, this method catches
     * and wraps no exception.
     */
    public void handleResult(SdkStatus status) {
        ((MobileSdkSession) session).parseCardResponse(status);
    }

    /**
     * A StatusException is rethrown as SdkFailureException carrying e.status and the original cause.
     */
    public void forwardCommand(SdkStatus status, String message) throws SdkFailureException {
        try {
            ((MobileSdkSession) session).unregister(status, message);
        } catch (StatusException e) {
            throw new SdkFailureException(e.status, e);
        }
    }
}
