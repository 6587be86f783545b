/*
 * Presenter for the personal-details screen that also tracks whether the contact number changed.
 * requestQueryUserDetail caches the loaded user in details, and callers store the entered country
 * code and mobile number through the setters. After postPersonalInfomation succeeds,
 * responseDetailUpdated compares the two, tells the view whether the contact changed and records
 * that in navigatedToVerify so refreshUserDetail reloads the user once. Successful loads and
 * updates also call updateDranoToAccount, and the post's view notification waits until that call
 * finishes, whether it succeeds or fails.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alromex.home_view.mvp.contract.PersonalContract;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.zenneto.citynexus.util.result.ErrorResponse;

import network.RequestUtils;

import okhttp3.RequestBody;

import com.alromex.net.service.ResponseObserver;
import observer.ResultObserver;

import mr.PersonalModel;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public class PersonalPersenter extends BasePresenter<PersonalContract.IView, Context> {
    public PersonalModel model;
    /**
     * Last user returned by requestQueryUserDetail; while null, the comparison uses empty strings
     * for the stored contact values.
     */
    private UserBean details;
    /**
     * Entered values compared against details; they start empty and change only through the
     * setters.
     */
    private String countryCode = "";
    private String mobileNo = "";
    /**
     * Set by the last update when the contact changed, and consumed by refreshUserDetail to reload
     * the user once.
     */
    private boolean navigatedToVerify = false;


    public PersonalPersenter(PersonalModel model) {
        this.model = model;
    }

    /**
     * Loads the detail record and, after handing it to the view, fires updateDranoToAccount with a
     * no-op completion.
     */
    public void reqUserDeatilsGet(String userId) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResUserDeatils.DataBean>>
                observable = model.getUserDetail(userId);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResUserDeatils.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResUserDeatils.DataBean bean) {
                        getIView().ResponseUserDeatilsGet(bean);
                        updateDranoToAccount(userId, () -> {});
                    }
                });
    }

    /**
     * Compares entered values to the cached user, treating missing stored values as empty.
     * Example: details holds contactIdd "1" and contactNo "5551234", and the setters received "1"
     * and "5559876"; the numbers differ, so contactChanged is true and navigatedToVerify is set.
     */
    private void responseDetailUpdated(String status) {
        String contactIdd = details != null && details.getContactIdd() != null ? details.getContactIdd() : "";
        String contactNo = details != null && details.getContactNo() != null ? details.getContactNo() : "";
        boolean contactChanged = !countryCode.equals(contactIdd) || !mobileNo.equals(contactNo);
        navigatedToVerify = contactChanged;
        getIView().responsePersonalPost(status, contactChanged);
    }

    /**
     * Runs onDone once the call ends either way, so callers can chain work; with no view attached
     * it returns without running onDone, so any chained notification is dropped.
     */
    private void updateDranoToAccount(String userId, java.lang.Runnable onDone) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<Unit>> observable = model.updateDranoToAccount(userId);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<Unit>(getContext()) {
                    @Override
                    public void onSuccess(@Nullable Unit response) {
                        Log.d("ASCENTISSUCCESS", "onSuccess: update success");
                        onDone.run();
                    }

                    // No super call, so the base error handling is skipped and only the completion
                    // runs.
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        onDone.run();
                    }
                });
    }

    /**
     * On success, or on an empty response reported as "success", the view is notified through
     * responseDetailUpdated only after updateDranoToAccount completes; errors go no further than
     * the base handling.
     */
    public void postPersonalInfomation(String userId, RequestBody requestBody) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<String>> observable = model.updateUserDetails(userId,requestBody);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<String>(getContext()) {
                    @Override
                    public void onSuccess(String bean) {
                        Log.i("KQ LOG", "KQ LOG personal info status:" + bean);
                        updateDranoToAccount(userId, () -> notifyUpdated(bean));
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                    }

                    @Override
                    public void onEmpty() {
                        // The base empty handling runs first, then the same chained notification
                        // with a default status.
                        super.onEmpty();
                        updateDranoToAccount(userId, () -> notifyUpdatedDefault());
                    }

                    private void notifyUpdated(String status) {
                        responseDetailUpdated(status);
                    }

                    private void notifyUpdatedDefault() {
                        responseDetailUpdated("success");
                    }
                });
    }
    /**
     * Reloads the user only when the previous update changed the contact, clearing the flag first
     * so later calls do nothing until another change.
     */
    public void refreshUserDetail(String userId) {
        if (navigatedToVerify) {
            navigatedToVerify = false;
            requestQueryUserDetail(userId);
        }
    }
    public void requestQueryUserDetail(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        final Observable<Response<UserBean>> loginObservable =
                model.getUser(userId);
        RequestUtils.request(getContext(), loginObservable)
                .subscribe(new ResponseObserver<UserBean>(getContext()) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        if (bean != null) {
                            // Cached before the view is notified, so a later post compares against
                            // this user.
                            details = bean;
                            getIView().responseQueryUserDetailSuccess(bean);
                            // Each successful load also fires the account update with no follow-up
                            // work.
                            updateDranoToAccount(userId, () -> {});
                        }

                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                    }
                });

    }
    public String getCountryCode() {
        return countryCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
