/*
 * Shows the BLE registration screen: it sets the title and places a BleRegisterFragment in the
 * base container.
 */
package com.alromex.home_view.ui.appseting.registerble;

import android.os.Bundle;

import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

public class RegisterBleActivity extends BaseTitleActivity {
    public static final String TAG = "register_ble_fragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(StringResourceIds.SettingsType_BLE);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (null == savedInstanceState) {
            BleRegisterFragment bleRegisterFragment = BleRegisterFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.fl_container, bleRegisterFragment, TAG)
                    .commit();
        }
    }



}
