package network;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import scheduler.handler.AndroidSchedulers;

/**
 * Runs a gateway request off the main thread and delivers its answer on the main thread, where the
 * presenters' observers touch the screen.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    public static <T> Observable<T> request(Context context, Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }
}
