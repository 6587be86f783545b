package com.alromex.boyan;

import org.koin.core.context.GlobalContext;

import timber.log.Timber;

/**
 * Robolectric picks this class (named "Test" + the manifest's Application) for every test: each test gets a
 * new Application in the same process, so the previous test's Koin and log trees go before the program starts its own.
 */
public class TestBoYanApplication extends BoYanApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        Timber.uprootAll();
        super.onCreate();
    }
}
