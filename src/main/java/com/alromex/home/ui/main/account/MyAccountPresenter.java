/*
 * Runs the account screen's four network calls through the model and reports results to the view.
 * Each request first returns early unless a view and context are attached, then wraps the model's
 * observable with RequestUtils.request and subscribes with a ResponseObserver whose onSuccess
 * forwards to a view callback. Errors go to the observer's base handling only. requestUser also
 * replaces the cached user, from which the fragment and later requests read ids.
 */
package com.alromex.home.ui.main.account;

import android.util.Log;

import androidx.annotation.NonNull;

import accountmvp.MyAccountModel;
import accountmvp.MyAccountView;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.service.ResponseObserver;

import network.RequestUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;



import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class MyAccountPresenter extends BasePresenter<MyAccountView, RxFragment> {

    private MyAccountModel mModel;

    /**
     * The model is supplied by the creator; the fragment passes a new MyAccountModelImpl.
     */
    public MyAccountPresenter(MyAccountModel model) {
        mModel = model;
    }

    /**
     * 上传文件接口
     */
    public void requestFileUpload(String urlImg, String userId) {
        // Without a view or context there is nowhere to report a result and no activity for the
        // observer, so the call is skipped.
        if (getIView() == null || getContext() == null) {
            return;
        }

        File file = new File(urlImg);
        Log.i("XY Log", "XY Log upload data image url file:" + file);
        Log.i("XY Log", "XY Log upload data image url file:" + file.getName());
        // The multipart body has a "file" part typed as generic binary and named after the file,
        // plus a plain "userId" field; the id is also passed to the model on its own.
        RequestBody requestFile = RequestBody.create(MediaType.get("application/octet-stream"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MultipartBody.Part userIdPart = MultipartBody.Part.createFormData("userId", userId);

        List<MultipartBody.Part> partList = new ArrayList<>();
        partList.add(filePart);
        partList.add(userIdPart);

        Observable<Response<String>> baseObservable = mModel.uploadProfileImage(userId, partList);
        Log.i("XY Log", "XY Log upload data image url 00");
        RequestUtils.request(getContext(), baseObservable).subscribe(new ResponseObserver<String>(getContext().getActivity()) {
            @Override
            public void onSuccess(String url) {
                Log.i("XY Log", "XY Log upload data image url:" + url);
                // The returned URL is only logged; the view reacts by querying the stored image
                // again.
                getIView().responseFileUploadSuccess();
            }

            @Override
            public void onError(@NonNull ErrorResponse error) {
                // Only the base error handling runs here; no view failure callback is made from
                // this path.
                super.onError(error);
            }
        });
    }

    public void requestQueryUserDetail(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        Observable<Response<UserBean>> baseObservable = mModel.queryUserDetail(userId);
        RequestUtils.request(getContext(), baseObservable).subscribe(new ResponseObserver<UserBean>(getContext().getActivity()) {
            @Override
            public void onSuccess(UserBean userDetailBean) {
                // A null body is dropped, so the view keeps the data it already shows.
                if (userDetailBean != null) {
                    getIView().responseQueryUserDetailSuccess(userDetailBean);
                }
            }

            @Override
            public void onError(@NonNull ErrorResponse error) {
                super.onError(error);
            }
        });
    }


    public void requestUserProfileImage(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        Observable<Response<UserProfileImageBean>> baseObservable = mModel.queryUserProfileImage(userId);
        RequestUtils.request(getContext(), baseObservable).subscribe(new ResponseObserver<UserProfileImageBean>(getContext().getActivity()) {
            @Override
            public void onSuccess(UserProfileImageBean userProfileImageBean) {
                Log.i("XY Log", "XY Log get data image url:" + userProfileImageBean);
                // As with the detail query, only a non-null result reaches the view.
                if (userProfileImageBean != null) {
                    Log.i("XY Log", "XY Log upload data image url:" + userProfileImageBean);
                    getIView().responseUserProfileImageSuccess(userProfileImageBean);
                }
            }

            @Override
            public void onError(@NonNull ErrorResponse error) {
                super.onError(error);
            }
        });
    }



    /**
     * 查询用户信息接口
     */
    public void requestUser(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        Observable<Response<LoginInfoBean>> baseObservable = mModel.queryUser(userId);
        // Unlike the other three requests, this observer is built without the activity argument,
        // and it keeps the base error handling.
        RequestUtils.request(getContext(), baseObservable).subscribe(new ResponseObserver<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean mCdlUserBean) {
                // The fresh login info is stored first, then the facial access flag is read and
                // passed to the view, so the flag reflects this response.
                UserManger.setCdlUser(mCdlUserBean);
                getIView().resLoginUser(UserManagerDelegate.hasFacialAccess());
            }
        });
    }
}
