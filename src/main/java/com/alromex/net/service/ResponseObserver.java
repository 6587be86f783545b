package com.alromex.net.service;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.api2.ErrorHandlingKt;

import db.AppLogger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Observer of a gateway answer given as a retrofit Response: a successful answer goes to onSuccess
 * with its body; a refused one has its error code ("code" of the error body) dispatched
 * (ErrorHandlingKt: 7401 refreshes the sign-in, 7403 sends the user back to login); a failed
 * request is logged.
 */
public abstract class ResponseObserver<T> implements Observer<Response<T>> {

    public abstract void onSuccess(T data);

    /** A refused answer or a failed request; the error code has been dispatched already. */
    public void onFailure(Throwable error) {
        AppLogger.log(error.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
            return;
        }
        String code = errorCode(response.errorBody());
        if (code != null && !code.isEmpty()) {
            ErrorHandlingKt.dispatchAuthCode(code);
        }
        onFailure(new IllegalStateException("The gateway answered " + response.code() + " " + code));
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    private static String errorCode(ResponseBody body) {
        try {
            if (body == null) {
                return null;
            }
            JsonObject error = JsonParser.parseString(body.string()).getAsJsonObject();
            return error.has("code") && !error.get("code").isJsonNull() ? error.get("code").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
