package plugin;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ble.AdapterHolder;
import app.ble.TelmerexInterfaceManager;
import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.error.FileId;
import app.error.RfStatus;
import app.file.StorageFile;
import app.file.StorageFileManager;
import app.rf.tasks.MobileAppFileTask;
import app.rf.tasks.ProjectFileTask;
import app.rf.tasks.RfEventDispatcher;
import app.rf.tasks.RfMessageModeTask;
import app.rf.tasks.RfMessageSendTask;
import app.rf.tasks.RfMessageTask;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.c0.PluginProperty;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.plugins.PluginErrorCode;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import com.telmerex.mobile.sdk.plugins.PluginSecurityCategory;
import com.telmerex.mobile.sdk.types.FileKeyMode;
import com.telmerex.mobile.sdk.types.NfcTechnology;
import com.telmerex.mobile.sdk.z.PluginBridgeException;

import app.error.Result2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import listener.FileSession;
import listener.ProjectSession;
import listener.RfTargetHandler;

import org.json.JSONObject;

import rfadapter.RfAdapter;
import sessions.SessionTable;
import wallet.file.SdkFile;

/**
 * The bridge from the SDK core to the reader plugin: it sets the plugin up (key-file store, BLE
 * and NFC-HCE transports, reader command processor), activates ids on the radios, keeps the
 * messages the app leaves for readers, runs the backend's commands on the key files, and reports
 * reader events to the core's listeners.
 */
public class PluginBridgeImpl implements PluginBridge, CardLink {
    public static final int MESSAGE_QUEUE_CAPACITY = 10;

    public final Context context;
    public CardSession session;
    public StorageFileManager fileManager;
    public TelmerexInterfaceManager interfaceManager;
    public com.telmerex.mobile.sdk.session.CardSession commandProcessor;
    public final Connector connector = new Connector();
    public final Map<PluginProperty, String> properties = new HashMap<>();
    public final Set<String> activeIds = new HashSet<>();
    public final Map<PluginInterfaceSource, LinkedList<OutgoingMessage>> outbox = new EnumMap<>(PluginInterfaceSource.class);
    public boolean started;

    /** A message the app left for the next reader that polls on an interface. */
    public static final class OutgoingMessage {
        public final byte[] data;
        public final FileKeyMode mode;

        public OutgoingMessage(byte[] data, FileKeyMode mode) {
            this.data = data.clone();
            this.mode = mode;
        }
    }

    /** The plugin's key-file store as the core and the backend reach it. */
    public final class Connector {
        public ArrayList<FileId> listFileIds() throws com.telmerex.mobile.sdk.p0.PluginConnectorException {
            try {
                return fileManager.fileStore.listPluginFiles();
            } catch (Exception e) {
                throw new com.telmerex.mobile.sdk.p0.PluginConnectorException(pluginError(PluginErrorCode.GENERAL_ERROR, e), e);
            }
        }

        public void clear() throws com.telmerex.mobile.sdk.p0.PluginConnectorException {
            fileManager.clearPluginTable();
            fileManager.clearCache();
        }

        /**
         * Runs one secure-element command of the backend: {"command": "writeFile", "file": key
         * file} stores a key file, {"command": "deleteFile", "fileName": id} removes one. The
         * answer is {"result": "OK"} or {"result": "ERROR", "description": ...}.
         */
        public String exchangeData(String seData) throws Exception {
            JSONObject command = new JSONObject(seData);
            JSONObject answer = new JSONObject();
            try {
                switch (command.getString("command")) {
                    case "writeFile": {
                        StorageFile file = fileManager.fromJson(command.getJSONObject("file"), null);
                        fileManager.saveFile(file);
                        fileManager.clearCache();
                        break;
                    }
                    case "deleteFile":
                        fileManager.deleteFile(FileId.fromJson(command.getJSONObject("fileName")));
                        fileManager.clearCache();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown command " + command.getString("command"));
                }
                answer.put("result", "OK");
            } catch (Exception e) {
                answer.put("result", "ERROR");
                answer.put("description", String.valueOf(e.getMessage()));
            }
            return answer.toString();
        }
    }

    /** Whether a key file is in the store. */
    public static final class FileCheck {
        public final boolean present;

        public FileCheck(boolean present) {
            this.present = present;
        }
    }

    public PluginBridgeImpl(Context context) {
        this.context = context;
        outbox.put(PluginInterfaceSource.BLE, new LinkedList<OutgoingMessage>());
        outbox.put(PluginInterfaceSource.HCE, new LinkedList<OutgoingMessage>());
    }

