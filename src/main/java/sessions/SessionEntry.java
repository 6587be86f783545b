package sessions;

import app.error.FileId;

import com.telmerex.mobile.sdk.exception.CryptoException;
import com.telmerex.mobile.sdk.file.SecureChannel;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;

import java.util.UUID;

/**
 * The reader session on one interface: the reader's connection, the selected file, the key the
 * reader is authenticating with and the secure channel.
 */
public class SessionEntry {
    public final PluginInterfaceSource source;
    public UUID uuid;
    public long sessionId;
    public AddressingMode addressingMode;
    public boolean active;
    public boolean open;
    public boolean pending;
    public long connectionHandle;
    public long linkId;
    public long lastCommandTime;
    public State2 state = State2.eLC_State_ready;
    public KeyType2 keyType = KeyType2.eLC_KeyType_Unknown;
    public FileId fileId;
    public SecureChannel channel;

    public SessionEntry(PluginInterfaceSource source) {
        this.source = source;
    }

    public State2 getState() {
        return state;
    }

    public void setState(State2 state) {
        this.state = state;
        this.lastCommandTime = System.currentTimeMillis();
    }

    public FileId getFileId() {
        return fileId;
    }

    public void setFileId(FileId fileId) {
        this.fileId = fileId;
    }

    public void setKeyType(KeyType2 keyType) {
        this.keyType = keyType;
    }

    public SecureChannel getChannel() {
        return channel;
    }

    /** Replaces the channel with a new, unauthenticated one; null when the crypto is missing. */
    public void resetChannel() {
        if (channel != null) {
            channel.reset();
        }
        try {
            channel = new SecureChannel();
        } catch (CryptoException e) {
            channel = null;
        }
    }
}
