package binder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import scheduler.handler.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * Binds a request to the screen that makes it: the request runs on the IO scheduler, its answer
 * arrives on the main thread, and it is dropped when the owner (an activity, a fragment or any
 * other LifecycleOwner given as the context) is destroyed. An owner without a lifecycle only
 * gets the schedulers.
 */
public final class ObservableBinder {

    private ObservableBinder() {
    }

    public static <T> Observable<T> bind(Object owner, Observable<T> source) {
        Observable<T> scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
        if (!(owner instanceof LifecycleOwner)) {
            return scheduled;
        }
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        CompletableSubject destroyed = CompletableSubject.create();
        return Observable.defer(() -> {
            LifecycleEventObserver observer = (source1, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            };
            return scheduled
                .doOnSubscribe(disposable -> AndroidSchedulers.getMainScheduler().scheduleDirect(() -> {
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        destroyed.onComplete();
                    } else {
                        lifecycle.addObserver(observer);
                    }
                }))
                .takeUntil(destroyed.toObservable())
                .doFinally(() -> AndroidSchedulers.getMainScheduler().scheduleDirect(() -> lifecycle.removeObserver(observer)));
        });
    }

    /** bind for an activity or other context. */
    public static <T> Observable<T> bindContext(Object context, Observable<T> source) {
        return bind(context, source);
    }

    /** bind for an activity. */
    public static <T> Observable<T> bindActivity(Object activity, Observable<T> source) {
        return bind(activity, source);
    }

    /** bind for a request that changes what the backend holds. */
    public static <T> Observable<T> bindForUpdate(Object owner, Observable<T> source) {
        return bind(owner, source);
    }

    /** bind for a fragment. */
    public static <T> Observable<T> bindFragment(Object fragment, Observable<T> source) {
        return bind(fragment, source);
    }
}
