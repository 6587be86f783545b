package com.alromex.boyan.mvp.contract;

import pq.BaseView;

/** The e-mail/password login: the sign-in's answer reaches the view. */
public interface LoginContract {
    interface IView extends BaseView {
        /** Signed in: the tokens and the sign-in user are stored. */
        void responseToken();

        /** The e-mail or password was refused, or the sign-in failed. */
        void responseTokenFail();

        /** The sign-in request ended, either way. */
        void responseTokenEnd();
    }
}
