/*
 * setBleEnabled and setNfcEnabled both route to updateRfInterfaceState. That method treats the
 * wrapper's isInterfaceSupported answer as the current state and calls enableInterface or
 * disableInterface only when the requested state differs from it. sendDataToPeripheral builds a
 * five-byte message, logs it as OUTPUT and sends it in PLAIN mode. readerPasswordRequestEvent, an
 * inherited callback, logs only whether a password arrived and its length, as INPUT. The class
 * keeps no state beyond its three injected collaborators.
 */
package com.sollavia.sdk.feature.utils.manager;

import android.content.Context;

import com.sollavia.sdk.R;
import com.sollavia.sdk.core.extensions.MapperExtensionsKt;
import com.sollavia.sdk.core.repository.LogsRepository;
import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.ErrorModel;
import com.sollavia.sdk.domain.logs.LogType;
import com.sollavia.sdk.domain.response.HandleMessageType;
import com.sollavia.sdk.domain.response.error.AccessError;
import com.sollavia.sdk.domain.response.error.SollaviaError;
import com.sollavia.sdk.wrapper.TelmerexWrapper;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

/**
 * Turns BLE and NFC_HCE on or off through telmerexWrapper, sends the peripheral message and logs each
 * step. Wrapper failures are logged or passed to a delegate, never rethrown.
 */
public final class TelmerexUtilsImpl implements TelmerexUtils {

    public final TelmerexWrapper telmerexWrapper;
    public final LogsRepository logsRepository;
    public final Context context;

    public TelmerexUtilsImpl(
        TelmerexWrapper telmerexWrapper,
        LogsRepository logsRepository,
        Context context
    ) {
        Intrinsics.checkNotNullParameter(telmerexWrapper, "telmerexWrapper");
        Intrinsics.checkNotNullParameter(logsRepository, "logsRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.telmerexWrapper = telmerexWrapper;
        this.logsRepository = logsRepository;
        this.context = context;
    }

    @Override
    public void setPushToken(String token, TelmerexMobileSdkPushType pushType) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(pushType, "pushType");

        try {
            this.telmerexWrapper.registerPush(token, pushType);
        } catch (Exception e) {
            // Mask 16 sets bit 4, so the null date argument is replaced by the method's default.
            LogsRepository.DefaultImpls.logError$default(this.logsRepository, "TelmerexUtils", "setPushToken", SollaviaError.ErrorType.GENERAL_ERROR.name(), "Error while setting push token.", (Date) null, 16, (Object) null);
        }
    }

