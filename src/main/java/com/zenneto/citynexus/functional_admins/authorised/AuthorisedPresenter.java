/*
 * Fetches the authorised users of a building for a fragment-hosted view and passes selection state
 * through to a user source. requestAuthorised returns silently without a view or fragment.
 * Otherwise it binds the request to the fragment's activity and subscribes an AuthorisedCallback,
 * which delivers the list back through this presenter's view. The selected building and company
 * getters and setters go straight to the source, so the selection lives there rather than in this
 * presenter.
 */
package com.zenneto.citynexus.functional_admins.authorised;

import androidx.fragment.app.FragmentActivity;

import app.api2.HttpResult;
import payload.AuthorisedUser;
import app.company.payload.UserCompany;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import binder.ObservableBinder;

import pq.BasePresenter;

import building.Building;

import authorisedsource.AuthorisedUserSource;
import authorisation.UserSelectionContract;

import io.reactivex.rxjava3.core.Observable;

public final class AuthorisedPresenter extends BasePresenter<AuthorisedContract.IView, RxFragment> implements UserSelectionContract {

    private final AuthorisedUserSource model;

    public AuthorisedPresenter(AuthorisedUserSource model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void requestAuthorised(String buildingId) {

        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<List<AuthorisedUser>>> inst = model.getAuthorisedUsers(buildingId);
        Observable<HttpResult<List<AuthorisedUser>>> observeOn = ObservableBinder.bind(getContext().getActivity(), inst);
        // Precondition: the fragment must be attached to an activity here, since requireActivity
        // throws IllegalStateException otherwise.
        FragmentActivity context = getContext().requireActivity();
        observeOn.subscribe(new AuthorisedCallback(this, context));
    }

    @Override
    public Building getSelectedUserBuilding() {
        return model.getSelectedUserBuilding();
    }

    @Override
    public UserCompany getSelectedUserCompany() {
        return model.getSelectedUserCompany();
    }

    @Override
    public List<Building> getUserBuildingsOfSelectedCompany() {
        return model.getUserBuildingsOfSelectedCompany();
    }

    @Override
    public void setSelectedUserBuilding(Building building) {
        model.setSelectedUserBuilding(building);
    }

    @Override
    public void setSelectedUserCompany(UserCompany company) {
        model.setSelectedUserCompany(company);
    }
}
