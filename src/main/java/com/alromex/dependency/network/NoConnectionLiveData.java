package com.alromex.dependency.network;

import androidx.lifecycle.MutableLiveData;

/**
 * The last request that failed for want of a network (posted by {@link NoConnectionInterceptor});
 * BaseActivity observes it while it is shown.
 */
public final class NoConnectionLiveData extends MutableLiveData<NoConnectionInterceptor.NoConnectionException> {
    public static final NoConnectionLiveData INSTANCE = new NoConnectionLiveData();

    private NoConnectionLiveData() {
    }
}
