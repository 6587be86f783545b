/*
 * Handles the result of the authorised-user list request. On success it reads the presenter's view
 * at delivery time and passes the list to responseAuthorisedGet. The view must still be attached
 * then, because checkNotNull throws on null. Failures get the base observer's handling.
 */
package com.zenneto.citynexus.functional_admins.authorised;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;
import payload.AuthorisedUser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorisedCallback extends ResultLoadingObserver<List<AuthorisedUser>> {

    public final AuthorisedPresenter presenter;

    public AuthorisedCallback(AuthorisedPresenter presenter, FragmentActivity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AuthorisedUser> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        AuthorisedContract.IView iView = this.presenter.getIView();
        Intrinsics.checkNotNull(iView);
        iView.responseAuthorisedGet(data);
    }
}
