package com.sollavia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.google.gson.Gson;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.sollavia.sdk.core.cache.PreferenceService;
import com.sollavia.sdk.core.local.logsdb.LogDbHelper;
import com.sollavia.sdk.core.local.logsdb.dao.LogErrorDao;
import com.sollavia.sdk.core.local.logsdb.dao.LogInfoDao;
import com.sollavia.sdk.core.repository.LogsRepositoryImpl;
import com.sollavia.sdk.core.repository.datasource.LogsLocalDataSource;
import com.sollavia.sdk.domain.AnticloneStatus;
import com.sollavia.sdk.domain.Configuration;
import com.sollavia.sdk.domain.ConfirmMethod;
import com.sollavia.sdk.domain.response.RegisterResponse;
import com.sollavia.sdk.domain.response.StartResponse;
import com.sollavia.sdk.feature.TelmerexManagerImpl;
import com.sollavia.sdk.feature.backend.manager.TelmerexBackendImpl;
import com.sollavia.sdk.feature.access.manager.TelmerexAccessImpl;
import com.sollavia.sdk.feature.parser.TelmerexParser;
import com.sollavia.sdk.feature.register.interactor.RegisterInteractorImpl;
import com.sollavia.sdk.feature.register.manager.TelmerexRegisterImpl;
import com.sollavia.sdk.feature.start.interactor.StartInteractorImpl;
import com.sollavia.sdk.feature.start.manager.TelmerexStartImpl;
import com.sollavia.sdk.feature.utils.interactor.UtilsInteractorImpl;
import com.sollavia.sdk.feature.utils.manager.TelmerexUtilsImpl;
import com.sollavia.sdk.wrapper.TelmerexWrapperImpl;

