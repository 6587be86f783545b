package com.alromex.dependency.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The last request that failed for want of a network (posted by {@link NoConnectionInterceptor});
 * BaseActivity observes it while it is shown. An observer hears of failures posted after it began
 * to observe, not of one an earlier screen was shown.
 */
public final class NoConnectionLiveData extends MutableLiveData<NoConnectionInterceptor.NoConnectionException> {
    public static final NoConnectionLiveData INSTANCE = new NoConnectionLiveData();

    private NoConnectionLiveData() {
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner,
                        @NonNull Observer<? super NoConnectionInterceptor.NoConnectionException> observer) {
        NoConnectionInterceptor.NoConnectionException before = getValue();
        super.observe(owner, e -> {
            if (e != before) {
                observer.onChanged(e);
            }
        });
    }
}