    @Override
    public void sendDataToPeripheral(boolean userInteraction, RfInterface rfInterface, HandleMessageDelegate delegate) {
        Intrinsics.checkNotNullParameter(rfInterface, "rfInterface");
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        byte plainData = 1;
        byte recordCount = 1;
        // Example: userInteraction true gives the bytes 1, 17, 0, 1, 1, and false gives 1, 17, 0,
        // 1, 0. Only the last byte varies.
        byte[] data = MapperExtensionsKt.bytesOf((byte) 1, (byte) 17, (byte) 0, recordCount, userInteraction ? plainData : 0);

        try {
            // The message is logged before sending, so the attempt is recorded even when
            // sendMessage throws, and a failure in this log call also lands in the catch. Mask 32
            // sets bit 5, so the null date takes its default.
            LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, "sendDataToPeripheral", MapsKt.mapOf(TuplesKt.to("status", "sendDataToPeripheral"), TuplesKt.to("userInteraction", String.valueOf(userInteraction)), TuplesKt.to("data", MapperExtensionsKt.bytesToString(data))), Direction.OUTPUT, (Date) null, 32, (Object) null);
            this.telmerexWrapper.sendMessage(data, LcMessageMode.PLAIN, rfInterface);
        } catch (Exception e) {
            // The error text joins the failSendingLcMessage string resource, the data as
            // bytesToString renders it, and the exception message.
            AccessError accessError = new AccessError(AccessError.ErrorType.GENERAL_ERROR, this.context.getString(R.string.failSendingLcMessage) + " " + MapperExtensionsKt.bytesToString(data) + " error:" + e.getMessage());
            LogsRepository.DefaultImpls.logError$default(this.logsRepository, "TelmerexUtils", "sendDataToPeripheral", accessError.getType().name(), accessError.getText(), (Date) null, 16, (Object) null);
            // The delegate receives the error along with the same rfInterface, so callers learn of
            // a failed send through this callback rather than through an exception.
            delegate.onHandleMessage(new HandleMessageType.Error(accessError), rfInterface);
        }
    }

    @Override
    public void readerPasswordRequestEvent(byte[] password, RfInterface rfInterface) {
        // A LinkedHashMap keeps status ahead of dataLength in the logged entry.
        Map event = new LinkedHashMap();
        // Only the password's presence and length are logged, never its bytes. For example, a
        // 4-byte password logs dataLength "4".
        if (password == null) {
            event.put("status", "readerPasswordWithoutData");
        } else {
            event.put("status", "readerPasswordWithData");
            event.put("dataLength", String.valueOf(password.length));
        }

        // The entry is marked INPUT, and mask 32 lets the date parameter take its default.
        LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.TELMEREX, LogType.INFO, "readerPasswordRequestEvent", event, Direction.INPUT, (Date) null, 32, (Object) null);
    }

    public final void updateRfInterfaceState(boolean active, RfInterface rfInterface) {
        try {
            Map event = new LinkedHashMap();
            // The result is used as the interface's current on or off state: true makes an
            // activation a no-op and lets a deactivation proceed.
            boolean intSupported = this.telmerexWrapper.isInterfaceSupported(rfInterface);
            String eventCode;
            switch (rfInterface) {
                case NFC_HCE:
                    eventCode = "updateStateNFC";
                    break;
                case BLE:
                    eventCode = "updateStateBLE";
                    break;
                // Only NFC_HCE and BLE are handled here. Any other value throws, and the catch
                // below turns that into an error log.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // There are four outcomes. Active and supported logs interfaceAlreadyActivated. Active
            // and not supported logs interfaceActivated, then enables. Inactive and supported logs
            // interfaceDeActivated, then disables. Inactive and not supported logs
            // interfaceAlreadyDeActivated.
            if (active) {
                if (intSupported) {
                    event.put("status", "interfaceAlreadyActivated");
                    LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, eventCode, event, (Direction) null, (Date) null, 48, (Object) null);
                } else {
                    event.put("status", "interfaceActivated");
                    LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, eventCode, event, (Direction) null, (Date) null, 48, (Object) null);
                    // The log entry is written before enableInterface runs, so an
                    // interfaceActivated entry can exist even when the call then throws and the
                    // catch records an error.
                    this.telmerexWrapper.enableInterface(rfInterface);
                }
            } else if (intSupported) {
                event.put("status", "interfaceDeActivated");
                LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, eventCode, event, (Direction) null, (Date) null, 48, (Object) null);
                this.telmerexWrapper.disableInterface(rfInterface);
            } else {
                event.put("status", "interfaceAlreadyDeActivated");
                LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, eventCode, event, (Direction) null, (Date) null, 48, (Object) null);
            }
        } catch (Exception e) {
            // This failure is written through insertErrorLog with the current time. The text names
            // the interface and includes the exception's string form.
            ErrorModel errorModel = new ErrorModel("TelmerexUtilsImpl", "activeRfInterface", SollaviaError.ErrorType.GENERAL_ERROR.name(), "When active/deactivate inferface " + rfInterface.name() + " error: " + e, new Date());
            this.logsRepository.insertErrorLog(errorModel);
        }

    }

    @Override
    public void setBleEnabled(boolean bleEnabled) {
        // Example: setBleEnabled(false) while BLE reports as supported logs interfaceDeActivated
        // and calls disableInterface(BLE).
        this.updateRfInterfaceState(bleEnabled, RfInterface.BLE);
    }

    @Override
    public void setNfcEnabled(boolean nfcEnabled) {
        this.updateRfInterfaceState(nfcEnabled, RfInterface.NFC_HCE);
    }

    @Override
    public String getTelmerexSdkVersion() {
        return this.telmerexWrapper.getTelmerexSdkVersion();
    }
}
