/*
 * Exposes deployed Telmerex files as sorted MainKey objects and drives their activation and
 * deactivation through TelmerexWrapper, logging each step to LogsRepository. readKeys is the
 * shared entry point: it maps every deployed file to a MainKey, keeps the requested types and
 * sorts by lower-cased key id. activateKeys and deactivateKeys then walk that list, transmitting
 * or deleting each project's file as its activated flag requires. Failures are turned into
 * SollaviaError values, written as error logs and sent to the caller's delegate. The RF, SDK and
 * reader callbacks only write log entries, except onMessageReceived, which hands the bytes to
 * telmerexParser; the parser answers through onHandleMessage, which forwards to the handler set by
 * setHandleMessageDelegate.
 */
package com.sollavia.sdk.feature.access.manager;

import android.content.Context;

import com.sollavia.sdk.R;
import com.sollavia.sdk.core.cache.PreferenceService;
import com.sollavia.sdk.core.extensions.MapperExtensionsKt;
import com.sollavia.sdk.core.repository.LogsRepository;
import com.sollavia.sdk.core.responses.ActivateKeysDelegate;
import com.sollavia.sdk.core.responses.DeactivateKeysDelegate;
import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.assets.MultiVirtualKey;
import com.sollavia.sdk.domain.assets.ProjectMarker;
import com.sollavia.sdk.domain.assets.SubVirtualKey;
import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;
import com.sollavia.sdk.domain.assets.base.VirtualKey;
import com.sollavia.sdk.domain.assets.metadata.MetaData;
import com.sollavia.sdk.domain.logs.ErrorModel;
import com.sollavia.sdk.domain.logs.LogType;
import com.sollavia.sdk.domain.response.SollaviaResponse;
import com.sollavia.sdk.domain.response.HandleMessageType;
import com.sollavia.sdk.domain.response.error.SollaviaError;
import com.sollavia.sdk.domain.response.error.ErrorMappersKt;
import com.sollavia.sdk.feature.parser.TelmerexParser;
import com.sollavia.sdk.wrapper.TelmerexWrapper;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkErrorReason;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.telmerex.neon.SdkErrorReason;
import app.telmerex.neon.SdkStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.files.FileSelection;

/**
 * Also acts as its own HandleMessageDelegate: telmerexParser reports parsed messages back to this
 * object, which passes them on to the registered handler.
 */
public final class TelmerexAccessImpl implements TelmerexAccess, HandleMessageDelegate {
    /**
     * Used only to resolve string resources for log labels and error messages.
     */
    public final Context context;
    public final LogsRepository logsRepository;
    public final TelmerexWrapper telmerexWrapper;
    public final PreferenceService preferenceService;
    public final TelmerexParser telmerexParser;

    /**
     * Null until setHandleMessageDelegate is called; while it is null, onHandleMessage drops
     * parsed messages.
     */
    public HandleMessageDelegate handleMessageDelegate;
    /**
     * Set at the start of each activateKeys call and read by handleActivationError, so failures go
     * to the delegate of the latest activateKeys call; activateKey and activateSubKey are public,
     * but they can only report a failure after activateKeys has set this.
     */
    public ActivateKeysDelegate activateKeysDelegate;

    public TelmerexAccessImpl(Context context, LogsRepository logsRepository, TelmerexWrapper telmerexWrapper,
            PreferenceService preferenceService, TelmerexParser telmerexParser) {
        this.context = context;
        this.logsRepository = logsRepository;
        this.telmerexWrapper = telmerexWrapper;
        this.preferenceService = preferenceService;
        this.telmerexParser = telmerexParser;
    }

