package com.alromex.home_view.ui.appseting.registerble;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollavia.sdk.core.cache.PreferenceService;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.RouteTable;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import credentialserver.CredentialServer;
import start.Program;
import storage.DatabaseHelper;

/** H-B23 -> S-J1, S-J2, S-J4, S-J5, S-J6, S-J3: the Bluetooth access page registers the phone by SMS code, gets its key, logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = com.sollavia.sdk.ShadowAidRouting.class)
public class BleRegistrationTest {
    private Program program;
    private CredentialServer server;

    @Before
    public void start() throws Exception {
        // The SDK keeps its database helpers process-wide; this application starts with its own.
        DatabaseHelper.sdkInstance = DatabaseHelper.messagesInstance = DatabaseHelper.configInstance = null;
        DatabaseHelper.filesInstance = DatabaseHelper.indexInstance = DatabaseHelper.keyInstance = null;
        program = Program.start();
        program.signIn();
        server = CredentialServer.start(0);
        String key = Base64.getEncoder().encodeToString("MainDoor".getBytes(StandardCharsets.UTF_8));
        server.offerKey(4711, key, "Main door");
        System.setProperty("citynexus.credential.url", server.url());
        System.setProperty("citynexus.credential.appId", "1001");
        System.setProperty("citynexus.credential.user", "app-user");
        System.setProperty("citynexus.credential.password", "app-password");
        System.setProperty("citynexus.credential.project", "4711");
        System.setProperty("citynexus.credential.key", key);
        // The phone: Bluetooth LE and NFC card emulation, Bluetooth on, its permissions granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NfcHceExchange.class), NfcHceExchange.EXCHANGE);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    @After
    public void stop() {
        server.stop();
        program.stop();
    }

    @Test
    public void thePhoneIsRegisteredGetsItsKeyAndLogsOut() {
        Activity page = program.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                RouteTable.INSTANCE.activityClassName("/homeview/register_ble")));
        PreferenceService preferences = new PreferenceService(page);
        assertTrue(program.waitFor(preferences::isSdkStarted, 10_000));

        InputLayout phone = page.findViewById(R.id.input_phone);
        assertEquals("91234567", phone.getEditTextString());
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

        success.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(program.waitFor(() -> "Logout Successful".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(server.registrations.isEmpty());
        assertTrue(page.isFinishing());
    }
}
