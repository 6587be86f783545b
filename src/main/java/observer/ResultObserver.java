package observer;

import android.content.Context;

import com.alromex.net.bean.resp.BaseResponse;

import db.AppLogger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a gateway answer in the BaseResponse envelope: a status-ok answer goes to onSuccess
 * with its data; any other answer, and a failed request, to onError.
 */
public abstract class ResultObserver<T> implements Observer<BaseResponse<T>> {

    public ResultObserver(Context context) {
    }

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.resultOk()) {
            onSuccess(response.getData());
        } else {
            onError(new IllegalStateException(response.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.log(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