    /**
     * Any exception from reading or mapping the deployed files yields an empty list, so a caller
     * cannot tell a failure from having no keys of the requested types.
     */
    @Override
    public List<MainKey> getAllKeys(List<? extends KeyType> keyTypes) {
        try {
            return readKeys(keyTypes);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Throws whatever getFilesWithState or toMainKey throws; getAllKeys swallows it, while
     * activateKeys and deactivateKeys turn it into a delegate error.
     */
    private List<MainKey> readKeys(List<? extends KeyType> keyTypes) throws Exception {
        // Only files in the DEPLOYED state are read, so files in any other state never reach
        // activation or deactivation.
        Iterable<FileSelection> neonFiles = telmerexWrapper.getFilesWithState(TelmerexNeonFileState.DEPLOYED);
        List<MainKey> mainKeys = new ArrayList<>();
        for (FileSelection neonFile : neonFiles) {
            mainKeys.add(MapperExtensionsKt.toMainKey(neonFile));
        }
        // Filtering walks the keys, not the types, so an empty keyTypes gives an empty result and
        // a type listed twice never duplicates a key.
        List<MainKey> filteredKeys = new ArrayList<>();
        for (MainKey mainKeyType : mainKeys) {
            if (keyTypes.contains(mainKeyType.getType())) {
                filteredKeys.add(mainKeyType);
            }
        }
        // The comparison lower-cases with a fixed locale, so ids "b2", "A1", "a0" come out as
        // "a0", "A1", "b2"; the sort is stable, so ids equal apart from case keep their deployment
        // order.
        Collections.sort(filteredKeys, (first, second) ->
                first.getKeyId().toLowerCase(Locale.ROOT).compareTo(second.getKeyId().toLowerCase(Locale.ROOT)));
        return filteredKeys;
    }

    @Override
    public void setHandleMessageDelegate(HandleMessageDelegate handler) {
        handleMessageDelegate = handler;
    }

    @Override
    public void deactivateKeys(List<? extends KeyType> keyTypes, VirtualKey masterKey, DeactivateKeysDelegate alternateMethodToDelegate) {
        // The delegate is called once per failure: a failed read of the keys, or each key whose
        // deletion throws. Successful runs produce no callback.
        List<MainKey> mainKeys;
        try {
            mainKeys = readKeys(keyTypes);
        } catch (Exception e) {
            // A failed read ends the call with this single error, typed FAIL_ACTIVATING_KEYS and
            // carrying the exception's text; no key is touched.
            alternateMethodToDelegate.deActivateKeysComplete(new SollaviaResponse.Error(
                    new SollaviaError(SollaviaError.ErrorType.FAIL_ACTIVATING_KEYS, e.toString())));
            return;
        }

        // Writes the batch summary only when no masterKey narrows the run.
        logKeyOperation(false, keyTypes, mainKeys, masterKey);
        for (MainKey mainKey : mainKeys) {
            // With a masterKey, only keys that matchesKey accepts are deactivated; without one,
            // every key of the requested types is. A failure on one key is reported inside
            // deactivateKey and the loop moves on to the next.
            if (masterKey != null) {
                if (matchesKey(mainKey, masterKey)) {
                    deactivateKey(mainKey, alternateMethodToDelegate);
                }
            } else {
                deactivateKey(mainKey, alternateMethodToDelegate);
            }
        }
    }

    @Override
    public void activateKeys(List<? extends KeyType> keyTypes, VirtualKey masterKey, ActivateKeysDelegate activateKeysDelegate) {
        // Stored before the read so that a read failure, passed to handleActivationError, already
        // has a delegate to report to.
        this.activateKeysDelegate = activateKeysDelegate;

        List<MainKey> mainKeys;
        try {
            mainKeys = readKeys(keyTypes);
        } catch (Exception e) {
            handleActivationError(e);
            return;
        }
        logKeyOperation(true, keyTypes, mainKeys, masterKey);
        for (MainKey mainKey : mainKeys) {
            // Locked mode is checked per key; when it is on, only project markers and some multi
            // virtual keys can be activated, and the switch decides which.
            if (preferenceService.isLockedMode()) {
                switch (mainKey.getType()) {
                    // Project markers are activated in locked mode even when masterKey names a
                    // different key, because activateKey is called here without matchesKey.
                    case PROJECT_MARKER: {
                        ProjectMarker projectMarker = (ProjectMarker) mainKey;
                        LogsRepository.DefaultImpls.logMessage$default(
                                logsRepository,
                                ComponentType.SDK,
                                LogType.WARNING,
                                "activateKey",
                                MapsKt.mapOf(
                                        new Pair<>("status", "keyLockedMode"),
                                        new Pair<>("id", projectMarker.getKeyId()),
                                        new Pair<>("description", projectMarker.getDescription()),
                                        new Pair<>("projectId", String.valueOf(projectMarker.project.getProjectId())),
                                        new Pair<>("type", KeyType.PROJECT_MARKER.name())),
                                null, null, 48, null);
                        activateKey(projectMarker);
                        continue;
                    }

                    case MULTI_VIRTUAL_KEY: {
                        MultiVirtualKey multiVirtualKey = (MultiVirtualKey) mainKey;
                        // keys of the active project starting with 01 stay usable in locked mode
                        if (multiVirtualKey.getKeyId().startsWith("01")) {
                            long keyProjectId = multiVirtualKey.project.getProjectId();
                            Long projectId = preferenceService.getActiveProjectId();
                            // A null active project id never matches, so such a key falls through
                            // to the blocked path below.
                            if (projectId != null && keyProjectId == projectId.longValue()) {
                                MetaData metaData = multiVirtualKey.metaData;
                                String metaDataText;
                                // A null metadata object, or one whose toString returns null, is
                                // logged as an empty string.
                                if (metaData == null || (metaDataText = metaData.toString()) == null) {
                                    metaDataText = "";
                                }
                                LogsRepository.DefaultImpls.logMessage$default(
                                        logsRepository,
                                        ComponentType.SDK,
                                        LogType.WARNING,
                                        "activateKey",
                                        MapsKt.mapOf(
                                                new Pair<>("status", "keyLockedMode"),
                                                new Pair<>("id", multiVirtualKey.getKeyId()),
                                                new Pair<>("description", multiVirtualKey.getDescription()),
                                                new Pair<>("projectId", String.valueOf(multiVirtualKey.project.getProjectId())),
                                                new Pair<>("type", KeyType.MULTI_VIRTUAL_KEY.name()),
                                                new Pair<>("metadata", metaDataText),
                                                new Pair<>("subkeys", String.valueOf(multiVirtualKey.subKeys.size()))),
                                        null, null, 48, null);
                                // Unlike project markers, this exempt path still honours masterKey
                                // through activateKeyWithVirtualKey.
                                activateKeyWithVirtualKey(multiVirtualKey, masterKey);
                                continue;
                            }
                        }
                        // only the requested key is reported as blocked
                        if (masterKey != null && !matchesKey(multiVirtualKey, masterKey)) {
                            continue;
                        }

                        // Reaching here means the key is blocked: it was not exempt, and either no
                        // masterKey was given or it matches this key; a warning is logged and
                        // nothing is transmitted.
                        LogsRepository.DefaultImpls.logMessage$default(
                                logsRepository,
                                ComponentType.SDK,
                                LogType.WARNING,
                                "keyBlocked",
                                MapsKt.mapOf(
                                        new Pair<>("status", "subVirtualKeyWasBlocked"),
                                        new Pair<>("id", multiVirtualKey.getKeyId())),
                                null, null, 48, null);
                        continue;
                    }

                    // In locked mode every other key type is skipped without a log entry.
                    default:
                        continue;
                }
            }
            // Reached only when locked mode is off; every key the switch handled has already
            // continued.
            activateKeyWithVirtualKey(mainKey, masterKey);
        }
    }

    @Override
    public void onRfInterfaceStateChanged(RfInterface rfInterface, RfInterfaceState state) {
        String interfaceName;
        // A null interface or name becomes an empty string here, while onLcMessageAdded logs "-"
        // for the same case.
        if (rfInterface == null || (interfaceName = rfInterface.name()) == null) {
            interfaceName = "";
        }
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.TELMEREX,
                LogType.INFO,
                "sdkRfInterfaceChangeEvent",
                MapsKt.mapOf(
                        new Pair<>("status", "sdkRfInterfaceChangeEvent"),
                        new Pair<>("interface", interfaceName),
                        new Pair<>("state", state != null ? telmerexParser.stateToString(state) : "-")),
                null, null, 48, null);
    }

    @Override
    public void onLcMessageAdded(int messageNumber, RfInterface rfInterface) {
        String interfaceName;
        if (rfInterface == null || (interfaceName = rfInterface.name()) == null) {
            interfaceName = "-";
        }
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.TELMEREX,
                LogType.INFO,
                "readerAddedLcMessageEvent",
                MapsKt.mapOf(
                        new Pair<>("status", "readerAddedLcMessageEvent"),
                        new Pair<>("messageNumber", String.valueOf(messageNumber)),
                        new Pair<>("interface", interfaceName)),
                Direction.INPUT, null, 32, null);
    }

