package com.alromex.boyan.mvp.presenter;

import com.alromex.boyan.mvp.contract.LoginContract;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenneto.citynexus.user.repository.UserRepository;

import model.LoginModel;

import pq.BasePresenter;

/** Presenter of the e-mail/password login: signs in with the sign-in service and tells the view. */
public class LoginPresenter extends BasePresenter<LoginContract.IView, RxFragment> {
    private final LoginModel model;

    public LoginPresenter(LoginModel model) {
        this.model = model;
    }

    public void requestToken(String email, String password) {
        if (getIView() == null) {
            return;
        }
        model.signIn(email, password, new UserRepository.LoginCallback() {
            @Override
            public void onSuccess(String type) {
                if (getIView() != null) {
                    getIView().responseTokenEnd();
                    getIView().responseToken();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (getIView() != null) {
                    getIView().responseTokenEnd();
                    getIView().responseTokenFail();
                }
            }
        });
    }
}
