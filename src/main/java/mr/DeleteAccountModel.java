package mr;

import app.network.api.UserApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/** The delete account screen's request (DeleteAccountPresenter). */
public class DeleteAccountModel {

    /** Deactivates the user's account with the reason and the feedback (UserApi.deactivateUser). */
    public Observable<Response<String>> deactivateUser(String userId, String reason, String feedback) {
        return RetrofitClient.create(UserApi.class).deactivateUser(userId, reason, feedback);
    }
}
