/*
 * Builds DeviceInfo records for the owning session, coalesces partial records in a bounded deque,
 * and sends complete ones to the backend. collect and collectDetailed read platform and session
 * data directly. enqueue adds a partial record and then merges the deque down to one entry. flush
 * takes that entry, enriches it if needed and, when it is complete, stores it and passes it to
 * updateCard. Storage and service failures become FailureException and are rethrown as
 * PluginStatusException carrying the same status.
 */
package device.info;

import android.os.Build;

import app.backend.BackendAdapter;
import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.error.RfStatus;

import model.DeviceInfo;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.config.PlatformType;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.pluginstatus.PluginStatusException;
import com.telmerex.mobile.sdk.services.ServiceException;
import com.telmerex.mobile.sdk.statuses.FailureException;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.storage.StorageException;

import java.util.concurrent.LinkedBlockingDeque;

public class DeviceInfoCollector {

  /**
   * Declared as CardSession, but collect, collectDetailed and flush cast it to MobileSdkSession,
   * so any other implementation fails there with ClassCastException.
   */
  public CardSession owner;

  /**
   * Stays null until flush handles a complete record, and getLastDeviceInfo throws while it is
   * null.
   */
  public DeviceInfo lastDeviceInfo;
  public LinkedBlockingDeque<DeviceInfo> pending;
  /**
   * Bound of the pending deque. addLast throws IllegalStateException once 11 entries are held.
   */
  private static final int CAPACITY = 11;

  public DeviceInfoCollector(CardSession owner) {
    this.owner = owner;
    this.pending = new LinkedBlockingDeque<>(CAPACITY);
    this.lastDeviceInfo = null;
  }

  /**
   * Takes vendor, model and OS release from Build, uses a fixed SDK version string and the ANDROID
   * platform, reads the push type from storage, and takes the token and credentials from the
   * session.
   */
  public DeviceInfo collect() throws PluginStatusException {
    try {
      String vendor = Build.MANUFACTURER;
      String phoneModel = Build.MODEL;
      String osVersion = Build.VERSION.RELEASE;
      PlatformType platformType = PlatformType.ANDROID;
      MobileSdkSession session = (MobileSdkSession) owner;
      PushProvider pushProvider;
      try {
        pushProvider = session.coreManager.getPushType();
      } catch (StorageException e) {
        // Wrapping the storage error lets the outer catch turn every failure into one
        // PluginStatusException with the original status.
        throw new FailureException(e.getStatus(), e);
      }

      return new DeviceInfo(
          vendor,
          phoneModel,
          osVersion,
          "2.4.5.0",
          pushProvider,
          ((MobileSdkSession) owner).getPushToken(),
          ((MobileSdkSession) owner).getCredentials(),
          platformType,
          ((MobileSdkSession) owner).coreManager.securityCategory);
    } catch (FailureException e) {
      throw new PluginStatusException(e.status);
    }
  }

  /**
   * The new entry goes to the tail, then merge drains the whole deque and the result is appended.
   * Afterwards exactly one entry remains.
   */
  public void enqueue(DeviceInfo partialDeviceInfo) {
    // add to the tail of LinkedBlockingDeque
    pending.addLast(partialDeviceInfo);

    // coalesce the queue into a single entry
    DeviceInfo coalescedInfo = merge();
    pending.add(coalescedInfo);
  }

  /**
   * Unlike collect, it takes every field from the session or its storage, and the first storage
   * read that fails aborts the whole call.
   */
  public DeviceInfo collectDetailed() throws PluginStatusException {
    try {
      MobileSdkSession session = (MobileSdkSession) owner;
      String vendor = session.getPhoneVendor();
      String phoneModel = session.getPhoneModel();
      String osVersion = session.getOsVersion();
      String sdkVersion = session.getSdkVersion();
      PushProvider pushProvider;
      try {
        pushProvider = session.coreManager.getPushType();
      } catch (StorageException e) {
        throw new FailureException(e.getStatus(), e);
      }
      String pushToken = session.getPushToken();
      RfStatus rfStatus;
      try {
        rfStatus = session.coreManager.getSupportedFlags();
      } catch (StorageException e) {
        throw new FailureException(e.getStatus(), e);
      }
      PlatformType platformType;
      try {
        platformType = session.coreManager.getOsType();
      } catch (StorageException e) {
        throw new FailureException(e.getStatus(), e);
      }
      SecurityCategory securityCategory;
      try {
        securityCategory = session.coreManager.tables.getDeviceInfo();
      } catch (StorageException e) {
        throw new FailureException(e.getStatus(), e);
      }
      return new DeviceInfo(
          vendor,
          phoneModel,
          osVersion,
          sdkVersion,
          pushProvider,
          pushToken,
          rfStatus,
          platformType,
          securityCategory);

    } catch (FailureException e) {
      throw new PluginStatusException(e.status);
    }
  }

