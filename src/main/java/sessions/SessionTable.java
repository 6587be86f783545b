package sessions;

import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;

import java.util.EnumMap;
import java.util.Map;

/**
 * One reader session per interface (BLE and NFC-HCE).
 */
public class SessionTable {
    public final Map<PluginInterfaceSource, SessionEntry> entries = new EnumMap<>(PluginInterfaceSource.class);

    public SessionTable() {
        entries.put(PluginInterfaceSource.BLE, new SessionEntry(PluginInterfaceSource.BLE));
        entries.put(PluginInterfaceSource.HCE, new SessionEntry(PluginInterfaceSource.HCE));
    }

    public SessionEntry find(PluginInterfaceSource source) {
        return entries.get(source);
    }

    /** Whether the session's last step was at most seconds ago. */
    public boolean isWithinTimeout(SessionEntry entry, double seconds) {
        return System.currentTimeMillis() - entry.lastCommandTime <= (long) (seconds * 1000);
    }
}
