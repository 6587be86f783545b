package com.alromex.boyan;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric picks this class (named "Test" + the manifest's Application) for every test: each test gets a
 * new Application in the same process, so the previous test's Koin is stopped before the program starts its own.
 */
public class TestBoYanApplication extends BoYanApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
