/*
 * Runs host card emulation for an Android app. The constructor checks for an NFC adapter and card
 * emulation, then listens for adapter state broadcasts and keeps a synchronized list of service
 * records, each keyed by id and addressing mode. Enabling or disabling a record adds or removes
 * its AID in the handler component's dynamic "other" AID list. While hceBusy is set, or NFC is not
 * ready, the change is only recorded in the record's state, and updateHceState applies it later
 * while it drives the HCE state machine. Shared state is guarded by this object's monitor and by
 * lock, and most methods hold both.
 */
package app.nfc.hce;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;

import adapter.HceCallbackAdapter;
import adapter.HceServiceRecord;
import adapter.ServiceEventRunnable;
import listener.RfInterfaceListener;
import com.telmerex.mobile.sdk.hce.HceState;
import com.telmerex.mobile.sdk.hce.NfcAdapterState;
import com.telmerex.mobile.sdk.hce.ServiceState;
import com.telmerex.mobile.sdk.dberror.DbHceException;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceHandler;
import core.HceCallback;
import core.HceUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * HCE Controller
 */

public final class HceController implements HceLibCallback {

	/**
	 * Lets the anonymous ServiceConnection hand the outer instance to setLibCallback.
	 */
	public final HceController controller = this;
	public Context context;
	public PackageManager packageManager;
	public NfcAdapter nfcAdapter;
	public CardEmulation cardEmulation;
	public ComponentName hceHandlerComponent;
	public ComponentName hceExchangeComponent;
	public HceCallback callback;
	public NfcAdapterState adapterState;
	/**
	 * Records are identified by the (id, mode) pair. addService reuses an existing pair, and
	 * findService returns the first match.
	 */
	public List<HceServiceRecord> services;
	public UUID appUuid;
	public HceState hceState;
	public boolean hceSupported;
	public boolean nfcReady;
	/**
	 * The HceStateInit case of updateHceState advances only while this is true. It is set when NFC
	 * turns on and cleared when NFC is found off.
	 */
	public boolean pendingReinit;
	/**
	 * Set by onDataReceived and cleared by onErrorCode and by adapter state changes. While it is
	 * true, enable and disable only mark records with a busy state.
	 */
	public boolean hceBusy;
	/**
	 * Guards the service list and record states. Monitors are reentrant, so the nested
	 * acquisitions of lock and this inside one call do not block.
	 */
	public final Object lock;

