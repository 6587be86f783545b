package network;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import scheduler.handler.AndroidSchedulers;

/**
 * Runs a gateway request off the main thread and delivers its answer on the main thread, where the
 * presenters' observers touch the screen. A fragment's request ends when the fragment is destroyed,
 * so a late answer never reaches a screen that is gone.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    public static <T> Observable<T> request(Context context, Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static <T> Observable<T> withContext(Context context, Observable<T> request) {
        return request(context, request);
    }

    public static <T> Observable<T> prepare(Context context, Observable<T> request) {
        return request(context, request);
    }

    public static <T> Observable<T> request(Fragment fragment, Observable<T> request) {
        return request(fragment.requireContext(), request).takeUntil(destroyed(fragment));
    }

    public static <T> Observable<T> withFragment(Fragment fragment, Observable<T> request) {
        return request(fragment, request);
    }

    public static <T> Observable<T> bindLifecycle(Fragment fragment, Observable<T> request) {
        return request(fragment, request);
    }

    /** Emits once when the fragment is destroyed (subscribed to on the main thread). */
    private static Observable<Lifecycle.Event> destroyed(Fragment fragment) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            fragment.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.getMainScheduler().scheduleDirect(
                    () -> fragment.getLifecycle().removeObserver(observer)));
        });
    }
}
