package com.alromex.net.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.zenneto.citynexus.util.result.ErrorResponseException;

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
 * request is logged. Both then reach onError as the error the screens show (the answer's code and
 * message, or what the failure means).
 */
public abstract class ResponseObserver<T> implements Observer<Response<T>> {

    public ResponseObserver() {
    }

    /** For a screen's request; the context is not kept. */
    public ResponseObserver(Context context) {
    }

    public abstract void onSuccess(T data);

    /** A successful answer without a body; by default it goes to onSuccess as null. */
    public void onEmpty() {
        onSuccess(null);
    }

    /** A refused answer or a failed request; the error code has been dispatched already. */
    public void onFailure(Throwable error) {
        AppLogger.log(String.valueOf(error.getMessage()));
        onError(ErrorHandlingKt.toErrorResponse(error));
    }

    /** The refused answer's code and message, or what the failed request means. */
    public void onError(ErrorResponse error) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() == null) {
                onEmpty();
            } else {
                onSuccess(response.body());
            }
            return;
        }
        JsonObject body = errorBody(response.errorBody());
        String code = text(body, "code");
        if (code != null && !code.isEmpty()) {
            ErrorHandlingKt.dispatchAuthCode(code);
        }
        String message = text(body, "message");
        onFailure(new ErrorResponseException(new ErrorResponse(null, message, null, String.valueOf(response.code()), null, code, message)));
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    private static JsonObject errorBody(ResponseBody body) {
        try {
            return body == null ? null : JsonParser.parseString(body.string()).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject body, String name) {
        return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }
}
