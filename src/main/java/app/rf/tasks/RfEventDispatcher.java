package app.rf.tasks;

import app.codec.CardSession;
import app.telmerex.neon.ErrorMapper;
import neon.SdkStatus;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import handlers.ConnectionHandler;
import handlers.FileSession;
import handlers.ResultHandler;
import handlers.RfInterfaceHandler;
import handlers.RfTargetHandler;

import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each listener callback is submitted to the pool as its own task, so callbacks may run
 * concurrently and in any order.
 */
public class RfEventDispatcher {

    public CardSession listener;
    public LinkedList<FileSession> pendingTasks;
    public LinkedList<FileSession> activeTasks;
    public LinkedList<ResultHandler> resultListeners;
    public LinkedList<RfInterfaceHandler> statusListeners;
    public LinkedList<ConnectionHandler> connectTasks;
    public LinkedList<RfTargetHandler> rfTasks;
    public ExecutorService executor;

    public RfEventDispatcher(CardSession parent){
        this.listener = parent;
        this.pendingTasks = new LinkedList<FileSession>();
        this.activeTasks = new LinkedList<FileSession>();
        this.resultListeners = new LinkedList<ResultHandler>();
        this.statusListeners = new LinkedList<RfInterfaceHandler>();
        this.connectTasks = new LinkedList<ConnectionHandler>();
        this.rfTasks = new LinkedList<RfTargetHandler>();
        // A cached pool creates threads on demand with no upper bound and reuses idle ones.
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * A null mode makes the switch throw NullPointerException. Any constant other than PLAIN or
     * ENCRYPTED_MACED_FILE_KEYS maps to null.
     */
    public final LcMessageMode toLcMessageMode(com.telmerex.mobile.sdk.i0.e_2 mode){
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
    public final TelmerexMobileSdkFileAddressingMode toFileAddressingMode(com.telmerex.mobile.sdk.i0.a_2 mode){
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
    public final RfInterface toRfInterface(com.telmerex.mobile.sdk.i0.f_2 tech){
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
    public void dispatchResult(com.telmerex.mobile.sdk.s0.h result){
        if(this.resultListeners.isEmpty())
            return;
        // Status is OK when a() is true, otherwise REGISTRATION_FAILED. One status object is
        // shared by every task.
        SdkStatus sdkStatus = ErrorMapper.fromStatus(
                (result.a()) ? TelmerexMobileSdkError.OK :
                        TelmerexMobileSdkError.REGISTRATION_FAILED, result);
        // An exception thrown inside a task stays in its discarded Future. Only submission
        // failures reach this catch, and they are dropped.
        try{
            for(ResultHandler handler : this.resultListeners){
                ResultTask rtask = new ResultTask(handler, sdkStatus);
                executor.submit(rtask);
            }
        }catch(Exception e){ }
    }

    /**
     * Same gating and mapping as dispatchResult, but handlers receive onStatus. The check is on
     * resultListeners, the same list it notifies.
     */
    public void dispatchStatus(com.telmerex.mobile.sdk.s0.h result){
        if(this.resultListeners.isEmpty())
            return;
        SdkStatus sdkStatus = ErrorMapper.fromStatus(
                (result.a()) ? TelmerexMobileSdkError.OK :
                        TelmerexMobileSdkError.REGISTRATION_FAILED, result);
        try{
            for(ResultHandler handler : this.resultListeners){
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
            this.handler.onResult(this.error);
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
            this.handler.onStatus(this.error);
            return null;
        }
    }
}
