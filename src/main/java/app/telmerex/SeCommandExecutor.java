package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.telmerex.json.ProvisioningMessage;

import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkFailureException;

public class SeCommandExecutor {
    public CardSession session;

    public SeCommandExecutor(CardSession session) {
        this.session = session;
    }

    /**
     * The session must be a MobileSdkSession, or the cast throws. A StatusException is rethrown as SdkFailureException,
     * keeping e.status and the cause.
     */
    public void executeCommand(ProvisioningMessage message) throws SdkFailureException {
        try {
            ((MobileSdkSession) session).fileStore.addFile(message);
        } catch (StatusException e) {
            throw new SdkFailureException(e.status, e);
        }
    }
}
