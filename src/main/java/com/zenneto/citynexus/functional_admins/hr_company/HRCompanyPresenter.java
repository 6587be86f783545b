package com.zenneto.citynexus.functional_admins.hr_company;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenneto.citynexus.util.result.ErrorResponse;

import java.util.List;

import app.api2.ResultLoadingObserver;
import app.company.payload.HRCompanyUser;
import app.company.payload.UserCompany;
import app.company.payload.VacInfo;
import binder.ObservableBinder;
import building.Building;
import cdl.model.PagingData;
import pq.BasePresenter;

/**
 * The company HR page's requests (over HRCompanyModel): the company's card count in the picked
 * building and its people found by name; each answer goes to the view attached when it comes.
 */
public final class HRCompanyPresenter extends BasePresenter<HRCompanyContract.IView, RxFragment> {
    private final hrcompany.HRCompanyContract model;

    public HRCompanyPresenter(hrcompany.HRCompanyContract model) {
        this.model = model;
    }

    public List<Building> getUserBuildingsOfSelectedCompany() {
        return model.getUserBuildingsOfSelectedCompany();
    }

    public Building getSelectedUserBuilding() {
        return model.getSelectedUserBuilding();
    }

    public void setSelectedUserBuilding(Building building) {
        model.setSelectedUserBuilding(building);
    }

    public UserCompany getSelectedUserCompany() {
        return model.getSelectedUserCompany();
    }

    /** A failed look-up hides the card count (responseVACFail) after the usual error message. */
    public void checkVirtualAccessCard() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        FragmentActivity activity = getContext().requireActivity();
        ObservableBinder.bind(getContext(), model.getVacInfo()).subscribe(new ResultLoadingObserver<VacInfo>(activity) {
            @Override
            public void onSuccess(VacInfo data) {
                if (getIView() != null) {
                    getIView().onResponseVirtualAccessCard(data);
                }
            }

            @Override
            public void showErrorMessage(ErrorResponse error) {
                super.showErrorMessage(error);
                if (getIView() != null) {
                    getIView().responseVACFail();
                }
            }
        });
    }

    public void reqSearchUser(String userName, int page) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        FragmentActivity activity = getContext().requireActivity();
        ObservableBinder.bind(getContext(), model.searchCompanyUsers(userName, page))
                .subscribe(new ResultLoadingObserver<PagingData<HRCompanyUser>>(activity) {
                    @Override
                    public void onSuccess(PagingData<HRCompanyUser> data) {
                        if (getIView() != null) {
                            getIView().resSearchUser(data);
                        }
                    }
                });
    }
}
