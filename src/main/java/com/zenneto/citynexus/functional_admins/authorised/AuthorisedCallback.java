package com.zenneto.citynexus.functional_admins.authorised;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;
import payload.AuthorisedUser;

import java.util.List;

import nv.p_2;

/**
 * Observer for requestAuthorised. It reads the presenter's view at reply time, not at request
 * time.
 */
public final class AuthorisedCallback extends ResultLoadingObserver<List<AuthorisedUser>> {

    public final AuthorisedPresenter presenter;

    public AuthorisedCallback(AuthorisedPresenter presenter, FragmentActivity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AuthorisedUser> data) {
        p_2.i(data, "data");

        AuthorisedContract$IView iView = this.presenter.getIView();
        p_2.f(iView);
        iView.responseAuthorisedGet(data);
    }
}