    public void init() {
        fileManager = new StorageFileManager(context);
        interfaceManager = new TelmerexInterfaceManager(context);
        commandProcessor = new com.telmerex.mobile.sdk.session.CardSession(interfaceManager, fileManager, this, new SessionTable());
        interfaceManager.commandProcessor = commandProcessor;
        interfaceManager.adapterHolder = new AdapterHolder(new RfAdapter(session));
    }

    /** Starts the radios. */
    public void start() throws PluginBridgeException {
        try {
            interfaceManager.initInterfaces();
        } catch (com.telmerex.mobile.sdk.p0.PluginConnectorException e) {
            throw new PluginBridgeException(e.status, e);
        }
        started = true;
    }

    /** Opens the key-file store with the protection of the core's security category. */
    public void setSecurityCategory(SecurityCategory category) throws PluginBridgeException {
        PluginSecurityCategory pluginCategory;
        switch (category) {
            case NO_PROTECTION:
                pluginCategory = PluginSecurityCategory.NO_PROTECTION;
                break;
            case SW_PROTECTION:
                pluginCategory = PluginSecurityCategory.SW_PROTECTION;
                break;
            case OS_PROTECTION:
                pluginCategory = PluginSecurityCategory.OS_PROTECTION;
                break;
            case HW_PROTECTION:
                pluginCategory = PluginSecurityCategory.HW_PROTECTION;
                break;
            default:
                pluginCategory = PluginSecurityCategory.NONE;
                break;
        }
        try {
            fileManager.init(pluginCategory);
        } catch (Exception e) {
            throw new PluginBridgeException(pluginError(PluginErrorCode.GENERAL_ERROR, e), e);
        }
    }

    /** The radios this phone has. */
    public RfStatus getRfStatus() throws PluginBridgeException {
        PackageManager packageManager = context.getPackageManager();
        return new RfStatus(packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE),
                packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
    }

    public void setProperty(PluginProperty key, String value) throws PluginBridgeException {
        properties.put(key, value);
        switch (key) {
            case POWER_LEVEL:
                if (interfaceManager.bleInitialized) {
                    interfaceManager.setPowerLevel(value);
                }
                break;
            case RSSI:
                if (interfaceManager.bleInitialized) {
                    interfaceManager.setRssi(Integer.parseInt(value));
                }
                break;
            default:
                break;
        }
    }

    /** Offers the id on one radio to readers. */
    public boolean activate(long id, AddressingMode mode, NfcTechnology technology) {
        PluginInterfaceSource source = source(technology);
        try {
            boolean ok = interfaceManager.activateInterface(id, mode, source)
                    && interfaceManager.refreshInterface(id, mode, source);
            if (ok) {
                activeIds.add(key(id, mode, technology));
            }
            return ok;
        } catch (Exception e) {
            return false;
        }
    }

    public void stop(long id, AddressingMode mode, NfcTechnology technology) {
        activeIds.remove(key(id, mode, technology));
        interfaceManager.stopInterface(id, mode, source(technology));
    }

    public boolean hasAccess(long id, AddressingMode mode, NfcTechnology technology) throws PluginBridgeException {
        return activeIds.contains(key(id, mode, technology));
    }

    public boolean isActive(long id, AddressingMode mode, NfcTechnology technology) throws PluginBridgeException {
        boolean radio = technology == NfcTechnology.BLE ? interfaceManager.bleInitialized : interfaceManager.hceInitialized;
        return radio && hasAccess(id, mode, technology);
    }

    /**
     * Leaves a message for the next reader that polls on the radio; a full queue reports
     * LC_MESSAGE_QUEUE_FULL.
     */
    public void sendRaw(byte[] data, FileKeyMode mode, NfcTechnology technology) throws PluginBridgeException {
        LinkedList<OutgoingMessage> queue = outbox.get(source(technology));
        if (queue == null) {
            throw new PluginBridgeException(pluginError(PluginErrorCode.GENERAL_ERROR, null));
        }
        synchronized (queue) {
            if (queue.size() >= MESSAGE_QUEUE_CAPACITY) {
                throw new PluginBridgeException(pluginError(PluginErrorCode.LC_MESSAGE_QUEUE_FULL, null));
            }
            queue.add(new OutgoingMessage(data, mode));
        }
    }

