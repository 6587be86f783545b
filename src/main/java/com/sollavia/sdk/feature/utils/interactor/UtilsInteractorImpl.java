/*
 * The caller setters log an updateBLE or updateNFC INFO entry, store the wanted flag, and then run
 * the shared update step. The repository setters run only the update step and leave the flags
 * unchanged. The update step calls telmerexManager.setVerbose for BLE and setSilent for NFC, and
 * does so only while telmerexManager reports that it is registered. One version string is fixed in
 * code and the other comes from telmerexManager. Push tokens pass straight through to
 * telmerexManager.
 */
package com.sollavia.sdk.feature.utils.interactor;

import android.content.Context;

import kotlin.collections.MapsKt;

import com.sollavia.sdk.core.repository.LogsRepository;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.PushType;
import com.sollavia.sdk.domain.logs.LogType;
import com.sollavia.sdk.feature.TelmerexManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

/**
 * Forwards interface switches to telmerexManager and remembers, per interface, whether the caller
 * wants it on. Repository-driven updates respect that choice.
 */
public final class UtilsInteractorImpl implements UtilsInteractor {
    public final LogsRepository logsRepository;
    public final TelmerexManager telmerexManager;

    /**
     * Holds the caller's last choice for each interface. It is read only when an activation
     * arrives, because deactivation ignores it.
     */
    public boolean bleActive;
    public boolean nfcActive;

    public UtilsInteractorImpl(
        LogsRepository logsRepository,
        Context context,
        TelmerexManager telmerexManager
    ) {
        Intrinsics.checkNotNullParameter(logsRepository, "logsRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(telmerexManager, "telmerexManager");
        this.logsRepository = logsRepository;
        this.telmerexManager = telmerexManager;
        // Both flags start true, so a repository report that an interface is active is acted on
        // before any caller has chosen.
        bleActive = true;
        nfcActive = true;
    }

    @Override
    public void setBleEnabled(boolean bleEnabled) {
        String bleStatus = bleEnabled ? "interfaceToBeActivated" : "interfaceToBeDeActivated";
        // Mask 48 sets bits 4 and 5, so the two null arguments are replaced by the method's
        // defaults. The trailing null is the marker argument Kotlin passes.
        LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, "updateBLE", MapsKt.mapOf((TuplesKt.to("status", bleStatus))), null, null, 48, null);
        // The choice is stored before the update because updateBleState reads bleActive. If
        // setBleEnabled(true) followed an earlier false and the flag were not yet updated, the
        // update would return without calling setVerbose.
        this.bleActive = bleEnabled;
        this.updateBleState(bleEnabled);
    }

    @Override
    public void setNfcEnabled(boolean nfcEnabled) {
        String nfcStatus = nfcEnabled ? "interfaceToBeActivated" : "interfaceToBeDeActivated";
        LogsRepository.DefaultImpls.logMessage$default(this.logsRepository, ComponentType.SDK, LogType.INFO, "updateNFC", MapsKt.mapOf((TuplesKt.to("status", nfcStatus))), null, null, 48, null);
        this.nfcActive = nfcEnabled;
        this.updateNfcState(nfcEnabled);
    }

    // Activation also needs the interface to be wanted; deactivation only needs a registered manager.
    public final void updateBleState(boolean isActive) {
        if (isActive) {
            // Example: the caller set BLE off, then the repository reports true. bleActive is
            // false, so the method returns here and setVerbose(true) is never called.
            if (!this.bleActive || !this.telmerexManager.isRegistered()) {
                return;
            }

            this.telmerexManager.setVerbose(isActive);
        } else if (this.telmerexManager.isRegistered()) {
            this.telmerexManager.setVerbose(isActive);
        }

    }

    // Activation also needs the interface to be wanted; deactivation only needs a registered manager.
    public final void updateNfcState(boolean isActive) {
        if (isActive) {
            // Same rule as for BLE: an activation goes through only when the caller still wants
            // NFC and the manager is registered.
            if (!this.nfcActive || !this.telmerexManager.isRegistered()) {
                return;
            }

            this.telmerexManager.setSilent(isActive);
        } else if (this.telmerexManager.isRegistered()) {
            this.telmerexManager.setSilent(isActive);
        }

    }

    @Override
    public void setNfcStateFromRepository(boolean isActive) {
        // Calls the update step directly and leaves nfcActive alone, so a repository report never
        // overwrites the caller's choice.
        this.updateNfcState(isActive);
    }

    @Override
    public void setBleStateFromRepository(boolean isActive) {
        this.updateBleState(isActive);
    }

    @Override
    public String getDKSdkVersion() {
        // This version is a constant in code, unlike getTelmerexSdkVersion, which asks
        // telmerexManager.
        return "4.0.0";
    }

    @Override
    public String getTelmerexSdkVersion() {
        return this.telmerexManager.getTelmerexSdkVersion();
    }

    @Override
    public void setPushToken(String token, PushType pushType) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        // Token and pushType are passed on unchanged once both are known to be non-null.
        this.telmerexManager.setPushToken(token, pushType);
    }
}
