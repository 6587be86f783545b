/*
 * Loads and updates data for a company user's detail screen through a UserDataSource. Each request
 * method first checks that a view is attached, and some also need a context. It then takes an
 * Observable from the data source, wraps it with ObservableBinder on the context, and subscribes a
 * ResultLoadingObserver. That observer's success handler passes the payload to the matching
 * DetailContract.IView callback. The selected user's building is read straight from the same data
 * source with no request.
 */
package com.zenneto.citynexus.functional_admins.detail;

import android.content.Context;

import com.zenneto.citynexus.util.result.ErrorResponse;

import java.util.List;

import app.api2.HttpResult;
import app.api2.ResultLoadingObserver;

import building.Building;

import db.AppLogger;

import pq.BasePresenter;

import app.company.payload.CompanyInfo;
import app.company.payload.CompanyRole;
import app.company.payload.CompanyUserDetail;
import app.company.payload.UpdateUserPayload;
import app.company.payload.VacInfo;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import binder.ObservableBinder;

import userdata.UserBuildingProvider;
import userdatasource.UserDataSource;

public final class GetUserdataPresenter extends BasePresenter<DetailContract.IView, Context> implements UserBuildingProvider {
    /**
     * This is the single source for every request and for the selected building. It is never null,
     * because the constructor rejects null.
     */
    private final UserDataSource modle;

    public GetUserdataPresenter(UserDataSource modle) {
        super();
        Intrinsics.checkNotNullParameter(modle, "modle");
        this.modle = modle;
    }

    /**
     * Fetches the detail for userId and hands it to responseQueryUserDetailSuccess, or returns
     * without a request when no view is attached. Only success is overridden, so failures are left
     * to ResultLoadingObserver's own handling.
     */
    public void requestQueryHRUserDetail(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (this.getIView() == null) {
            return;
        }
        Observable<HttpResult<CompanyUserDetail>> rx = this.modle.getUserDetail(userId);
        Observable bound = ObservableBinder.bind(this.getContext(), rx);
        Context context = this.getContext();
        // This method guards only on the view, so a missing context shows up as an exception here
        // rather than as an early return.
        Intrinsics.checkNotNull(context);
        bound.subscribe(new ResultLoadingObserver<CompanyUserDetail>(context) {
            @Override
            public void onSuccess(CompanyUserDetail data) {
                Intrinsics.checkNotNullParameter(data, "data");
                DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                // The view must still be attached when the response arrives, because a null view
                // makes checkNotNull throw.
                Intrinsics.checkNotNull(iView);
                iView.responseQueryUserDetailSuccess(data);
            }
        });
    }


    public final UserDataSource getModle() {
        return this.modle;
    }

    /**
     * Requests the virtual access card only when both the view and the context exist. Success goes
     * to onResponseVirtualAccessCard. An error runs the observer's own error display, then
     * onFailVirtualAccessCard, then a debug log of the error code and message.
     */
    public void checkVirtualAccessCard() {
        if (this.getIView() != null && this.getContext() != null) {
            Observable<HttpResult<VacInfo>> rx = this.modle.getVirtualAccessCard();
            Observable bound = ObservableBinder.bind(this.getContext(), rx);
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            bound.subscribe(new ResultLoadingObserver<VacInfo>(context) {
                @Override
                public void onSuccess(VacInfo data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                    Intrinsics.checkNotNull(iView);
                    iView.onResponseVirtualAccessCard(data);
                }

                @Override
                public void showErrorMessage(ErrorResponse error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    // super runs first, so the observer's own error handling happens before the
                    // view is told that the card lookup failed.
                    super.showErrorMessage(error);
                    DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                    Intrinsics.checkNotNull(iView);
                    iView.onFailVirtualAccessCard();
                    AppLogger.logger.debug("CDL VAC Failed %s%s", error.getCode(), error.getMessage());
                }
            });
        }
    }

    /**
     * Loads the company's role list for responseRoleList. Like requestQueryHRUserDetail, it guards
     * only on the view.
     */
    public void RequestGetRloe() {
        if (this.getIView() == null) {
            return;
        }
        Observable<HttpResult<List<CompanyRole>>> rx = this.modle.getRoleList();
        Observable bound = ObservableBinder.bind(this.getContext(), rx);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        bound.subscribe(new ResultLoadingObserver<List<CompanyRole>>(context) {
            @Override
            public void onSuccess(List<CompanyRole> data) {
                Intrinsics.checkNotNullParameter(data, "data");
                DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseRoleList(data);
            }
        });
    }

    /**
     * Loads the company info for responseCompanyById. No id is passed, so the data source alone
     * decides which company is returned.
     */
    public void requestCompoany() {
        if (this.getIView() == null || this.getContext() == null) {
            return;
        }
        Observable<HttpResult<CompanyInfo>> rx = this.modle.getCompany();
        Observable bound = ObservableBinder.bind(this.getContext(), rx);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        bound.subscribe(new ResultLoadingObserver<CompanyInfo>(context) {
            @Override
            public void onSuccess(CompanyInfo data) {
                Intrinsics.checkNotNullParameter(data, "data");
                DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseCompanyById(data);
            }
        });
    }

    /**
     * Satisfies UserBuildingProvider by delegating to the data source, with no view check and no
     * request.
     */
    @Override
    public Building getSelectedUserBuilding() {
        return this.modle.getSelectedUserBuilding();
    }

    /**
     * Sends body as the update for userId. Both arguments are rejected when null, before the view
     * and context check runs.
     */
    public void requestUpdate(String userId, UpdateUserPayload body) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        if (this.getIView() == null || this.getContext() == null) {
            return;
        }
        Observable<HttpResult<Void>> rx = this.modle.updateUser(userId, body);
        Observable bound = ObservableBinder.bind(this.getContext(), rx);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        bound.subscribe(new ResultLoadingObserver<Void>(context) {
            // notifyEmpty and onSuccess both end in responseupdata, so the view gets the same
            // completion call whichever of the two the observer invokes.
            @Override
            public void notifyEmpty() {
                DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseupdata();
            }

            @Override
            public void onSuccess(Void data) {
                Intrinsics.checkNotNullParameter(data, "data");
                DetailContract.IView iView = GetUserdataPresenter.this.getIView();
                Intrinsics.checkNotNull(iView);
                iView.responseupdata();
            }
        });
    }
}
