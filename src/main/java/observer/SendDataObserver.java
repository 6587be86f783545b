package observer;

import android.content.Context;

import com.alromex.net.bean.resp.BaseResponse;

import app.api2.ErrorHandlingKt;

import db.AppLogger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a gateway answer in a BaseResponse: an accepted answer goes to onSuccess with its
 * data; a refused one has its code dispatched (ErrorHandlingKt); a failed request is logged.
 */
public abstract class SendDataObserver<T> implements Observer<BaseResponse<T>> {

    public SendDataObserver(Context context) {
    }

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.resultOk()) {
            onSuccess(response.getData());
        } else if (response.getCode() != null) {
            ErrorHandlingKt.dispatchAuthCode(response.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.log(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
