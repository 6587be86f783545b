package com.sollavia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.gson.Gson;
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
import com.sollavia.sdk.feature.utils.manager.TelmerexUtilsImpl;
import com.sollavia.sdk.wrapper.TelmerexWrapperImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import credentialserver.CredentialServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sdk.MobileSdkImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The credential SDK as an app drives it, against the stand-in SDK server (stubs/credentialserver). */
@RunWith(RobolectricTestRunner.class)
public class CredentialSdkTest {
    CredentialServer server;
    Application app;
    PreferenceService preferences;
    TelmerexManagerImpl manager;
    StartInteractorImpl startInteractor;
    RegisterInteractorImpl registerInteractor;
    final ExecutorService background = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = CredentialServer.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        SQLiteDatabase db = new LogDbHelper(app).getWritableDatabase();
        LogsRepositoryImpl logs = new LogsRepositoryImpl(app, new LogsLocalDataSource(new LogInfoDao(db), new LogErrorDao(db)), new Gson());
        preferences = new PreferenceService(app);
        TelmerexWrapperImpl wrapper = new TelmerexWrapperImpl(new MobileSdkImpl(app));
        TelmerexRegisterImpl register = new TelmerexRegisterImpl(app, logs, wrapper);
        TelmerexAccessImpl access = new TelmerexAccessImpl(app, logs, wrapper, preferences, new TelmerexParser());
        TelmerexBackendImpl backend = new TelmerexBackendImpl(logs, wrapper);
        TelmerexUtilsImpl utils = new TelmerexUtilsImpl(wrapper, logs, app);
        manager = new TelmerexManagerImpl(new TelmerexStartImpl(app, logs, wrapper, register, access, backend, utils),
                register, access, backend, utils);
        startInteractor = new StartInteractorImpl(app, () -> true, preferences, manager, logs, () -> AnticloneStatus.SUCCESS);
        registerInteractor = new RegisterInteractorImpl(app, preferences, manager);
    }

    @After
    public void tearDown() {
        server.stop();
        background.shutdownNow();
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

    /** S-J1, S-J2: start, register by SMS and confirm with the token sent. */
    @Test
    public void startsAndRegistersThePhone() throws Exception {
        assertEquals(new StartResponse.Success(null), start());
        assertTrue(preferences.isSdkStarted());
        register();
        assertTrue(registerInteractor.isRegistered());
        assertTrue(server.onlyRegistration().confirmed);
    }
}
