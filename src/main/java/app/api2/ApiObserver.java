package app.api2;

import com.alromex.dependency.network.NoConnectionInterceptor;
import com.alromex.net.bean.resp.BaseResponse;
import com.zenneto.citynexus.util.result.ErrorResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import db.ToastUtils;

/**
 * Rx observer of a gateway answer in a {@link ResponseWrapper} (BaseResponse + mapped data): a
 * status "0000" answer goes to onSuccess with the data; any other answer and any failure go to
 * onError(ErrorResponse) (its code dispatched as in ResultObserver), a request made offline to
 * onNoConnection. The sibling of util.result.ResultObserver for HttpResult.
 */
public abstract class ApiObserver<T> implements Observer<ResponseWrapper<T>> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(ResponseWrapper<T> wrapper) {
        BaseResponse<?> response = wrapper.getResponse();
        if (response.resultOk()) {
            onSuccess(wrapper.getData());
            return;
        }
        String code = response.getCode();
        if (code != null && !code.isEmpty()) {
            ErrorHandlingKt.dispatchAuthCode(code);
        }
        onError(new ErrorResponse(null, response.getMessage(), null, response.getStatus(), null, code, response.getMessage()));
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof NoConnectionInterceptor.NoConnectionException) {
            onNoConnection((NoConnectionInterceptor.NoConnectionException) e);
        } else {
            onError(ErrorHandlingKt.toErrorResponse(e));
        }
    }

    public void onError(ErrorResponse error) {
        ToastUtils.show(error.getSimplifiedMessage());
    }

    @Override
    public void onComplete() {
    }

    public void onNoConnection(NoConnectionInterceptor.NoConnectionException e) {
    }
}
