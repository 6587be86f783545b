/*
 * Turns onboarding screen actions into model requests and routes each reply back to the attached
 * view. Each public method first checks that a view and a context are attached, and returns
 * without doing anything when either is missing. It then asks IOnboardModel for an Observable of a
 * Retrofit Response, passes it through RequestUtils.prepare and subscribes a ResponseObserver
 * whose success callback forwards the body to the view.
 */
package com.alromex.home.onbrad.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alromex.home.onbrad.contract.OnboardContract;
import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.VACResponse;
import com.zenneto.citynexus.util.result.ErrorResponse;

import network.RequestUtils;

import okhttp3.RequestBody;

import com.alromex.net.service.ResponseObserver;

import retrofit2.Response;

import pq.BasePresenter;

import uq.IOnboardModel;

import io.reactivex.rxjava3.core.Observable;

import db.AppLogger;

public class onBoardingPresenter extends BasePresenter<OnboardContract.IView, Context> {

    /**
     * Source of every request; the screen supplies it through the constructor when it creates this
     * presenter.
     */
    private IOnboardModel mModel;

    public onBoardingPresenter(IOnboardModel mModel) {
        this.mModel = mModel;
    }


    /**
     * Card-limit check: its onError does not call the base handler, so a failure is only logged
     * with its code and message and the view gets no callback.
     */
    public void checkVirtualAccessCard(String buildingId, String companyId) {
        if (getIView() != null && getContext() != null) {
            Observable<Response<VACResponse>> request = mModel.getVirtualAccessCard(buildingId, companyId);
            RequestUtils.prepare(getContext(), request).subscribe(new ResponseObserver<VACResponse>(getContext()) {

                @Override
                public void onError(@NonNull ErrorResponse error) {
                    AppLogger.log("Acme VAC Failed %s%s", error.getCode(), error.getMessage());
                }

                @Override
                public void onSuccess(@Nullable VACResponse response) {
                    getIView().onResponseVirtualAccessCard(response);
                }
            });
        }
    }

    /**
     * No onError override here, so a failed company lookup goes only through ResponseObserver's
     * default handling.
     */
    public void requestCompoany(String buildingId, String companyId) {
        if (getIView() != null && getContext() != null) {
            Observable<Response<CompanyResponse>> request = mModel.getCompanyById(buildingId, companyId);
            RequestUtils.prepare(getContext(), request).subscribe(new ResponseObserver<CompanyResponse>(getContext()) {
                @Override
                public void onSuccess(@Nullable CompanyResponse response) {
                    getIView().responseCompanyById(response);
                }
            });
        }
    }


    public void requestOnboarding(RequestBody object) {
        if (getIView() != null && getContext() != null) {
            Observable<Response<OnboardResponse>> request = mModel.submitOnboarding(object);
            RequestUtils.prepare(getContext(), request).subscribe(new ResponseObserver<OnboardResponse>(getContext()) {
                @Override
                public void onError(@NonNull ErrorResponse error) {
                    // The base error handling runs first, then the view is told so it can close
                    // its loading state.
                    super.onError(error);
                    getIView().responseOnboradFail();
                }

                @Override
                public void onSuccess(OnboardResponse response) {
                    getIView().responseOnborad(response);
                }
            });
        }
    }
}