import com.sollavia.sdk.domain.PushType;
import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;
import com.sollavia.sdk.domain.response.AddKeyResponse;
import com.sollavia.sdk.domain.response.BackendSynchronizationResponse;
import com.sollavia.sdk.domain.response.SollaviaResponse;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import com.sollavia.sdk.domain.response.AccessResponse;
import com.sollavia.sdk.domain.response.HandleMessageType;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceHandler;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import credentialserver.CredentialServer;
import credentialserver.DoorReader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.codec.MobileSdkSession;
import app.codec.ByteCodec;
import com.telmerex.mobile.sdk.engines.EngineException;
import com.telmerex.mobile.sdk.file.FileStatus;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.storage.CertificateStorage;
import com.telmerex.mobile.sdk.storage.SecureStorage;
import com.telmerex.mobile.sdk.z.PluginBridgeException;
import files.FileRegistry;
import rfstate.RfState;
import storage.SqliteTableStore;
import wallet.file.FileDefinitionIdentifier;
import wallet.file.SdkFile;
import ble.gatt.BleGattServer;
import com.telmerex.mobile.sdk.ble.BleConnectionState;
import com.telmerex.mobile.sdk.ble.BleState;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import sessions.SessionEntry;
import ble.gatt.BleSdkController;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import plugin.PluginBridgeImpl;
import sdk.MobileSdkImpl;
import storage.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The credential SDK as an app drives it, against the stand-in SDK server (stubs/credentialserver). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAidRouting.class)
public class CredentialSdkTest {
    CredentialServer server;
    Application app;
    PreferenceService preferences;
    MobileSdkImpl sdk;
    TelmerexManagerImpl manager;
    StartInteractorImpl startInteractor;
    RegisterInteractorImpl registerInteractor;
    UtilsInteractorImpl utilsInteractor;
    GattStack gattStack;
    final ExecutorService background = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        // The SDK keeps its database helpers process-wide; each test's application starts with its own.
        DatabaseHelper.sdkInstance = DatabaseHelper.messagesInstance = DatabaseHelper.configInstance = null;
        DatabaseHelper.filesInstance = DatabaseHelper.indexInstance = DatabaseHelper.keyInstance = null;
        server = CredentialServer.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NfcHceExchange.class), NfcHceExchange.EXCHANGE);
        SQLiteDatabase db = new LogDbHelper(app).getWritableDatabase();
        LogsRepositoryImpl logs = new LogsRepositoryImpl(app, new LogsLocalDataSource(new LogInfoDao(db), new LogErrorDao(db)), new Gson());
        preferences = new PreferenceService(app);
        sdk = new MobileSdkImpl(app);
        TelmerexWrapperImpl wrapper = new TelmerexWrapperImpl(sdk);
        TelmerexRegisterImpl register = new TelmerexRegisterImpl(app, logs, wrapper);
        TelmerexAccessImpl access = new TelmerexAccessImpl(app, logs, wrapper, preferences, new TelmerexParser());
        TelmerexBackendImpl backend = new TelmerexBackendImpl(logs, wrapper);
        TelmerexUtilsImpl utils = new TelmerexUtilsImpl(wrapper, logs, app);
        manager = new TelmerexManagerImpl(new TelmerexStartImpl(app, logs, wrapper, register, access, backend, utils),
                register, access, backend, utils);
        startInteractor = new StartInteractorImpl(app, () -> true, preferences, manager, logs, () -> AnticloneStatus.SUCCESS);
        registerInteractor = new RegisterInteractorImpl(app, preferences, manager);
        gattStack = new GattStack(() -> bleServer(sdk).gattServer, () -> bleServer(sdk));
        gattStack.start();
        utilsInteractor = new UtilsInteractorImpl(logs, app, manager);
    }

    @After
    public void tearDown() {
        server.stop();
        background.shutdownNow();
        gattStack.interrupt();
    }

    /** The SDK's GATT server (its BLE transport). */
    public static BleGattServer bleServer(MobileSdkImpl sdk) {
        return bleController(sdk).serviceManager.serviceManager;
    }

    public static BleSdkController bleController(MobileSdkImpl sdk) {
        return ((PluginBridgeImpl) ((MobileSdkSession) sdk.core).pluginBridge).interfaceManager.bleLib;
    }

    /** Runs the main looper until the condition holds (the SDK answers on it from its worker threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    StartResponse start() throws Exception {
        Configuration configuration = new Configuration(1001L, "app-user", "app-password", server.url(), 4711L);
        Future<StartResponse> result = background.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> startInteractor.start(configuration, continuation)));
        await(result::isDone);
        return result.get();
    }

    void register() throws Exception {
        AtomicReference<RegisterResponse> init = new AtomicReference<>();
        registerInteractor.initRegister("+41790000000", ConfirmMethod.SMS, init::set);
        await(() -> init.get() != null);
        assertEquals(RegisterResponse.Success.INSTANCE, init.get());
        AtomicReference<RegisterResponse> confirm = new AtomicReference<>();
        registerInteractor.confirmRegister(server.lastToken("+41790000000"), confirm::set);
        await(() -> confirm.get() != null);
        assertEquals(RegisterResponse.Success.INSTANCE, confirm.get());
    }

    /** S-J1, S-J2, S-J3, S-J14, S-J16: start, register by SMS (a wrong token is refused), the state kept encrypted, unregister. */
    @Test
    public void startsRegistersAndUnregistersThePhone() throws Exception {
        assertEquals(new StartResponse.Success(null), start());
        assertTrue(preferences.isSdkStarted());
        AtomicReference<RegisterResponse> init = new AtomicReference<>();
        registerInteractor.initRegister("+41790000000", ConfirmMethod.SMS, init::set);
        await(() -> init.get() != null);
        AtomicReference<RegisterResponse> wrong = new AtomicReference<>();
        registerInteractor.confirmRegister("not-the-token", wrong::set);
        await(() -> wrong.get() != null);
        assertTrue(wrong.get() instanceof RegisterResponse.Error);
        assertFalse(registerInteractor.isRegistered());

        AtomicReference<RegisterResponse> confirm = new AtomicReference<>();
        registerInteractor.confirmRegister(server.lastToken("+41790000000"), confirm::set);
        await(() -> confirm.get() != null);
        assertEquals(RegisterResponse.Success.INSTANCE, confirm.get());
        assertTrue(server.onlyRegistration().confirmed);
        MobileSdkImpl restarted = new MobileSdkImpl(app);
        restarted.registerApp(1001L, "app-user", "app-password", server.url());
        assertTrue(restarted.isRegistered());
        String instanceId = server.onlyRegistration().instanceId;
        for (File file : app.getDatabasePath("x").getParentFile().listFiles()) {
            assertFalse(file.getName(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(instanceId));
        }

        AtomicReference<RegisterResponse> logout = new AtomicReference<>();
        registerInteractor.logout(logout::set);
        await(() -> logout.get() != null);
        assertEquals(RegisterResponse.Success.INSTANCE, logout.get());
        assertTrue(server.registrations.isEmpty());
        assertFalse(registerInteractor.isRegistered());
    }

    BackendSynchronizationResponse synchronize() throws Exception {
        AtomicReference<BackendSynchronizationResponse> sync = new AtomicReference<>();
        manager.synchronizeBackend(sync::set);
        await(() -> sync.get() != null);
        return sync.get();
    }

    /** S-J4, S-J5, S-J6, S-J7, S-J12: sync, request a key, list it, arm and disarm it, push token. */
    @Test
    public void requestsListsAndActivatesAKey() throws Exception {
        start();
        register();
        String definition = Base64.getEncoder().encodeToString("MainDoor".getBytes(StandardCharsets.UTF_8));
        server.offerKey(4711, definition, "Main door");
        assertEquals(new BackendSynchronizationResponse.Success(false), synchronize());

        List<AddKeyResponse> added = new CopyOnWriteArrayList<>();
        manager.addKey(definition, Collections.singletonMap("door", "main"), added::add);
        await(() -> server.onlyRegistration().requested.contains(definition));
        assertEquals(new BackendSynchronizationResponse.Success(false), synchronize());
        // Added (the deployed file's event) and the sync's end are separate tasks on the SDK's pool, in either order.
        await(() -> added.size() >= 2);
        assertEquals(Arrays.asList(AddKeyResponse.Sent.INSTANCE, AddKeyResponse.Added.INSTANCE), added);

        List<MainKey> keys = manager.getMainKeys(Collections.singletonList(KeyType.PROJECT_MARKER));
        assertEquals(1, keys.size());
        assertEquals("Main door", keys.get(0).getName());
        List<SollaviaResponse> failures = new ArrayList<>();
        manager.activateKeys(Collections.singletonList(KeyType.PROJECT_MARKER), null, failures::add);
        await(() -> !failures.isEmpty() || manager.getMainKeys(Collections.singletonList(KeyType.PROJECT_MARKER)).get(0).project.isActivated());
        assertEquals(Collections.emptyList(), failures);
        manager.deactivateKeys(Collections.singletonList(KeyType.PROJECT_MARKER), null, failures::add);
        await(() -> !manager.getMainKeys(Collections.singletonList(KeyType.PROJECT_MARKER)).get(0).project.isActivated());
        assertEquals(Collections.emptyList(), failures);

        manager.setPushToken("push-token-1", PushType.FCM);
        await(() -> "push-token-1".equals(server.onlyRegistration().pushToken));
        assertEquals("FCM", server.onlyRegistration().pushProvider);
    }

    /** Start, register, request the offered key and arm it; the key file the access system issued. */
    CredentialServer.KeyFile armKey() throws Exception {
        start();
        register();
        // The phone's NFC comes on: the SDK learns it from the adapter's broadcast.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        app.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        utilsInteractor.setBleEnabled(true);
        return armOfferedKey();
    }

    /** Request the door key the server offers and arm it; the key file the access system issued. */
    CredentialServer.KeyFile armOfferedKey() throws Exception {
        String definition = Base64.getEncoder().encodeToString("MainDoor".getBytes(StandardCharsets.UTF_8));
        server.offerKey(4711, definition, "Main door");
        synchronize();
        manager.addKey(definition, Collections.emptyMap(), response -> { });
        await(() -> server.onlyRegistration().requested.contains(definition));
        synchronize();
        utilsInteractor.setNfcEnabled(true);
        manager.activateKeys(Collections.singletonList(KeyType.PROJECT_MARKER), null, response -> { });
        await(() -> manager.getMainKeys(Collections.singletonList(KeyType.PROJECT_MARKER)).get(0).project.isActivated());
        return server.keyFile(server.onlyRegistration().instanceId, definition);
    }

    /** S-J9: NFC already on when the SDK starts (no adapter broadcast follows): a door reader opens over NFC. */
    @Test
    public void nfcOnBeforeTheStartOpensADoorReader() throws Exception {
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        start();
        register();
        CredentialServer.KeyFile keyFile = armOfferedKey();
        assertTrue(nfcReader(4711).open(keyFile.name(), keyFile.keyRO));
    }

    /** S-J11: with the key armed by the SDK's start, BLE switched off refuses a door reader; switched on, it opens. */
    @Test
    public void bleOffRefusesADoorReaderAndOnAgainOpens() throws Exception {
        CredentialServer.KeyFile keyFile = armKey();
        start();   // as the access page does on each opening
        assertTrue(sdk.isRfInterfaceActive(RfInterface.BLE));
        utilsInteractor.setBleEnabled(false);   // a door reader finds no key on the phone's BLE
        assertNull(bleServer(sdk).gattServer.getService(bleController(sdk).buildUuid(4711, AddressingMode.ProjectIdMode)));
        utilsInteractor.setBleEnabled(true);
        assertTrue(bleReader(sdk, 4711).open(keyFile.name(), keyFile.keyRO));
    }

    static byte[] apdu(int cla, int ins, byte[] data) {
        byte[] apdu = Arrays.copyOf(new byte[] {(byte) cla, (byte) ins, 0x04, 0x00, (byte) data.length}, 5 + data.length);
        System.arraycopy(data, 0, apdu, 5, data.length);
        return apdu;
    }

    /** A reader connected over BLE: it writes frames to the key's service and reads the replies. */
    public static DoorReader bleReader(MobileSdkImpl sdk, long projectId) throws Exception {
        BleGattServer gatt = bleServer(sdk);
        BluetoothGattService service = gatt.gattServer.getService(bleController(sdk).buildUuid(projectId, AddressingMode.ProjectIdMode));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        gatt.onConnectionStateChange(device, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return new DoorReader(frame -> {
            gatt.onCharacteristicWriteRequest(device, 1, service.getCharacteristic(bleController(sdk).writeUuid), false, true, 0, frame);
            shadowOf(gatt.gattServer).clearResponses();
            gatt.onCharacteristicReadRequest(device, 2, 0, service.getCharacteristic(bleController(sdk).readUuid));
            List<byte[]> responses = shadowOf(gatt.gattServer).getResponses();
            return responses.get(responses.size() - 1);
        }, 1);
    }

    /** S-J8: the host learns that a BLE reader read the phone's reply, as it does when an NFC reply goes out. */
    @Test
    public void bleReaderReadingTheReplyReachesTheHost() throws Exception {
        CredentialServer.KeyFile keyFile = armKey();
        SessionEntry session = ((PluginBridgeImpl) ((MobileSdkSession) sdk.core).pluginBridge).interfaceManager
                .commandProcessor.sessionTable.find(PluginInterfaceSource.BLE);
        session.pending = true;
        assertTrue(bleReader(sdk, 4711).open(keyFile.name(), keyFile.keyRO));
        assertFalse(session.pending);
    }

    /** S-J8: a BLE link lost with an error status ends the connection. */
    @Test
    public void bleLinkLostEndsTheConnection() throws Exception {
        CredentialServer.KeyFile keyFile = armKey();
        assertTrue(bleReader(sdk, 4711).open(keyFile.name(), keyFile.keyRO));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        bleServer(sdk).onConnectionStateChange(device, 8, BluetoothProfile.STATE_DISCONNECTED);   // link supervision timeout
        assertEquals(BleConnectionState.BleConnectionStateDisconnected, bleServer(sdk).connectionState);
        assertNotEquals(BleState.BleStateConnected, bleController(sdk).serviceManager.state);
    }

    /** A reader over NFC: it selects the project's AID at the HCE service and sends its frames in command APDUs. */
    public static DoorReader nfcReader(long projectId) {
        NfcHceHandler hce = Robolectric.buildService(NfcHceHandler.class).create().get();
        byte[] aid = Arrays.copyOfRange(new BigInteger("1A0000003570007" + String.format("%08X", projectId) + "0000000000", 16).toByteArray(), 1, 17);
        assertArrayEquals(NfcHceHandler.SW_OK, hce.processCommandApdu(apdu(0x00, 0xA4, aid), null));
        return new DoorReader(frame -> {
            byte[] reply = hce.processCommandApdu(apdu(0x80, 0x10, frame), null);
            assertArrayEquals(NfcHceHandler.SW_OK, Arrays.copyOfRange(reply, reply.length - 2, reply.length));
            return Arrays.copyOf(reply, reply.length - 2);
        }, 1);
    }

    /** S-J8, S-J9, S-J10, S-J15: a door reader opens with the phone's key file over BLE and NFC, not with another key; messages both ways. */
    @Test
    public void doorReaderOpensWithThePhonesKey() throws Exception {
        CredentialServer.KeyFile keyFile = armKey();
        assertTrue(bleReader(sdk, 4711).open(keyFile.name(), keyFile.keyRO));

        DoorReader reader = nfcReader(4711);
        AtomicReference<HandleMessageType> message = new AtomicReference<>();
        manager.handleMessage((type, rfInterface) -> message.set(type));

        assertFalse(reader.open(keyFile.name(), new byte[16]));
        assertTrue(reader.open(keyFile.name(), keyFile.keyRO));
        assertTrue(reader.sendMessage(new byte[] {1, 0x12, 0, 2, 0, 1}));
        await(() -> message.get() != null);
        assertEquals(new HandleMessageType.Access(new AccessResponse.Success(null, true)), message.get());

        manager.handleRfMessage(true, RfInterface.NFC_HCE, (type, rfInterface) -> message.set(type));
        assertArrayEquals(new byte[] {1, 17, 0, 1, 1}, reader.pollMessage());
    }

    /** The storage's writeTable creates the named index on the LC message table's columns. */
    @Test
    public void writeTableCreatesTheIndexOfTheMessageTable() throws Exception {
        start();
        SecureStorage tables = ((MobileSdkSession) sdk.core).coreManager.tables;
        tables.writeTable(CertificateStorage.TableName.TABLE_LC_MESSAGES, "index1", "val3");
        String table = tables.scheme.getTableSql(CertificateStorage.TableName.TABLE_LC_MESSAGES);
        try (android.database.Cursor index = ((SqliteTableStore) tables.certCipher).database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'index' AND name = ?", new String[] {table + "_index1"})) {
            assertEquals(1, index.getCount());
        }
    }

    /** Arming a key while the reader plugin fails reports the failure; the change reaches the plugin on the next sync. */
    @Test
    public void armingAKeyWhileThePluginFailsIsReportedAndSentAgain() throws Exception {
        MobileSdkSession session = new MobileSdkSession();
        session.rfState = new RfState(session);
        AtomicBoolean pluginDown = new AtomicBoolean(true);
        List<SdkFile> sent = new ArrayList<>();
        session.pluginBridge = file -> {
            if (pluginDown.get()) {
                throw new PluginBridgeException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "plugin down"));
            }
            sent.add(file);
        };
        FileRegistry registry = new FileRegistry(session);
        SdkFile file = new SdkFile();
        file.fileDefinitionId = new FileDefinitionIdentifier(4711, "MainDoor");
        file.fileStatus = FileStatus.deployed;
        registry.files.add(file);
        assertThrows(EngineException.class, () -> registry.lockFile(file));
        pluginDown.set(false);
        registry.lockFile(file);
        assertEquals(Collections.singletonList(file), sent);
    }
}