    @Override
    public void onSdkActivated(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, RfInterface rfInterface) {
        String interfaceName;
        if (rfInterface == null || (interfaceName = rfInterface.name()) == null) {
            interfaceName = "";
        }
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.TELMEREX,
                LogType.INFO,
                "sdkActivatedEvent",
                MapsKt.mapOf(
                        new Pair<>("status", "sdkActivatedEvent"),
                        new Pair<>("mode", telmerexParser.modeToString(fileAddressingMode)),
                        new Pair<>("interface", interfaceName),
                        new Pair<>("id", String.valueOf(id))),
                null, null, 48, null);
    }

    @Override
    public void onSdkDeactivated(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, RfInterface rfInterface) {
        String interfaceName;
        if (rfInterface == null || (interfaceName = rfInterface.name()) == null) {
            interfaceName = "";
        }
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.TELMEREX,
                LogType.INFO,
                "sdkDeActivatedEvent",
                MapsKt.mapOf(
                        new Pair<>("status", "sdkDeActivatedEvent"),
                        new Pair<>("mode", fileAddressingMode != null ? telmerexParser.modeToString(fileAddressingMode) : "-"),
                        new Pair<>("interface", interfaceName),
                        new Pair<>("id", String.valueOf(id))),
                null, null, 48, null);
    }

    @Override
    public void onReaderConnect(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, int readerType, RfInterface rfInterface) {
        // Only the id, mode and reader type are logged; rfInterface is not included.
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.PERIPHERAL,
                LogType.INFO,
                "readerConnectEvent",
                MapsKt.mapOf(
                        new Pair<>("status", "readerConnectEventMessage"),
                        new Pair<>("id", String.valueOf(id)),
                        new Pair<>("mode", fileAddressingMode != null ? telmerexParser.modeToString(fileAddressingMode) : "-"),
                        new Pair<>("readerType", String.valueOf(readerType))),
                Direction.INPUT, null, 32, null);
    }

    @Override
    public void onReaderLcMessagePolling(
            LcMessageMode messageMode,
            RfInterface rfInterface
    ) {
        int modeRes;
        // Picks the resource for the mode label; a mode outside these two cases throws
        // NoWhenBranchMatchedException before anything is logged, and a null messageMode fails at
        // the switch itself.
        switch (messageMode) {
            case PLAIN:
                modeRes = R.string.plain;
                break;
            case ENCRYPTED_MACED_FILE_KEYS:
                modeRes = R.string.encryptedMacedFileKeys;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String interfaceName;
        if (rfInterface == null || (interfaceName = rfInterface.name()) == null) {
            interfaceName = "";
        }
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.PERIPHERAL,
                LogType.INFO,
                "readerLcMessagePollingEvent",
                MapsKt.mapOf(
                        new Pair<>("mode", context.getString(modeRes)),
                        new Pair<>("interface", interfaceName)),
                Direction.INPUT, null, 32, null);
    }

    @Override
    public void onMessageReceived(byte[] message, LcMessageMode mode, RfInterface rfInterface) {
        // The mode argument is not used; the parser receives this object as its delegate and
        // reports each parsed message back through onHandleMessage.
        telmerexParser.parseMessage(message, rfInterface, this);
    }

    @Override
    public void onHandleMessage(HandleMessageType handleMessageType, RfInterface rfInterface) {
        // Read into a local once, so the null check and the call see the same handler even if the
        // field is reassigned in between.
        HandleMessageDelegate handleMessageDelegate = this.handleMessageDelegate;
        if (handleMessageDelegate != null) {
            handleMessageDelegate.onHandleMessage(handleMessageType, rfInterface);
        }
    }

    public final void deactivateKey(MainKey mainKey, DeactivateKeysDelegate alternateMethodToDelegate) {
        // Only an activated project has its file deleted; otherwise the key is just logged as
        // already deactivated and no callback is made.
        if (mainKey.project.isActivated()) {
            LogsRepository.DefaultImpls.logMessage$default(
                    logsRepository,
                    ComponentType.SDK,
                    LogType.INFO,
                    "DeactivateKey",
                    MapsKt.mapOf(
                            new Pair<>("status", "keyDeActivated"),
                            new Pair<>("name", mainKey.getName()),
                            new Pair<>("id", mainKey.getKeyId()),
                            new Pair<>("projectID", String.valueOf(mainKey.project.getProjectId()))),
                    null, null, 48, null);
            try {
                telmerexWrapper.deleteFile(mainKey.project);
            } catch (Exception exception) {
                SdkStatus status;
                SollaviaError error;
                // A Telmerex exception whose SdkStatus field d is set is mapped by toSollaviaError
                // with no reason message; any other exception becomes FAIL_ACTIVATING_KEYS with
                // its text.
                if (exception instanceof TelmerexMobileSdkException
                        && (status = ((TelmerexMobileSdkException) exception).d) != null) {
                    error = ErrorMappersKt.toSollaviaError(status, null);
                } else {
                    error = new SollaviaError(SollaviaError.ErrorType.FAIL_ACTIVATING_KEYS, exception.toString());
                }
                // The error log's message is the localized prefix followed directly by the key
                // name and the exception text, with no separators between them.
                logsRepository.insertErrorLog(
                        new ErrorModel(
                                "TelmerexAccessImpl",
                                "deactivateKey",
                                error.getType().name(),
                                context.getString(R.string.deActivateOneKey) + mainKey.getName() + exception,
                                new Date()));
                // One Error response per key whose deletion fails; the remaining keys of the same
                // deactivateKeys call still run.
                alternateMethodToDelegate.deActivateKeysComplete(new SollaviaResponse.Error(error));
            }
        } else {
            LogsRepository.DefaultImpls.logMessage$default(
                    logsRepository,
                    ComponentType.SDK,
                    LogType.INFO,
                    "DeactivateKey",
                    MapsKt.mapOf(
                            new Pair<>("status", "keyAlreadyDeActivated"),
                            new Pair<>("name", mainKey.getName()),
                            new Pair<>("id", mainKey.getKeyId()),
                            new Pair<>("projectID", String.valueOf(mainKey.project.getProjectId()))),
                    null, null, 48, null);
        }
    }

    public final void activateKeyWithVirtualKey(MainKey mainKey, VirtualKey masterKey) {
        // With a masterKey, only a key that matchesKey accepts is handled. If masterKey is a
        // SubVirtualKey, that sub key itself is transmitted and the matching main key is not; for
        // example, a sub key whose key id equals a multi key's id activates just that sub key.
        if (masterKey != null) {
            if (matchesKey(mainKey, masterKey)) {
                if (masterKey instanceof SubVirtualKey) {
                    activateSubKey((SubVirtualKey) masterKey);
                } else {
                    activateKey(mainKey);
                }
            }
        } else {
            // Without a masterKey, the main key is activated first, then each of a
            // MultiVirtualKey's sub keys in list order; a failure on one is reported and the rest
            // still run.
            activateKey(mainKey);
            if (mainKey instanceof MultiVirtualKey) {
                MultiVirtualKey multiVirtualKey = (MultiVirtualKey) mainKey;
                LogsRepository.DefaultImpls.logMessage$default(
                        logsRepository,
                        ComponentType.SDK,
                        LogType.INFO,
                        "ActivateSubKeys",
                        MapsKt.mapOf(
                                new Pair<>("status", "subVirtualKeysToBeActivated"),
                                new Pair<>("id", multiVirtualKey.getKeyId()),
                                new Pair<>("numberSubKey", String.valueOf(multiVirtualKey.subKeys.size()))),
                        null, null, 48, null);
                for (SubVirtualKey subKey : multiVirtualKey.subKeys) {
                    activateSubKey(subKey);
                }
            }
        }
    }

    public final void activateSubKey(SubVirtualKey subKey) {
        String id = subKey.id;
        // The status is computed before any transmit, so it reflects the project's state on entry.
        String status =
                subKey.project.isActivated() ? "subKeyAlreadyActivate" : "subKeyActivated";

        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.SDK,
                LogType.INFO,
                "ActivateSubKey",
                MapsKt.mapOf(
                        new Pair<>("status", status),
                        new Pair<>("name", subKey.getName()),
                        new Pair<>("id", id),
                        new Pair<>("projectId", String.valueOf(subKey.project.getProjectId()))),
                null, null, 48, null);
        // An already activated project is only logged; transmitFile runs just for an inactive one,
        // and its failure goes to handleActivationError instead of propagating.
        if (!subKey.project.isActivated()) {
            try {
                telmerexWrapper.transmitFile(subKey.project);
            } catch (Exception exception) {
                handleActivationError(exception);
            }
        }
    }

    public final void activateKey(MainKey mainKey) {
        String id = mainKey.getKeyId();
        String status = mainKey.project.isActivated() ? "keyAlreadyActivate" : "keyActivated";

        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.SDK,
                LogType.INFO,
                "ActivateKey",
                MapsKt.mapOf(
                        new Pair<>("status", status),
                        new Pair<>("name", mainKey.getName()),
                        new Pair<>("id", id),
                        new Pair<>("projectID", String.valueOf(mainKey.project.getProjectId()))),
                null, null, 48, null);
        // Same rule as activateSubKey: transmit only an inactive project, report a failure through
        // handleActivationError and return normally.
        if (!mainKey.project.isActivated()) {
            try {
                telmerexWrapper.transmitFile(mainKey.project);
            } catch (Exception exception) {
                handleActivationError(exception);
            }
        }
    }

    public final void handleActivationError(Exception exception) {
        SollaviaError error;
        // For a Telmerex exception with a non-null d, the status reason, cast to SdkErrorReason,
        // supplies its description as the message passed to toSollaviaError, and a null reason
        // passes null. Any other exception becomes FAIL_ACTIVATING_KEYS with the exception text.
        if (exception instanceof TelmerexMobileSdkException && ((TelmerexMobileSdkException) exception).d != null) {
            SdkStatus status = ((TelmerexMobileSdkException) exception).d;
            TelmerexMobileSdkErrorReason reason = status.reason;
            String reasonMessage = reason != null ? ((SdkErrorReason) reason).description : null;
            error = ErrorMappersKt.toSollaviaError(status, reasonMessage);
        } else {
            error = new SollaviaError(SollaviaError.ErrorType.FAIL_ACTIVATING_KEYS, exception.toString());
        }

        // The error log stores the localized prefix plus the error type name as its message and
        // the exception text as its detail.
        logsRepository.insertErrorLog(
                new ErrorModel(
                        "TelmerexAccessImpl",
                        "activateKeyWithTelmerex",
                        context.getString(R.string.activateOneKey) + error.getType().name(),
                        exception.toString(),
                        new Date()));
        // Produces one Error response per failed key read or transmit; successful activations send nothing.
        activateKeysDelegate.activateKeysComplete(new SollaviaResponse.Error(error));
    }

    public final void logKeyOperation(
            boolean isActivation,
            List<? extends KeyType> keyTypes,
            List<? extends MainKey> mainKeys,
            VirtualKey masterKey
    ) {
        // Nothing is logged when masterKey is given, so single-key operations leave no batch
        // summary.
        if (masterKey == null) {
            String method = isActivation ? "keyToBeActivated" : "deActivateKeys";
            String status =
                    !isActivation ? "virtualKeysToBeDeActivated" : "keyToBeActivated";
            List<String> names = new ArrayList<>();
            for (KeyType keyType : keyTypes) {
                names.add(keyType.name());
            }
            // A single type is logged by its name; otherwise the types are comma-joined with no
            // limit, which gives an empty string for an empty list.
            String type = names.size() == 1
                    ? names.get(0)
                    : CollectionsKt.joinToString(keyTypes, ",", "", "", -1, "...", null);

            LogsRepository.DefaultImpls.logMessage$default(
                    logsRepository,
                    ComponentType.SDK,
                    LogType.INFO,
                    method,
                    MapsKt.mapOf(
                            new Pair<>("status", status),
                            new Pair<>("number", String.valueOf(mainKeys.size())),
                            new Pair<>("type", type)),
                    null, null, 48, null);
        }
    }

    /**
     * Determines if a MainKey matches a VirtualKey
     * @param mainKey The main key to compare
     * @param virtualKey The virtual key to compare
     * @return true if the main key id equals the key id of a sub key, or the id of any other virtual key
     */
    public final boolean matchesKey(MainKey mainKey, VirtualKey virtualKey) {
        // Objects.equals lets two null ids match. For example, a main key with key id "K1" matches
        // a plain virtual key whose getId is "K1", and a sub key whose getKeyId is "K1".
        return virtualKey instanceof SubVirtualKey
                ? Objects.equals(mainKey.getKeyId(), ((SubVirtualKey) virtualKey).getKeyId())
                : Objects.equals(mainKey.getKeyId(), virtualKey.getId());
    }
}
