package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.telmerex.json.ProvisioningMessage;

import com.telmerex.mobile.sdk.statuses.c_2;
import com.telmerex.mobile.sdk.core.f_2;

public class SeCommandExecutor {
    public CardSession session;

    public SeCommandExecutor(CardSession session) {
        this.session = session;
    }

    /**
     * The session must be a MobileSdkSession, or the cast throws. A c_2 is rethrown as f_2,
     * keeping e.d and the cause.
     */
    public void executeCommand(ProvisioningMessage message) throws f_2 {
        try {
            ((MobileSdkSession) session).executeCommand(message);
        } catch (c_2 e) {
            throw new f_2(e.d, e);
        }
    }
}