    public FileCheck checkFile(FileId fileId) throws PluginBridgeException {
        try {
            fileManager.getFile(fileId, true);
            return new FileCheck(true);
        } catch (Exception e) {
            return new FileCheck(false);
        }
    }

    /** A file was armed or disarmed; a disarmed file is no longer answered for. */
    @Override
    public void updateFile(SdkFile file) throws PluginBridgeException {
        if (!file.stale && file.hasFileId()) {
            for (NfcTechnology technology : new NfcTechnology[] {NfcTechnology.BLE, NfcTechnology.HCE}) {
                activeIds.remove(key(file.getProjectId(), AddressingMode.ProjectIdMode, technology));
            }
        }
    }

    // CardLink: reader events to the core's listeners

    @Override
    public void readerConnected(long id, AddressingMode mode, int readerType, PluginInterfaceSource source) {
        RfEventDispatcher listeners = ((MobileSdkSession) session).listeners;
        RfInterface rfInterface = listeners.toRfInterface(technology(source));
        for (FileSession listener : new ArrayList<>(listeners.eventListeners)) {
            listeners.executor.submit(mode == AddressingMode.MobileAppIdMode
                    ? new MobileAppFileTask(listener, id, readerType, rfInterface)
                    : new ProjectFileTask(listener, id, readerType, rfInterface));
        }
    }

    @Override
    public void messageReceived(byte[] message, FileKeyMode mode, PluginInterfaceSource source) {
        RfEventDispatcher listeners = ((MobileSdkSession) session).listeners;
        RfInterface rfInterface = listeners.toRfInterface(technology(source));
        LcMessageMode messageMode = listeners.toLcMessageMode(mode);
        for (FileSession listener : new ArrayList<>(listeners.eventListeners)) {
            listeners.executor.submit(new RfMessageSendTask(listener, message, messageMode, rfInterface));
        }
    }

    @Override
    public byte[] pollMessage(FileKeyMode mode, PluginInterfaceSource source) {
        RfEventDispatcher listeners = ((MobileSdkSession) session).listeners;
        RfInterface rfInterface = listeners.toRfInterface(technology(source));
        LcMessageMode messageMode = listeners.toLcMessageMode(mode);
        for (FileSession listener : new ArrayList<>(listeners.eventListeners)) {
            listeners.executor.submit(new RfMessageModeTask(listener, messageMode, rfInterface));
        }
        LinkedList<OutgoingMessage> queue = outbox.get(source);
        synchronized (queue) {
            for (OutgoingMessage message : queue) {
                if (message.mode == mode) {
                    queue.remove(message);
                    return message.data;
                }
            }
        }
        return new byte[0];
    }

    @Override
    public void passwordRequested(byte[] password, PluginInterfaceSource source) {
        RfEventDispatcher listeners = ((MobileSdkSession) session).listeners;
        RfInterface rfInterface = listeners.toRfInterface(technology(source));
        for (RfTargetHandler listener : new ArrayList<>(listeners.statusListeners)) {
            listeners.executor.submit(new RfMessageTask(listener, password, rfInterface));
        }
    }

    @Override
    public void fileChanged(FileId fileId, PluginInterfaceSource source) {
        MobileSdkSession sdkSession = (MobileSdkSession) session;
        try {
            SdkFile file = sdkSession.fileStore.findByFilename(fileId);
            sdkSession.notifyFileUpdated(file, technology(source), fileId.projectId, 0);
        } catch (Exception ignored) {
            // a key file the core does not list
        }
    }

    public static SdkStatus pluginError(PluginErrorCode code, Throwable cause) {
        String message = cause == null ? code.toString() : code + " " + cause.getMessage();
        return new SdkStatus(SdkStatus.SdkStatusCode.PLUGIN_ERROR, new Result2(code.getCode(), message));
    }

    public static PluginInterfaceSource source(NfcTechnology technology) {
        switch (technology) {
            case BLE:
                return PluginInterfaceSource.BLE;
            case HCE:
                return PluginInterfaceSource.HCE;
            default:
                return PluginInterfaceSource.UNKNOWN;
        }
    }

    public static NfcTechnology technology(PluginInterfaceSource source) {
        switch (source) {
            case BLE:
                return NfcTechnology.BLE;
            case HCE:
                return NfcTechnology.HCE;
            default:
                return NfcTechnology.UNKNOWN;
        }
    }

    public static String key(long id, AddressingMode mode, NfcTechnology technology) {
        return id + "/" + mode + "/" + technology;
    }
}