  public DeviceInfo getLastDeviceInfo() throws PluginStatusException {
    // Callers that ask before any complete record has been flushed get a GENERAL_ERROR status
    // instead of null.
    if (lastDeviceInfo == null) {
      SdkStatus status =
          ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "device info should not be null");
      throw new PluginStatusException(status);
    }

    return lastDeviceInfo;
  }

  /**
   * Drains the deque from head to tail, and a later non-null field overwrites an earlier one, so
   * the newest value wins for each field. For example, entries {model A, token null} then {model
   * null, token T} merge to model A and token T. enriched is true if any entry had it set;
   * otherwise it keeps the no-argument constructor's value. An empty deque returns that fresh,
   * unfilled DeviceInfo.
   */
  public final DeviceInfo merge() {
    DeviceInfo merged = new DeviceInfo();
    boolean enriched = false;
    while (!pending.isEmpty()) {
      DeviceInfo element = pending.poll();
      if (element.manufacturer != null) {
        merged.manufacturer = element.manufacturer;
      }
      if (element.model != null) {
        merged.model = element.model;
      }
      if (element.osVersion != null) {
        merged.osVersion = element.osVersion;
      }
      if (element.sdkVersion != null) {
        merged.sdkVersion = element.sdkVersion;
      }
      if (element.pushProvider != null) {
        merged.pushProvider = element.pushProvider;
      }
      if (element.pushToken != null) {
        merged.pushToken = element.pushToken;
      }
      if (element.rfStatus != null) {
        merged.rfStatus = element.rfStatus;
      }
      if (element.platformType != null) {
        merged.platformType = element.platformType;
      }
      if (element.securityCategory != null) {
        merged.securityCategory = element.securityCategory;
      }
      if (element.enriched) {
        enriched = true;
      }
    }

    if (enriched) {
      merged.enriched = true;
    }

    return merged;
  }

  public void flush() throws PluginStatusException {
    // With nothing pending, flush does nothing and raises no error.
    if (pending.isEmpty()) {
      return;
    }

    try {
      DeviceInfo partialDeviceInfo = pending.poll();
      // poll returns null only if the deque emptied between the isEmpty check and this call.
      if (partialDeviceInfo == null) {
        SdkStatus status =
            ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "device info should not be null");
        throw new PluginStatusException(status);
      }

      DeviceInfo deviceInfo;
      // Records that are already enriched skip DeviceInfo.enrich, which consumes a task taken from
      // the session.
      if (partialDeviceInfo.enriched) {
        deviceInfo = partialDeviceInfo;
      } else {
        deviceInfo = DeviceInfo.enrich(((MobileSdkSession) owner).takeTask(), partialDeviceInfo);
      }

      // An incomplete record has already been polled, so it is dropped without being stored or
      // sent.
      if (deviceInfo.isComplete()) {
        lastDeviceInfo = deviceInfo;
        MobileSdkSession session = (MobileSdkSession) owner;
        // lastDeviceInfo and this flag are set before updateCard runs, so they stay set even if
        // the update throws.
        session.deviceInfoUpdated = true;
        try {
          ((BackendAdapter) session.registrationManager).updateCard(deviceInfo);
        } catch (ServiceException e) {
          throw new FailureException(e.status);
        }
      }
    } catch (FailureException e) {
      throw new PluginStatusException(e.status);
    }
  }
}
