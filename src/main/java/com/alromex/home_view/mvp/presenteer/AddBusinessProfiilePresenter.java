/*
 * Presenter behind the add-business-profile view: each public method asks AddBusinessProfileModel
 * for an Observable, runs it through RequestUtils.request and forwards the outcome to the view
 * from an inline ResponseObserver. Every method returns early when no view is attached. Every
 * error override calls the base onError first, then, where the method has one, a view failure
 * callback.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alromex.home_view.mvp.contract.AddBusinessProfileContact;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.entity.workpeofile.RespWPNormalUserOnly;
import com.alromex.net.model.response.BuildingResp;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.GetCompByBuildIdResp;
import com.alromex.net.service.ResponseObserver;

import network.RequestUtils;

import okhttp3.RequestBody;


import java.util.List;
import java.util.Objects;

import mr.AddBusinessProfileModel;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class AddBusinessProfiilePresenter extends BasePresenter<AddBusinessProfileContact.IView, Context> {
    /**
     * Source of every request Observable here; set once in the constructor.
     */
    public AddBusinessProfileModel mModel;
    public AddBusinessProfiilePresenter(AddBusinessProfileModel model) {
        mModel = model;
    }

    /**
     * Submits the work-profile update body; success passes the parsed RespWPNormalUserOnly to the
     * view, while on error only a "400" status triggers resFail and other statuses stop at the
     * base handling.
     */
    public void reqRespWPNormalUserOnly(RequestBody body) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<RespWPNormalUserOnly>>
                observable = mModel.updateWorkProfile(body);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<RespWPNormalUserOnly>(getContext()) {
                    @Override
                    public void onSuccess(RespWPNormalUserOnly bean) {
                        getIView().responseRespWPNormalUserOnly(bean);
                    }
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                        // Objects.equals tolerates a null status; a status of "500", for example,
                        // falls through without any view callback.
                        if(Objects.equals(errorResp.getStatus(),"400")){
                            getIView().resFail();
                        }


                    }
                });

    }
    /**
     * Loads the building list; any error, whatever its status, ends in responseBuildingsFail after
     * the base handling.
     */
    public void requestBuildings() {
        // Needs both a view and a Context, because the Context is captured below and handed to
        // RequestUtils.request.
        if (getIView() == null || getContext() == null){
            return;
        }

        final Context context = getContext();
        final Observable<Response<List<BuildingResp>>> buildings = mModel.getBuildings();
        RequestUtils.request(context, buildings)
                .subscribe(new ResponseObserver<List<BuildingResp>>() {
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                        getIView().responseBuildingsFail();

                    }

                    @Override
                    public void onSuccess(List<BuildingResp> response) {
                        getIView().responseBuildings(response);
                    }
                });
    }

    public void requestCompaniesByBuildingId(String buildingId) {
        if (getIView() == null || getContext() == null)
            return;

        final Context context = getContext();
        final Observable<Response<List<GetCompByBuildIdResp>> > buildings = mModel.getCompanies(buildingId);
        RequestUtils.request(context, buildings)
                .subscribe(new ResponseObserver< List<GetCompByBuildIdResp> >() {
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                        getIView().responseCompaniesByBuildingIdFail();
                    }

                    @Override
                    public void onSuccess(@Nullable List< GetCompByBuildIdResp> response) {
                        getIView().responseCompaniesByBuildingId(response);
                    }
                });
    }
    /**
     * Looks up a user by id; any error reports null through the same responseUserInfoResult
     * callback instead of a separate failure method.
     */
    public void requestUserInfo(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        final Observable<Response<LoginInfoBean>> loginObservable =
                mModel.getUserInfo(userId);
        RequestUtils.request(getContext(), loginObservable)
                .subscribe(new ResponseObserver<LoginInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(LoginInfoBean bean) {
                        // Runs before the view callback, so code reached from
                        // responseUserInfoResult already sees the new user in UserManger.
                        UserManger.setCdlUser(bean);
                        getIView().responseUserInfoResult(bean);
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                        getIView().responseUserInfoResult(null);
                    }
                });

    }
}