	/**
	 * Acts only on adapter state broadcasts, and only when the derived on/off value differs from
	 * the stored adapterState.
	 */
	public final BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED
					.equals(intent.getAction())) {
				// Only isEnabled() is consulted, so turning-on and turning-off transitions count
				// as off.
				NfcAdapterState state = NfcAdapterState.NfcAdapterStateOff;
				if (nfcAdapter.isEnabled()) {
					state = NfcAdapterState.NfcAdapterStateOn;
				}
				if ( adapterState != state )
				{
					adapterState = state;
					synchronized (HceController.this) {
						// isNfcEnabled re-reads the adapter and also rewrites adapterState.
						nfcReady = isNfcEnabled();
						if (!nfcReady) {
							// mark enabled services as not ready
							synchronized (lock) {
								boolean notify = false;
								long id = 0;
								AddressingMode mode = AddressingMode.MobileAppIdMode;
								// Runs once per record. Each pass rescans the whole list and keeps
								// the id and mode of the last record whose isEnabled() is true. It
								// then marks that record not ready and posts a ServiceEvent to the
								// callback's handler.
								for (int i=0;i<services.size();i++) {
									notify = false;
									for (HceServiceRecord service : services) {
										if (service.isEnabled()) {
											notify = true;
											id = service.id;
											mode = service.mode;
										}
									}
									if (notify) {
										HceServiceRecord record = findService(id, mode);
										if (record != null) {
											record.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
											if (callback != null) {
												HceCallbackAdapter callbackAdapter = (HceCallbackAdapter) callback;
												ServiceEventRunnable serviceEvent = new ServiceEventRunnable(callbackAdapter,id, mode);
												callbackAdapter.handler.post(serviceEvent);
											}
										}
									}
								}
							}
						} else {
							// NFC came back on, so pendingReinit lets updateHceState leave
							// HceStateInit and re-register deferred services.
							pendingReinit = true;
						}
						if (adapterState != null) {
							// Both the on and off cases clear hceBusy, so a transaction running
							// during the change is treated as ended.
							switch (adapterState) {
								case NfcAdapterStateOff: {
									synchronized (HceController.this) {
										hceBusy = false;
									}
								}
									break;
								case NfcAdapterStateOn: {
									synchronized (HceController.this) {
										hceBusy = false;
									}
								}
									break;
								default:
									break;
							}
						}
						// The state machine runs with the new nfcReady and busy flag before the
						// callback hears about the adapter state.
						updateHceState();
						if (callback != null) {
							((HceCallbackAdapter) callback).onAdapterStateChanged(adapterState);
						}
					}
				}
			}
		}
	};

	/**
	 * Static, so it is shared by all controllers and replaced on every connect.
	 */
	public static HceLibExchangeServiceInterface service;
	public static final byte[] errorResponse = NfcHceHandler.SW_ERROR;
	public static boolean serviceConnected;
	public ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder data) {
			// Wraps the binder as the exchange interface and registers this controller for library
			// callbacks. A RemoteException there leaves the flag connected but without the
			// callback.
			service = HceLibExchangeServiceInterface.HceLibExchangeServiceStub.asInterface(data);
			setServiceConnected(true);
			try {
				service.setLibCallback(controller);
			} catch (RemoteException e) {

			}
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			// With the service cleared and the flag false, sendResponse skips the remote call.
			service = null;
			setServiceConnected(false);
		}
	};

	/**
	 * HceController constructor
	 * 
	 * @param context
	 *            valid application context
	 * @param callback
	 *            callback interface
	 * @throws com.telmerex.mobile.sdk.hce.HceException
	 */
	public HceController(Context context, HceCallback callback)
			throws com.telmerex.mobile.sdk.hce.HceException {

		// Any failure to reach NFC or card emulation is rethrown as HceException, so callers see a single
		// exception type.
		if ( context == null )
			throw new com.telmerex.mobile.sdk.hce.HceException("Context not valid");
		
		this.context = context;
		this.callback = callback;

		try {
			this.packageManager = this.context.getPackageManager();
			// getDefaultAdapter returns null on devices without NFC hardware.
			this.nfcAdapter = NfcAdapter.getDefaultAdapter(this.context);
			if (this.nfcAdapter == null) {
				throw new com.telmerex.mobile.sdk.hce.HceException("No NFC support found");
			}
			this.cardEmulation = CardEmulation.getInstance(this.nfcAdapter);
			if (this.cardEmulation == null) {
				throw new com.telmerex.mobile.sdk.hce.HceException("No Card emulation support found");				
			}
			this.hceHandlerComponent = new ComponentName(this.context,NfcHceHandler.class);
			this.hceExchangeComponent = new ComponentName(this.context,NfcHceExchange.class);

		} catch (Exception e) {
			throw new com.telmerex.mobile.sdk.hce.HceException(e);
		}

		IntentFilter intentFilter = new IntentFilter(
				NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
		// Stays registered until onFinished unregisters it.
		this.context.registerReceiver(adapterStateReceiver, intentFilter);

		// initalize hce defaults
		this.hceState = HceState.HceStateInit;
		// isHceSupported probes by registering and then removing a test AID, so construction
		// briefly changes the dynamic AID list.
		this.hceSupported = this.isHceSupported();
		this.services = Collections
				.synchronizedList(new ArrayList<HceServiceRecord>());
		this.nfcReady = this.isNfcEnabled();
		// If NFC is off at construction, the first updateHceState stays in Init until the receiver
		// sees NFC turn on.
		this.pendingReinit = this.nfcReady;
		this.lock = new Object();
	}

	/**
	 * Sets or resets a service to ServiceStateDisabled state
	 * (ServiceStateDisabled_HCE_busy when HCE is currently busy)
	 * 
	 * @param id
	 *            Service identifier
	 * @param mode
	 *            Service Addressing mode
	 * @param async
	 *            indicates the operation will be asynchronous
	 * @return true when the AID was unregistered
	 */
	public synchronized boolean disableService(long id, AddressingMode mode, boolean async)
			throws com.telmerex.mobile.sdk.hce.HceException {
		boolean result = false;
		synchronized (lock) {

			HceServiceRecord record = this.findService(id, mode);
			if (record == null)
				throw new com.telmerex.mobile.sdk.hce.HceException("Service not found");

			// True when the record was in a busy or not-ready state. In that case the change is
			// made silently: for example, disabling a record in ServiceStateEnabled_HCE_busy posts
			// no ServiceEvent.
			boolean forceDisable = (record.state == ServiceState.ServiceStateDisabled_HCE_busy || record
					.state == ServiceState.ServiceStateEnabled_HCE_busy || record
					.state == ServiceState.ServiceStateEnabled_HCE_not_ready);

			boolean disableOnly = false;
			synchronized (this) {
				disableOnly = this.hceBusy;
			}
			// When not busy, the AID is removed now, and a failure throws with the record state
			// unchanged. When busy, the record becomes Disabled_HCE_busy, the method returns
			// false, and disableBusyServices unregisters it later.
			if (!disableOnly) {
				result = this.unregisterAid(record);
				if (!result)
					throw new com.telmerex.mobile.sdk.hce.HceException(
							"Unable to disable service with identifier "
									+ record.id + " and mode "
									+ record.mode);
				record.state = ServiceState.ServiceStateDisabled;
			} else {
				record.state = ServiceState.ServiceStateDisabled_HCE_busy;
			}

			if (!forceDisable) {
				if (callback != null) {
					HceCallbackAdapter callbackAdapter = (HceCallbackAdapter) callback;
					ServiceEventRunnable serviceEvent = new ServiceEventRunnable(callbackAdapter,record.id, record.mode);
					callbackAdapter.handler.post(serviceEvent);
				}
			}
		}
		// Runs outside lock but still under this monitor, because the method is synchronized.
		this.updateHceState();
		return result;
	}

	/**
	 * Unregister the AID for a given service
	 * 
	 * @param service
	 *            service instance
	 * @return true when the AID list was updated
	 */
	public final boolean unregisterAid(HceServiceRecord service) {

		// Reads the handler's current dynamic AIDs, drops this record's AID and writes the rest
		// back. For example, with [X, Y], removing X registers [Y]; with [X] alone, the whole
		// "other" category is removed instead.
		List<String> mAidsList = this.cardEmulation.getAidsForService(
				this.hceHandlerComponent, "other");
		if (mAidsList == null)
			mAidsList = new ArrayList<String>();

		boolean result = false;
		String aid = null;
		try {
			// If the AID cannot be built, the method returns false and the system list is left
			// untouched.
			aid = service.getAid();
		} catch (DbHceException e) {
			return result;
		}

		// The result can still be true when the AID was absent, because the unchanged list is
		// written back.
		if (mAidsList.contains(aid))
			mAidsList.remove(aid);
		if (mAidsList.isEmpty()) {
			result = this.cardEmulation.removeAidsForService(
					this.hceHandlerComponent, "other");
		} else {
			result = this.cardEmulation.registerAidsForService(
					this.hceHandlerComponent, "other", mAidsList);
		}
		return result;
	}

	/**
	 * Removes a service
	 * 
	 * @param id
	 *            Service identifier
	 * @param mode
	 *            Service Addressing Mode
	 * @param async
	 *            indicates the operation will be asynchronous
	 * @throws com.telmerex.mobile.sdk.hce.HceException
	 */
	public synchronized void removeService(long id, AddressingMode mode, boolean async)
			throws com.telmerex.mobile.sdk.hce.HceException {
		synchronized (lock) {
			HceServiceRecord record = this.findService(id, mode);
			if (record == null)
				throw new com.telmerex.mobile.sdk.hce.HceException("Service not found");
			// Records in a busy state stay in the list, and the call returns quietly.
			if ((record.state == ServiceState.ServiceStateDisabled_HCE_busy || record
					.state == ServiceState.ServiceStateEnabled_HCE_busy))
				return;
			if (record.isEnabled()) {
				// Re-enters both monitors. If disableService throws, the exception propagates and
				// the record is not removed.
				disableService(record.id, record.mode, async);
				// When the disable was only deferred because HCE is busy, unregistering is tried
				// at once anyway.
				if (record.state == ServiceState.ServiceStateDisabled_HCE_busy && this.unregisterAid(record))
					record.state = ServiceState.ServiceStateDisabled;
				// In async mode the record is forced to Disabled; otherwise the state machine
				// runs.
				if (async) {
					record.state = ServiceState.ServiceStateDisabled;
				} else {
					updateHceState();
				}
			}
			// Disabled or merely added records are removed without touching the AID list.
			this.services.remove(record);
		}
	}

	/**
	 * Removes all stored services
	 * 
	 * 
	 * @param async
	 *            indicates the operation will be asynchronous
	 */
	public synchronized void removeAllServices(boolean async) {
		synchronized (lock) {
			if (this.cardEmulation == null)
				return;
			if (this.hceHandlerComponent == null)
				return;
			// Removal iterates a copy of the id/mode pairs because removeService changes
			// this.services. Every pair is kept, including records that share an id.
			List<Map.Entry<Long, AddressingMode>> services = null;
			services = new ArrayList<Map.Entry<Long, AddressingMode>>(this.services.size());
			for (HceServiceRecord service : this.services) {
				services.add(new AbstractMap.SimpleEntry<Long, AddressingMode>(service.id, service.mode));
			}
			Iterator<Map.Entry<Long, AddressingMode>> iterator = services
					.iterator();
			Map.Entry<Long, AddressingMode> entry;
			while (iterator.hasNext()) {
				entry = iterator.next();
				try {
					// Each failure is swallowed so the rest are still removed. Records skipped
					// because they are busy remain in the list.
					this.removeService(entry.getKey(), entry.getValue(), async);
				} catch (com.telmerex.mobile.sdk.hce.HceException e) {
				}
			}
		}
	}

	/**
	 * Registers a service
	 * 
	 * @param id
	 *            Service identifier
	 * @param mode
	 *            Service Addressing Mode
	 * @return true when service successfully registered
	 * @throws com.telmerex.mobile.sdk.hce.HceException
	 */
	public synchronized boolean enableService(long id, AddressingMode mode)
			throws com.telmerex.mobile.sdk.hce.HceException {
		boolean result = false;
		synchronized (lock) {
			HceServiceRecord record = this.findService(id, mode);
			if (record == null)
				throw new com.telmerex.mobile.sdk.hce.HceException("Service not found");
			boolean disableOnly = false;
			synchronized (this) {
				disableOnly = this.hceBusy;
			}
			// The AID is registered later by activateBusyServices, and the method returns false.
			if (disableOnly) {
				record.state = ServiceState.ServiceStateEnabled_HCE_busy;
			} else {
				boolean nfcStateEnabled = false;
				synchronized (this) {
					nfcStateEnabled = this.nfcReady;
				}
				// With NFC off or HCE unsupported, the record waits as Enabled_HCE_not_ready until
				// updateHceState sees NFC ready and calls activateNotReadyServices.
				if (nfcStateEnabled) {
					boolean hceEnabled = false;
					synchronized (this) {
						hceEnabled = this.hceSupported;
					}
					if (!hceEnabled) {
						record.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
					} else {
						result = this.registerAid(record);
						if (!result)
							throw new com.telmerex.mobile.sdk.hce.HceException(
									"Unable to enable service with identifier "
											+ record.id + " and mode "
											+ record.mode);
						record.state = ServiceState.ServiceStateEnabled;
					}
				} else {
					record.state = ServiceState.ServiceStateEnabled_HCE_not_ready;
				}
			}
			// onServiceEnabled fires here only for an immediate registration. Deferred records are
			// announced by the activate methods.
			if (result) {
				if (callback != null)
					((HceCallbackAdapter) callback).onServiceEnabled(record.id, record.mode);
			}
		}
		this.updateHceState();
		return result;
	}

	/**
	 * Registers an AID for a given service
	 * 
	 * @param service
	 *            service instance
	 * @return true when successfully registered
	 */
	public final boolean registerAid(HceServiceRecord service) {

		List<String> mAidsList = this.cardEmulation.getAidsForService(
				this.hceHandlerComponent, "other");
		if (mAidsList == null)
			mAidsList = new ArrayList<String>();

		boolean result = false;
		String aid = null;
		try {
			aid = service.getAid();
		} catch (DbHceException e) {
			return result;
		}

		// A duplicate AID is not added twice. The whole list is written back, which replaces the
		// category's dynamic AIDs.
		if (!mAidsList.contains(aid))
			mAidsList.add(aid);
		result = this.cardEmulation.registerAidsForService(
				this.hceHandlerComponent, "other", mAidsList);
		return result;
	}

	/**
	 * Returns a HceServiceRecord instance if found
	 * 
	 * @param id
	 *            service identifier
	 * @param mode
	 *            addressing mode
	 * @return HceServiceRecord instance or null
	 */
	public final HceServiceRecord findService(long id, AddressingMode mode) {
		// Linear scan that returns the first record matching both id and mode, or null.
		synchronized (lock) {
			for (HceServiceRecord service : this.services) {
				if (service.id == id && service.mode == mode)
					return service;
			}
			return null;
		}
	}

	/**
	 * Disables all services with state ServiceStateDisabled_HCE_busy
	 */
	public final void disableBusyServices() {
		synchronized (lock) {
			boolean result = false;
			long id = 0;
			AddressingMode mode = AddressingMode.MobileAppIdMode;
			// Up to one pass per record. Each pass picks the last Disabled_HCE_busy record in the
			// list and unregisters it. For example, with A and B both busy, pass one handles B and
			// pass two handles A. If unregistering fails, that record stays busy and is picked
			// again in the next pass.
			for (int i = 0; i < this.services.size(); i++) {
				result = false;
				synchronized (lock) {
					for (HceServiceRecord service : this.services) {
						if (service.state == ServiceState.ServiceStateDisabled_HCE_busy) {
							result = true;
							id = service.id;
							mode = service.mode;
						}
					}
				}
				if (result) {
					HceServiceRecord record = findService(id, mode);
					if (record != null) {
						if (this.unregisterAid(record)) {
							record.state = ServiceState.ServiceStateDisabled;
						}
					}
				}
			}
		}
	}

	/**
	 * Enables all services with state ServiceStateEnabled_HCE_busy
	 */
	public final void activateBusyServices() {
		synchronized (lock) {
			boolean result = false;
			long id = 0;
			AddressingMode mode = AddressingMode.MobileAppIdMode;
			// Same pass scheme as disableBusyServices. A successful registration makes the record
			// Enabled, moves hceState to Active if needed (notifying once), and announces the
			// service.
			for (int i = 0; i < this.services.size(); i++) {
				result = false;
				for (HceServiceRecord service : this.services) {
					if (service.state == ServiceState.ServiceStateEnabled_HCE_busy) {
						result = true;
						id = service.id;
						mode = service.mode;
					}
				}
				if (result) {
					HceServiceRecord record = findService(id, mode);
					if (record != null) {
						if (this.registerAid(record)) {
							if (this.hceState != HceState.HceStateActive) {
								this.hceState = HceState.HceStateActive;
								if (callback != null)
									((HceCallbackAdapter) callback).onStateChanged(this.hceState);
							}
							record.state = ServiceState.ServiceStateEnabled;
							if (callback != null) {
								((HceCallbackAdapter) callback).onServiceEnabled(record.id,
										record.mode);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Enables all services with state ServiceStateEnabled_HCE_not_ready
	 */
	public final void activateNotReadyServices() {
		synchronized (lock) {
			long id = 0;
			AddressingMode mode = AddressingMode.MobileAppIdMode;
			// Same scheme for not-ready records, but it stops at the first pass that finds none.
			for (int i = 0; i < this.services.size(); i++) {
				boolean result = false;
				for (HceServiceRecord service : this.services) {
					if (service.state == ServiceState.ServiceStateEnabled_HCE_not_ready) {
						result = true;
						id = service.id;
						mode = service.mode;
					}
				}
				if (result) {
					HceServiceRecord record = findService(id, mode);
					if (record != null) {
						if (this.registerAid(record)) {
							if (this.hceState != HceState.HceStateActive) {
								this.hceState = HceState.HceStateActive;
								if (callback != null)
									((HceCallbackAdapter) callback).onStateChanged(this.hceState);
							}
							record.state = ServiceState.ServiceStateEnabled;
							if (callback != null) {
								((HceCallbackAdapter) callback).onServiceEnabled(record.id,
										record.mode);
							}
						}
					}
				} else
					return;
			}
		}
	}

	/**
	 * Returns true when HCE is supported on this device
	 * 
	 * @return true when HCE is supported
	 */
	public final boolean isHceSupported() {
		boolean result = false;
		try {
			// On an emulator, support is reported without checking the adapter.
			if (HceUtils.isEmulator())
				return true;
			if (this.nfcAdapter == null)
				return result;
			else {
				PackageManager pm = this.packageManager;
				boolean hce = pm
						.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
				if (!hce) {
					return result;
				}
				// Support needs both the system feature and a successful test registration of the
				// default AID.
				result = this.registerDefaultAid();
				if (!result)
					return result;
			}
		} catch (Exception e) {
			// Any exception during the probe counts as unsupported.
			return result;
		}
		return true;
	}

	/**
	 * Checks that the default AID can be registered at system level,
	 * then removes it again
	 * 
	 * @return true when the default AID could be registered
	 */
	public final boolean registerDefaultAid() {

		if (this.packageManager == null)
			return false;

		boolean servicePresent = false;
		Bundle metaData = null;

		boolean result = false;

		try {
			ServiceInfo serviceInfo = packageManager.getServiceInfo(
					this.hceHandlerComponent, PackageManager.GET_META_DATA);
			metaData = serviceInfo.metaData;
			// The handler counts as present only when it requires BIND_NFC_SERVICE, carries the
			// host_apdu_service metadata key, and the app has an xml resource named apduservice.
			if (serviceInfo.permission != null) {
				if (serviceInfo.permission
						.equals("android.permission.BIND_NFC_SERVICE")) {
					Set<String> keys = metaData.keySet();
					Iterator<String> iterator = keys.iterator();
					String currentKey = null;
					while (iterator.hasNext()) {
						currentKey = iterator.next();
						if (currentKey.equals("android.nfc.cardemulation.host_apdu_service")) {
							int checkValue = this.context.getResources().getIdentifier(
									"apduservice", "xml",
									this.context.getPackageName());
							if (checkValue != 0) {
								servicePresent = true;
							}
						}
					}
				}
			}
			// check Service Info without metadata
			serviceInfo = packageManager.getServiceInfo(this.hceExchangeComponent,0);
			if (!servicePresent)
				return result;
		} catch (PackageManager.NameNotFoundException e) {
			return result;
		}
		List<String> mAidsList = this.cardEmulation.getAidsForService(
				this.hceHandlerComponent, "other");
		if (mAidsList == null)
			mAidsList = new ArrayList<String>();

		String defaultAid = null;

		try {
			byte bitAid = 0x00;
			long serialNr = 0;
			// The mode is fixed to ProjectIdMode, so bitAid ends as 0x00.
			AddressingMode mode = AddressingMode.ProjectIdMode;
			switch (mode) {
			default:
			case ProjectIdMode:
				bitAid = 0x00;
			break;
			case MobileAppIdMode:
				bitAid = 0x01;
			break;
			}
			String aid;
			// The test AID is the fixed prefix, then the hex form of serial number 0, then the
			// mode byte as two hex digits ("00" here), then eight zero digits.
			aid = "A0000003570007";
			aid += HceUtils.toHex(HceUtils.longToBytes(serialNr));
			aid += String.format("%02X", bitAid);
			aid += "00000000";
			defaultAid = aid;
		} catch (Exception e) {
			try {
				throw new DbHceException(e);
			} catch (com.telmerex.mobile.sdk.hce.HceException e1) {
			}
		}

		// Appended even if already present, so the test registration always includes it.
		mAidsList.add(defaultAid);
		result = this.cardEmulation.registerAidsForService(
				this.hceHandlerComponent, "other", mAidsList);
		// After a successful test, the earlier list is restored. If the test AID was the only
		// entry, the category is removed. The return value reflects only the test registration.
		if (result) {
			mAidsList.remove(defaultAid);
			if (mAidsList.size() == 0) {
				this.cardEmulation.removeAidsForService(
						this.hceHandlerComponent, "other");
			} else {
				this.cardEmulation.registerAidsForService(
						this.hceHandlerComponent, "other", mAidsList);
			}
			return result;
		} else
			return result;
	}

	public final synchronized boolean isNfcEnabled() {
		boolean result = false;
		// Side effect: adapterState is reset to Off, then set to On only when the adapter reports
		// enabled. A null adapter gives false.
		this.adapterState = NfcAdapterState.NfcAdapterStateOff;
		if (this.nfcAdapter == null)
			return result;
		result = this.nfcAdapter.isEnabled();
		if (result)
			this.adapterState = NfcAdapterState.NfcAdapterStateOn;
		return result;
	}

	/**
	 * True as soon as any record's isEnabled() is true; false for an empty list.
	 */
	public final synchronized boolean hasEnabledService() {
		synchronized (lock) {
			boolean result = false;
			for (HceServiceRecord service : this.services) {
				if (service.isEnabled()) {
					result = true;
					break;
				}
			}
			return result;
		}
	}

	/**
	 * Uses two switches, so a move from Init to InitDone in the first is handled by the second in
	 * the same call. Example: Init with pendingReinit set, HCE supported and NFC ready becomes
	 * InitDone (notified), then deferred services are registered, and the state becomes Active if
	 * any record is enabled.
	 */
	public final void updateHceState() {
		synchronized (HceController.this) {

			// Initializing
			switch (this.hceState) {
			case HceStateInit: {
				// Without pendingReinit the state stays Init with no callback.
				if (!this.pendingReinit)
					break;

				if (!this.hceSupported) {
					this.hceState = HceState.HceStateErrorNotSupported;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
					break;
				}

				// With NFC off, pendingReinit is cleared and the state stays Init. The adapter
				// receiver sets pendingReinit again when NFC turns on.
				if (!this.nfcReady) {
					this.pendingReinit = false;
					this.hceState = HceState.HceStateInit;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onAdapterStateChanged(this.adapterState);
					break;
				}

				this.hceState = HceState.HceStateInitDone;
				if (this.callback != null)
					((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
			}
				break;
			default:
				break;
			}

			// Idle and active states
			switch (this.hceState) {
			case HceStateInitDone: {
				if (!this.hceSupported) {
					this.hceState = HceState.HceStateErrorNotSupported;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
					break;
				}

				if (!this.nfcReady) {
					this.pendingReinit = false;
					this.hceState = HceState.HceStateInit;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onAdapterStateChanged(this.adapterState);
					break;
				}

				// Order: not-ready registrations first, then busy enables, then busy disables, and
				// only then the check for an enabled record.
				this.activateNotReadyServices();
				this.activateBusyServices();
				this.disableBusyServices();
				if (this.hasEnabledService()) {
					if (this.hceState != HceState.HceStateActive) {
						this.hceState = HceState.HceStateActive;
						if (this.callback != null)
							((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
					}
				}
			}
				break;
			case HceStateIdle: {
				if (!this.nfcReady) {
					break;
				}

				this.activateNotReadyServices();
				this.activateBusyServices();
				this.disableBusyServices();
				if (this.hasEnabledService()) {
					this.hceState = HceState.HceStateActive;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				}
			}
				break;
			// NotActive falls back to Idle, or to Init if NFC is off, with no callback.
			case HceStateNotActive: {
				this.hceState = HceState.HceStateIdle;
				if (!this.nfcReady) {
					this.hceState = HceState.HceStateInit;
				}
			}
				break;
			// Going to Connected does not skip the next check, so with no enabled record the state
			// ends as NotActive in the same call.
			case HceStateActive: {
				if ( this.hceBusy ) {
					this.hceState = HceState.HceStateConnected;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				}
				
				if (!this.hasEnabledService()) {
					this.hceState = HceState.HceStateNotActive;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				}
			}
				break;
			// Once the busy flag clears, Disconnected is reported and the state returns to Active.
			// With NFC ready, changes deferred during the transaction are applied.
			case HceStateConnected: {
				if ( !this.hceBusy ) {
					this.hceState = HceState.HceStateDisconnected;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
					this.hceState = HceState.HceStateActive;
					if ( this.nfcReady ) {
						this.activateNotReadyServices();
						this.activateBusyServices();
						this.disableBusyServices();
					}
				}
				
				if (!this.hasEnabledService()) {
					this.hceState = HceState.HceStateNotActive;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				}
				
			}
			break;
			// Reports Disconnected, then settles on Active, or on Idle (notified) if no record is
			// enabled.
			case HceStateDisconnected: {
				this.hceState = HceState.HceStateDisconnected;
				if (this.callback != null)
					((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				this.hceState = HceState.HceStateActive;
				if (!this.hasEnabledService()) {
					this.hceState = HceState.HceStateIdle;
					if (this.callback != null)
						((HceCallbackAdapter) this.callback).onStateChanged(this.hceState);
				}
			}
				break;
			default:
				break;
			}

			// NotActive is transient: it ends as Idle or Init within the same call, so callers see
			// it only through onStateChanged.
			if (this.hceState == HceState.HceStateNotActive) {
				this.hceState = HceState.HceStateIdle;
				synchronized (HceController.this) {
					if (!this.nfcReady) {
						this.hceState = HceState.HceStateInit;
					}
				}
			}
		}
	}

	@Override
	public void onFinished() {
		// Async removal forces removed records to Disabled instead of running the state machine
		// for each one.
		this.removeAllServices(true);
		
		if ( this.context != null ) {
			
			if ( this.serviceConnection != null ) {
				try {
					// Exceptions are ignored, for example when the service was never bound or the
					// receiver is already unregistered.
					this.context.unbindService(this.serviceConnection);
				} catch (Exception e) {
				}
			}

			if ( this.adapterStateReceiver != null ) {
				try {
					this.context.unregisterReceiver(this.adapterStateReceiver);
				} catch ( Exception e ) {
				}
			}
		}
	}

	@Override
	public void onErrorCode(int errorCode) {
		synchronized (this) {
			// Ends the busy period, so a Connected state passes through Disconnected back to
			// Active.
			this.hceBusy = false;
		}
		this.updateHceState();
	}

	@Override
	public void onDataReceived(long id, byte mode, byte[] data) {
		synchronized (this) {
			// Only marks HCE busy and advances the state machine, which moves Active to Connected.
			this.hceBusy = true;
		}
		this.updateHceState();
	}

	@Override
	public void onSessionEvent(long id, byte mode, String uuidString,
			byte[] userData) {
		boolean session = false;
		byte[] response = null;
		AddressingMode addMode = AddressingMode.ProjectIdMode;
		// A mode byte of 0x01 maps to MobileAppIdMode; any other value maps to ProjectIdMode.
		if (mode == 0x01)
			addMode = AddressingMode.MobileAppIdMode;

		synchronized (lock) {
			HceServiceRecord record = findService(id, addMode);
			if (record == null) {
				response = errorResponse;
			} else {
				// Only a record in ServiceStateEnabled opens a session. Records in busy or
				// not-ready states get the error response.
				if (record.state != ServiceState.ServiceStateEnabled) {
					response = errorResponse;
				} else
					session = true;
			}

			// The error response is sent while lock is still held, and no listener is notified.
			if (response != null) {
				this.sendResponse(id, addMode, response);
				return;
			}
		}

		if (session) {
			// UUID.fromString throws IllegalArgumentException on a malformed string.
			appUuid = UUID.fromString(uuidString);
			if (callback != null) {
				// The data listener and the session listener read the same field. Data is
				// delivered before isReady.
				RfInterfaceListener dataListener = ((HceCallbackAdapter) callback).libraryListener;
				if (dataListener != null)
					dataListener.onDataReceived(com.telmerex.mobile.sdk.lib.LibSource.LibSourceHce, id, addMode, userData, appUuid);
				RfInterfaceListener sessionListener = ((HceCallbackAdapter) callback).libraryListener;
				if (sessionListener != null)
					sessionListener.isReady(com.telmerex.mobile.sdk.lib.LibSource.LibSourceHce, id, addMode, appUuid);
			}
		}
	}

	/**
	 * Add a service to the list
	 * 
	 * @param id
	 *            service identifier
	 * @param mode
	 *            addressing mode
	 */
	public void addService(long id, AddressingMode mode) throws com.telmerex.mobile.sdk.hce.HceException {
		synchronized (lock) {
			HceServiceRecord record = findService(id, mode);
			// An existing pair is reset to Added; only its state changes.
			if (record != null) {
				record.state = ServiceState.ServiceStateAdded;
			} else {
				record = new HceServiceRecord(id, mode);
				record.state = ServiceState.ServiceStateAdded;
				this.services.add(record);
			}
		}
	}

	/**
	 * Sends APDU response
	 * 
	 * @param id
	 *            Service identifier
	 * @param mode
	 *            Addresssing mode
	 * @param response
	 *            APDU response
	 */
	public void sendResponse(long id, AddressingMode mode, byte[] response) {
		try {
			HceLibExchangeServiceInterface exchange = service;
			// The remote send happens only while the service is bound, and a RemoteException is
			// ignored. The listener below is notified whether or not the send happened.
			if (serviceConnected && exchange != null)
				exchange.sendApdu(response);
		} catch (RemoteException e) {

		}
		if (callback != null) {
			RfInterfaceListener libraryListener = ((HceCallbackAdapter) callback).libraryListener;
			if (libraryListener != null) {
				// The cast throws ClassCastException if the library listener is any other type.
				app.ble.TelmerexInterfaceManager host = (app.ble.TelmerexInterfaceManager) libraryListener;
				com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source = host.mapInterfaceType(com.telmerex.mobile.sdk.lib.LibSource.LibSourceHce);
				host.mapAddressModeFromLib(mode);
				host.onResponseSent(id, source);
			}
		}
	}

	/**
	 * Whether the app asks to be the phone's preferred payment-free HCE service while in front;
	 * kept for the next activity that applies it.
	 */
	public boolean preferredService;

	public void setPreferredService(boolean preferred) {
		this.preferredService = preferred;
	}

	/**
	 * Returns its argument, so a caller can use the assignment inline.
	 */
	public static boolean setServiceConnected(boolean val) {
		serviceConnected = val;
		return val;
	}

	@Override
	public IBinder asBinder() {
		return null;
	}
}
