/*
 * Issues booking requests through NetworkService2 and routes their results to the attached view.
 * Each request method returns early unless both a view and a context are present. Otherwise it
 * builds the Observable, binds it with the context and subscribes a callback that calls back into
 * getIView().
 */
package com.zenneto.citynexus.inbox.detail.mvp;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api2.ResponseWrapper;

import kotlin.jvm.internal.Intrinsics;

import binder.ObservableBinder;

import pq.BasePresenter;

import app.booking.CheckInBookingPayload;
import app.booking.GetBookingByIdData;

import network.NetworkService2;

import io.reactivex.rxjava3.core.Observable;

@StabilityInferred(parameters = 0)
public final class InboxDetailPresenter extends BasePresenter<InboxDetailContract.IView, Context> {
    public static final int $stable = 8;
    private final NetworkService2 model;

    public InboxDetailPresenter(NetworkService2 model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void requestBookingById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // With no view or context attached, the request is skipped without any error.
        if (getIView() == null || getContext() == null) {
            return;
        }
        // Integer.parseInt throws NumberFormatException for a non-numeric id, such as "abc",
        // before any request is made.
        Observable<ResponseWrapper<GetBookingByIdData>> request = this.model.getBookingById(Integer.parseInt(id));
        Observable bound = ObservableBinder.bind(getContext(), request);
        Context context = getContext();
        bound.subscribe(new BookingCallback(this, context));
    }

    public void requestCheckIn(boolean isCheckIn, CheckInBookingPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (getIView() == null || getContext() == null) {
            return;
        }
        // isCheckIn and payload go straight to submitRequest; this class does no branching on the
        // flag.
        Observable<ResponseWrapper<Object>> request = this.model.submitRequest(isCheckIn, payload);
        Observable bound = ObservableBinder.bind(getContext(), request);
        Context context = getContext();
        bound.subscribe(new CheckInCallback(this, context));
    }
}
