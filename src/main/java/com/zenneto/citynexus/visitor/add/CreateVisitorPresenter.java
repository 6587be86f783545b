/*
 * Fetches the authorised floors for a building location and passes either the list or a generic
 * error to the view. It also answers building, company and user-id lookups by delegating straight
 * to the model. requestAuthorisedFloors does nothing until both view and context are attached, and
 * binds the request to the context before subscribing.
 */
package com.zenneto.citynexus.visitor.add;

import android.content.Context;

import com.zenneto.citynexus.floor.model.Floor;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.zenneto.citynexus.util.result.ResultObserver;

import java.util.List;

import binder.ObservableBinder;

import pq.BasePresenter;


import model.CreateVisitorProvider;

import app.api2.HttpResult;

import companies.Company;

import buildings.Building;

import io.reactivex.rxjava3.core.Observable;

public final class CreateVisitorPresenter extends BasePresenter<CreateVisitorContract.IView, Context> implements CreateVisitorProvider {
    private final CreateVisitorModel model;

    public CreateVisitorPresenter(CreateVisitorModel model) {
        this.model = model;
    }

    public void requestAuthorisedFloors(String buildingLocationId) {
        // Without a view or context there is nowhere to deliver a result, so the request is
        // dropped rather than queued.
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<List<Floor>>> authorisedFloors = this.model.getFloors(buildingLocationId);
        // The model's observable is bound to the context first and then subscribed. The anonymous
        // observer reaches the view through the outer presenter.
        ObservableBinder.bind(getContext(), authorisedFloors).subscribe(new ResultObserver<List<Floor>>() {
            @Override
            public void handleError(ErrorResponse error) {
                super.handleError(error);
                // Every failure reaches the view as the same GenericError.INSTANCE, so the view
                // cannot tell kinds of failure apart. The base handling in super.handleError runs
                // before this.
                CreateVisitorPresenter.this.getIView().responseError(VisitorError.GenericError.INSTANCE);
            }

            @Override
            public void onSuccess(List<Floor> data) {
                CreateVisitorPresenter.this.getIView().responseAuthorisedFloors(data);
            }
        });
    }

    /**
     * These lookups return synchronously from the model and do not check that a view or context is
     * attached.
     */
    @Override
    public List<Building> getUserBuildingsByVisitorAccess() {
        return this.model.getUserBuildingsByVisitorAccess();
    }

    @Override
    public List<Company> getUserCompaniesByBuilding(String buildingId) {
        return this.model.getUserCompaniesByBuilding(buildingId);
    }

    @Override
    public String getUserId() {
        return this.model.getUserId();
    }
}
