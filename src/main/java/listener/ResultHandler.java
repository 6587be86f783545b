package listener;

import app.telmerex.neon.SdkStatus;

/**
 * Registration events: registration started, confirmed, or the phone was unregistered.
 */
public interface ResultHandler extends FileSession {
    void onRegistrationStartDone(SdkStatus status);

    void onConfirmRegisterDone(SdkStatus status);

    void onUnregisterDone(SdkStatus status);
}
