package listener;

import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * A reader asked for the password of the card.
 */
public interface RfTargetHandler extends FileSession {
    void readerPasswordRequestEvent(byte[] password, RfInterface rfInterface);
}
