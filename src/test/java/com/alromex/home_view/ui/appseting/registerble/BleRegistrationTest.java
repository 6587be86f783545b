package com.alromex.home_view.ui.appseting.registerble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alromex.home.Taps;
import com.alromex.home.ui.main.MainActivity;
import com.sollavia.sdk.CredentialSdkTest;
import com.sollavia.sdk.GattStack;
import com.sollavia.sdk.core.cache.PreferenceService;
import com.sollavia.sdk.core.local.logsdb.LogDbHelper;
import com.sollavia.sdk.feature.TelmerexManagerImpl;
import com.sollavia.sdk.feature.access.manager.TelmerexAccessImpl;
import com.sollavia.sdk.wrapper.TelmerexWrapperImpl;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.zenneto.citynexus.cn20.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import credentialserver.CredentialServer;
import credentialserver.DoorReader;
import p2.BleManager;
import sdk.MobileSdkImpl;
import start.Program;
import storage.DatabaseHelper;

/**
 * H-B23 -> S-J1, S-J2, S-J4, S-J5, S-J6, S-J7, S-J8, S-J9, S-J3: the Bluetooth access page (the home's icon) registers
 * the phone by SMS code and gets its key; opened again, it starts the SDK, which arms the key: door readers open with
 * it over BLE and NFC, not with another key; then the phone logs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = com.sollavia.sdk.ShadowAidRouting.class)
public class BleRegistrationTest {
    private Program program;
    private CredentialServer server;
    private GattStack gattStack;

    @Before
    public void start() throws Exception {
        // The SDK keeps its database helpers process-wide; this application starts with its own.
        DatabaseHelper.sdkInstance = DatabaseHelper.messagesInstance = DatabaseHelper.configInstance = null;
        DatabaseHelper.filesInstance = DatabaseHelper.indexInstance = DatabaseHelper.keyInstance = null;
        program = Program.start();
        program.signIn();
        server = Program.startCredentialServer();
        // The phone: Bluetooth LE and NFC card emulation, Bluetooth on, its permissions granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NfcHceExchange.class), NfcHceExchange.EXCHANGE);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        gattStack = new GattStack(() -> CredentialSdkTest.bleServer(sdk()).gattServer, () -> CredentialSdkTest.bleServer(sdk()));
        gattStack.start();
    }

    /** The SDK the page built (BleManager keeps it to itself). */
    static MobileSdkImpl sdk() {
        try {
            Field sdk = BleManager.class.getDeclaredField("sdk");
            sdk.setAccessible(true);
            Object built = sdk.get(null);
            Field manager = built.getClass().getDeclaredField("manager");
            manager.setAccessible(true);
            TelmerexAccessImpl access = (TelmerexAccessImpl) ((TelmerexManagerImpl) manager.get(built)).access;
            return (MobileSdkImpl) ((TelmerexWrapperImpl) access.telmerexWrapper).sdkManager;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        gattStack.interrupt();
        server.stop();
        program.stop();
    }

    /** The page the home's "Bluetooth access" icon opens. */
    private Activity openFromHome(MainActivity home) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past the last tap (the taps share one clock check)
        Taps.tapText(home.getWindow().getDecorView(), "Bluetooth access");
        return program.open(program.nextStarted(2_000));
    }

    @Test
    public void thePhoneIsRegisteredOpensTheDoorWithItsKeyAndLogsOut() throws Exception {
        MainActivity home = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(home).contains("Bluetooth access"), 10_000));
        Activity page = openFromHome(home);
        assertTrue(page instanceof RegisterBleActivity);
        PreferenceService preferences = new PreferenceService(page);
        assertTrue(program.waitFor(preferences::isSdkStarted, 10_000));

        InputLayout phone = page.findViewById(R.id.input_phone);
        assertEquals("91234567", phone.getEditTextString());
        assertEquals("65", phone.iconView.getText().toString());
        phone.getFuncView().performClick();
        // The code is sent, and the phone's registration pending, once the loading dialog closes.
        assertTrue(program.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10_000));
        assertTrue(server.lastToken("6591234567") != null);

        InputLayout code = page.findViewById(R.id.input_code);
        code.setText(server.lastToken("6591234567"));
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(program.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) success.findViewById(android.R.id.message)).getText().toString().contains("Main door"));
        assertTrue(server.onlyRegistration().confirmed);
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(program.waitFor(page::isFinishing, 10_000));

        // Opened again, the page starts the SDK again, which arms the phone's key.
        Activity again = openFromHome(home);
        assertTrue(program.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != success && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog registered = (AlertDialog) ShadowDialog.getLatestDialog();
        CredentialServer.KeyFile keyFile = server.keyFile(server.onlyRegistration().instanceId, System.getProperty("citynexus.credential.key"));
        assertTrue(CredentialSdkTest.bleReader(sdk(), 4711).open(keyFile.name(), keyFile.keyRO));
        // The phone's NFC comes on: the SDK learns it from the adapter's broadcast.
        shadowOf(NfcAdapter.getDefaultAdapter(again)).setEnabled(true);
        again.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        program.idle();
        DoorReader nfcReader = CredentialSdkTest.nfcReader(4711);
        assertFalse(nfcReader.open(keyFile.name(), new byte[16]));
        assertTrue(nfcReader.open(keyFile.name(), keyFile.keyRO));

        // S-J13: the SDK's activity log holds the key's activation.
        assertTrue(DatabaseUtils.queryNumEntries(new LogDbHelper(again).getReadableDatabase(), "log_info", "message = 'ActivateKey'") > 0);

        registered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(program.waitFor(() -> "Logout Successful".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(server.registrations.isEmpty());
        assertTrue(again.isFinishing());
    }

    /** A page under the title bar that sets its content as pages do. */
    public static class TitledPage extends BaseTitleActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView content = new TextView(this);
            content.setText("Page content");
            setContentView(content);
        }
    }

    /** A page under the title bar shows the content it sets below the bar. */
    @Test
    public void aTitledPageShowsTheContentItSets() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, TitledPage.class));
        TitledPage page = Robolectric.buildActivity(TitledPage.class).setup().get();
        assertEquals(List.of("Page content"), Program.texts(page.findViewById(R.id.fl_container)));
    }
}
