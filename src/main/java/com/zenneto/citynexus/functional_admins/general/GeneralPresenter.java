package com.zenneto.citynexus.functional_admins.general;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import app.api2.ResultLoadingObserver;
import app.company.payload.CompanyRole;
import app.company.payload.GeneralInfo;
import binder.ObservableBinder;
import general.GeneralModelContract;
import pq.BasePresenter;

/**
 * Asks for the selected company's completion state and hands it to the general page; without a
 * view or fragment attached nothing is asked.
 */
public final class GeneralPresenter extends BasePresenter<GeneralView, RxFragment> {
    private final GeneralModelContract model;

    public GeneralPresenter(GeneralModelContract model) {
        this.model = model;
    }

    public List<CompanyRole> getSelectedUserCompanyModules() {
        return model.getSelectedUserCompanyModules();
    }

    public void requestGeneral() {
        RxFragment fragment = getContext();
        if (getIView() == null || fragment == null) {
            return;
        }
        ObservableBinder.bindFragment(fragment, model.getGeneralInfo())
                .subscribe(new ResultLoadingObserver<GeneralInfo>(fragment.requireContext()) {
                    @Override
                    public void onSuccess(GeneralInfo data) {
                        getIView().responseGeneral(data);
                    }
                });
    }
}
