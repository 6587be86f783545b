/*
 * Drives the create-user screen's network calls. Each public request first returns silently when
 * no view or context is attached, then asks the model for an Observable, binds it to the context
 * and subscribes a ResultLoadingObserver whose onSuccess hands the payload to the matching view
 * callback. The view is read again when the result arrives and must still be attached then,
 * because Intrinsics.checkNotNull throws on null. Errors get the observer's default handling
 * unless a request overrides showErrorMessage, and the selected building and company come straight
 * from the model with no guard.
 */
package com.zenneto.citynexus.functional_admins.add;

import android.content.Context;

import app.api2.ResultLoadingObserver;
import app.api2.HttpResult;
import app.company.payload.CompanyInfo;
import app.company.payload.CompanyRole;
import app.company.payload.CreateUserPayload;
import app.company.payload.UserCompany;
import app.company.payload.VacInfo;
import app.countrycode.CountryCodeData;

import com.zenneto.citynexus.util.result.ErrorResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import binder.ObservableBinder;

import pq.BasePresenter;

import createuser.HRCreateUserPresenterContract;

import building.Building;

import db.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;

public final class HRCreateUserPresener extends BasePresenter<HRCreateuserContract.IView, Context> implements HRCreateUserPresenterContract {

    /**
     * Source of every Observable and of the selected building and company; must be non-null, as
     * the constructor checks.
     */
    private final HRCreateUserModel model;

    public HRCreateUserPresener(HRCreateUserModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;

    }

    public void checkVirtualAccessCard() {

        // Without a view there is nobody to deliver to, so no request is made, and the caller gets
        // no signal that it was skipped.
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<VacInfo>> inst = model.getVacInfo();

        Observable<HttpResult<VacInfo>> observeOn = ObservableBinder.bind(getContext(), inst);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        observeOn.subscribe(new ResultLoadingObserver<VacInfo>(context) {

            @Override
            public void onSuccess(VacInfo vacInfo) {
                Intrinsics.checkNotNullParameter(vacInfo, "data");
                HRCreateuserContract.IView view = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(view);
                view.onResponseVirtualAccessCard(vacInfo);
            }

            @Override
            public void showErrorMessage(ErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "error");
                // Default error handling runs first, then the view is told the card check failed,
                // and the error's code and message are logged at debug level.
                super.showErrorMessage(errorResponse);
                HRCreateuserContract.IView view = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(view);
                view.onFailVirtualAccessCard();
                Timber.d("ACME VAC Failed %s%s", errorResponse.getCode(), errorResponse.getMessage());
            }
        });
    }

    public void requestCompoany() {

        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<CompanyInfo>> inst = model.getCompanyInfo();
        Observable<HttpResult<CompanyInfo>> observeOn = ObservableBinder.bind(getContext(), inst);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Only success is overridden here, so failures get the observer's default handling and the
        // view gets no company callback.
        observeOn.subscribe(new ResultLoadingObserver<CompanyInfo>(context) {

            @Override
            public void onSuccess(CompanyInfo data) {
                Intrinsics.checkNotNullParameter(data, "data");

                HRCreateuserContract.IView iView = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseCompanyById(data);
            }
        });
    }

    public void requestCreateUser(CreateUserPayload body) {
        Intrinsics.checkNotNullParameter(body, "body");
        if (getIView() == null || getContext() == null) {
            return;
        }
        // The response body is typed as Object, so a success carries no data the view uses.
        Observable<HttpResult<Object>> inst = model.createUser(body);
        Observable<HttpResult<Object>> observeOn = ObservableBinder.bind(getContext(), inst);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        observeOn.subscribe(new ResultLoadingObserver<Object>(context) {

            @Override
            public void onSuccess(Object data) {
                Intrinsics.checkNotNullParameter(data, "data");

                HRCreateuserContract.IView iView = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseCreateUserSuccess();
            }

            @Override
            public void showErrorMessage(ErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "error");
                // Only this code together with status 400 gets the specific toast in place of the
                // default error display; either value alone falls through to the base handling.
                if (Intrinsics.areEqual(errorResponse.getCode(), "CDL-5023") && Intrinsics.areEqual(errorResponse.getStatus(), "400")) {
                    ToastUtils.show("User have already assigned a virtual card in another company.");
                } else {
                    super.showErrorMessage(errorResponse);
                }
            }

            @Override
            public void notifyEmpty() {
                HRCreateuserContract.IView iView = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseCreateUserSuccess();
            }
        });
    }

    public void requestCountries() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<List<CountryCodeData>>> inst = model.getPhoneCountries();
        Observable<HttpResult<List<CountryCodeData>>> observeOn = ObservableBinder.bind(getContext(), inst);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // The list is passed to the view as received, with no filtering or sorting.
        observeOn.subscribe(new ResultLoadingObserver<List<CountryCodeData>>(context) {

            @Override
            public void onSuccess(List<CountryCodeData> data) {
                Intrinsics.checkNotNullParameter(data, "data");

                HRCreateuserContract.IView iView = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseCountries(data);
            }
        });
    }

    /**
     * Same guard and delivery as the other requests.
     */
    public void requestGetRoleList() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<List<CompanyRole>>> observeOn = model.getCompanyRoles();
        // Unlike the other requests, getContext() is passed without a separate null check; the
        // guard above has already returned when it is null.
        ObservableBinder.bind(getContext(), observeOn).subscribe(new ResultLoadingObserver<List<CompanyRole>>(getContext()) {

            @Override
            public void onSuccess(List<CompanyRole> data) {
                Intrinsics.checkNotNullParameter(data, "data");
                HRCreateuserContract.IView iView = HRCreateUserPresener.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseRoleList(data);
            }
        });
    }

    @Override
    public Building getSelectedUserBuilding() {
        // Delegates to the model with no view or context guard, so it works even before a view
        // attaches.
        return model.getSelectedUserBuilding();
    }

    @Override
    public UserCompany getSelectedUserCompany() {
        return model.getSelectedUserCompany();
    }
}
