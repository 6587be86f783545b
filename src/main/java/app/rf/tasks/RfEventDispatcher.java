package app.rf.tasks;

import app.codec.CardSession;
import app.telmerex.neon.ErrorMapper;
import app.telmerex.neon.SdkStatus;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.ConnectionHandler;
import listener.FileSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;

import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each listener callback is submitted to the pool as its own task, so callbacks may run
 * concurrently and in any order.
 */
public class RfEventDispatcher {

    public CardSession session;
    public LinkedList<FileSession> fileListeners;
    public LinkedList<FileSession> eventListeners;
    public LinkedList<ResultHandler> unregisterListeners;
    public LinkedList<RfInterfaceHandler> registrationListeners;
    public LinkedList<ConnectionHandler> syncListeners;
    public LinkedList<RfTargetHandler> statusListeners;
    public ExecutorService executor;

    public RfEventDispatcher(CardSession parent){
        this.session = parent;
        this.fileListeners = new LinkedList<FileSession>();
        this.eventListeners = new LinkedList<FileSession>();
        this.unregisterListeners = new LinkedList<ResultHandler>();
        this.registrationListeners = new LinkedList<RfInterfaceHandler>();
        this.syncListeners = new LinkedList<ConnectionHandler>();
        this.statusListeners = new LinkedList<RfTargetHandler>();
        // A cached pool creates threads on demand with no upper bound and reuses idle ones.
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * A null mode makes the switch throw NullPointerException. Any constant other than PLAIN or
     * ENCRYPTED_MACED_FILE_KEYS maps to null.
     */
    public final LcMessageMode toLcMessageMode(com.telmerex.mobile.sdk.types.FileKeyMode mode){
        switch(mode){
            case PLAIN:
                return LcMessageMode.PLAIN;
            case ENCRYPTED_MACED_FILE_KEYS:
                return LcMessageMode.ENCRYPTED_MACED_FILE_KEYS;
            default:
                return null;
        }
    }

    /**
     * Unlike the other two mappers, an unmatched mode falls back to LC_MOBILE_APP_ID rather than
     * null.
     */
    public final TelmerexMobileSdkFileAddressingMode toFileAddressingMode(com.telmerex.mobile.sdk.lib.AddressingMode mode){
        switch(mode){
            case ProjectIdMode:
                return TelmerexMobileSdkFileAddressingMode.LC_PROJECT_ID;
            case MobileAppIdMode:
                return TelmerexMobileSdkFileAddressingMode.LC_MOBILE_APP_ID;
            default:
                return TelmerexMobileSdkFileAddressingMode.LC_MOBILE_APP_ID;
        }
    }

    /**
     * HCE maps to NFC_HCE, and any other value yields null, so callers must handle a null
     * interface.
     */
    public final RfInterface toRfInterface(com.telmerex.mobile.sdk.types.NfcTechnology tech){
        switch(tech){
            case BLE:
                return RfInterface.BLE;
            case HCE:
                return RfInterface.NFC_HCE;
            default:
                return null;
        }
    }

    /**
     * Does nothing when no result listener is registered.
     */
    public void dispatchResult(com.telmerex.mobile.sdk.core.SdkStatus result){
        if(this.unregisterListeners.isEmpty())
            return;
        // Status is OK when isOk() is true, otherwise REGISTRATION_FAILED. One status object is
        // shared by every task.
        SdkStatus sdkStatus = ErrorMapper.fromStatus(
                (result.isOk()) ? TelmerexMobileSdkError.OK :
                        TelmerexMobileSdkError.REGISTRATION_FAILED, result);
        // An exception thrown inside a task stays in its discarded Future. Only submission
        // failures reach this catch, and they are dropped.
        try{
            for(ResultHandler handler : this.unregisterListeners){
                ResultTask rtask = new ResultTask(handler, sdkStatus);
                executor.submit(rtask);
            }
        }catch(Exception e){ }
    }

    /**
     * Same gating and mapping as dispatchResult, but handlers receive onStatus. The check is on
     * unregisterListeners, the same list it notifies.
     */
    public void dispatchStatus(com.telmerex.mobile.sdk.core.SdkStatus result){
        if(this.unregisterListeners.isEmpty())
            return;
        SdkStatus sdkStatus = ErrorMapper.fromStatus(
                (result.isOk()) ? TelmerexMobileSdkError.OK :
                        TelmerexMobileSdkError.REGISTRATION_FAILED, result);
        try{
            for(ResultHandler handler : this.unregisterListeners){
                StatusTask rtask = new StatusTask(handler, sdkStatus);
                executor.submit(rtask);
            }
        }catch(Exception e){ }
    }

    /** Internal task classes **/

    private static class ResultTask implements Callable {

        private final ResultHandler handler;
        private final SdkStatus error;

        public ResultTask(ResultHandler handler, SdkStatus code){
            this.handler = handler;
            this.error = code;
        }

        @Override
        public Object call() {
            this.handler.onRegistrationStartDone(this.error);
            return null;
        }
    }

    private static class StatusTask implements Callable {

        private final ResultHandler handler;
        private final SdkStatus error;

        public StatusTask(ResultHandler handler, SdkStatus code){
            this.handler = handler;
            this.error = code;
        }

        @Override
        public Object call() {
            this.handler.onConfirmRegisterDone(this.error);
            return null;
        }
    }
}
