package rfstate;

import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.types.NfcTechnology;
import com.telmerex.mobile.sdk.x.RfStateException;

import java.util.ArrayList;
import java.util.List;

import plugin.PluginBridgeImpl;
import wallet.file.SdkFile;

/**
 * What the SDK presents on the radios. enabled is the SDK's master switch and bleEnabled /
 * hceEnabled the interfaces the app turned on; while active, the registered app ids and the armed
 * (stale) deployed files are activated in the reader plugin on every enabled interface.
 * available and registered mirror the plugin's reports.
 */
public class RfState {
    public final CardSession session;
    public final Object lock = new Object();
    public boolean enabled;
    public boolean active;
    public boolean bleEnabled;
    public boolean hceEnabled;
    public boolean bleActive;
    public boolean hceActive;
    public boolean bleAvailable;
    public boolean hceAvailable;
    public boolean bleRegistered;
    public boolean hceRegistered;
    public int updateDepth;
    public final List<AppEntry> apps = new ArrayList<>();

    /** An id the app registered on one interface. */
    public static final class AppEntry {
        public final long id;
        public final AddressingMode mode;
        public final NfcTechnology technology;

        public AppEntry(long id, AddressingMode mode, NfcTechnology technology) {
            this.id = id;
            this.mode = mode;
            this.technology = technology;
        }
    }

    public RfState(CardSession session) {
        this.session = session;
    }

    public boolean isEnabled(NfcTechnology technology) throws RfStateException {
        switch (technology) {
            case BLE:
                return bleEnabled;
            case HCE:
                return hceEnabled;
            default:
                return false;
        }
    }

    public void addApp(long id, AddressingMode mode, NfcTechnology technology) throws RfStateException {
        synchronized (lock) {
            if (find(id, mode, technology) == null) {
                apps.add(new AppEntry(id, mode, technology));
            }
        }
    }

    public void removeApp(long id, AddressingMode mode, NfcTechnology technology) throws RfStateException {
        synchronized (lock) {
            AppEntry entry = find(id, mode, technology);
            if (entry != null) {
                apps.remove(entry);
                if (active) {
                    bridge().stop(id, mode, technology);
                }
            }
        }
    }

    /**
     * Activates every registered id and armed file on the enabled interfaces; the active flags
     * follow the enabled interfaces (an id or file already live on a radio reports no fresh
     * activation, yet the radio serves it).
     */
    public void activate() {
        synchronized (lock) {
            active = true;
            apply(NfcTechnology.BLE, bleEnabled);
            apply(NfcTechnology.HCE, hceEnabled);
            bleActive = bleEnabled;
            hceActive = hceEnabled;
        }
    }

    public void deactivate() {
        synchronized (lock) {
            apply(NfcTechnology.BLE, false);
            apply(NfcTechnology.HCE, false);
            active = false;
            bleActive = false;
            hceActive = false;
        }
    }

    /**
     * Arms or disarms one file's project on one interface. A project stays active while another
     * armed file of it is left.
     */
    public void applyFile(SdkFile file, NfcTechnology technology, boolean interfaceEnabled) {
        if (!active || !file.hasFileId()) {
            return;
        }
        long projectId = file.getProjectId();
        if (interfaceEnabled && file.stale) {
            bridge().activate(projectId, AddressingMode.ProjectIdMode, technology);
        } else if (!armedProject(projectId)) {
            bridge().stop(projectId, AddressingMode.ProjectIdMode, technology);
        }
    }

    public void beginUpdate() {
        synchronized (lock) {
            updateDepth++;
        }
    }

    public void endUpdate() {
        synchronized (lock) {
            updateDepth--;
        }
    }

    public void clear() {
        synchronized (lock) {
            if (active) {
                apply(NfcTechnology.BLE, false);
                apply(NfcTechnology.HCE, false);
            }
            apps.clear();
            bleActive = false;
            hceActive = false;
        }
    }

    /** Activates (or stops) everything of one interface; true when all activations succeeded. */
    public final boolean apply(NfcTechnology technology, boolean on) {
        PluginBridgeImpl bridge = bridge();
        boolean ok = true;
        for (AppEntry entry : apps) {
            if (entry.technology != technology) {
                continue;
            }
            if (on) {
                ok &= bridge.activate(entry.id, entry.mode, technology);
            } else {
                bridge.stop(entry.id, entry.mode, technology);
            }
        }
        for (SdkFile file : ((MobileSdkSession) session).fileStore.getDeployedFiles()) {
            if (!file.stale || !file.hasFileId()) {
                continue;
            }
            if (on) {
                ok &= bridge.activate(file.getProjectId(), AddressingMode.ProjectIdMode, technology);
            } else {
                bridge.stop(file.getProjectId(), AddressingMode.ProjectIdMode, technology);
            }
        }
        return on && ok;
    }

    public final boolean armedProject(long projectId) {
        for (SdkFile file : ((MobileSdkSession) session).fileStore.getDeployedFiles()) {
            if (file.stale && file.hasFileId() && file.getProjectId() == projectId) {
                return true;
            }
        }
        return false;
    }

    public final AppEntry find(long id, AddressingMode mode, NfcTechnology technology) {
        for (AppEntry entry : apps) {
            if (entry.id == id && entry.mode == mode && entry.technology == technology) {
                return entry;
            }
        }
        return null;
    }

    public final PluginBridgeImpl bridge() {
        return (PluginBridgeImpl) ((MobileSdkSession) session).pluginBridge;
    }
}
