/*
 * Loads the country list and submits a visitor with its guests, passing results to the view. Both
 * requests are skipped while the view or context is missing. Before sending, submission uses
 * VisitorRequestMapper to merge the visitor form and the guest list into one request, and
 * SubmitVisitorObserver decides when success is reported.
 */
package com.zenneto.citynexus.visitor.add;

import android.content.Context;

import com.zenneto.citynexus.util.result.ResultObserver;

import java.util.List;

import binder.ObservableBinder;

import pq.BasePresenter;

import guest.GuestUiData;

import model.VisitorRequestMapper;

import app.api2.HttpResult;

import app.countrycode.CountryCodeData;

import io.reactivex.rxjava3.core.Observable;

import visitor.VisitorGuest;

public final class SubmitVisitorPresenter extends BasePresenter<SubmitVisitorContract.IView, Context> {
    private final SubmitVisitorModel model;

    public SubmitVisitorPresenter(SubmitVisitorModel model) {
        this.model = model;
    }

    public void requestCountries() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<List<CountryCodeData>>> countries = this.model.fetchCountries();
        // Only success is overridden here, so a failure gets ResultObserver's default handling and
        // produces no view callback.
        ObservableBinder.bind(getContext(), countries).subscribe(new ResultObserver<List<CountryCodeData>>() {
            @Override
            public void onSuccess(List<CountryCodeData> data) {
                SubmitVisitorPresenter.this.getIView().responseCountries(data);
            }
        });
    }

    public void submitVisitor(AddVisitorVo addVisitorVo, List<GuestUiData> addGuestVos) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        // The mapping runs at call time, so the request holds the form and guest values as they
        // are at this moment.
        Observable<HttpResult<List<VisitorGuest>>> apiObservableSubmitVisitor = this.model.submitVisitor(VisitorRequestMapper.toRequest(addVisitorVo, addGuestVos));
        Context context = getContext();
        Context context2 = getContext();
        // The binder and the observer each receive the context read at call time.
        ObservableBinder.bind(context2, apiObservableSubmitVisitor).subscribe(new SubmitVisitorObserver(this, context));
    }
}
