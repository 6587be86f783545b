package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.statuses.c_2;
import com.telmerex.mobile.sdk.core.f_2;
import com.telmerex.mobile.sdk.core.h;

public class SeSessionHandler {
    public CardSession session;

    public SeSessionHandler(CardSession session) {
        this.session = session;
    }

    /**
     * Both methods cast the session to MobileSdkSession and throw ClassCastException for any other
     * implementation.
     */
    public void handleResult(h status) {
        ((MobileSdkSession) session).parseCardResponse(status);
    }

    /**
     * A c_2 is rethrown as f_2 carrying e.d and the original cause.
     */
    public void forwardCommand(h status, String message) throws f_2 {
        try {
            ((MobileSdkSession) session).unregister(status, message);
        } catch (c_2 e) {
            throw new f_2(e.d, e);
        }
    }
}
