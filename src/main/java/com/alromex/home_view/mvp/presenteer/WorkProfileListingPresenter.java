package com.alromex.home_view.mvp.presenteer;

import com.alromex.home_view.mvp.contract.BusinessProfileContract;
import com.alromex.net.model.response.management.BusinessProfileResp;
import com.alromex.net.service.ResponseObserver;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import model.BusinessProfileModel;

import network.RequestUtils;

import pq.BasePresenter;

import retrofit2.Response;

/**
 * Presenter for the work profile list: the user's work profiles, and leaving one. Requests return
 * early when no view is attached; they end with the fragment.
 */
public class WorkProfileListingPresenter extends BasePresenter<BusinessProfileContract.IView, RxFragment> {
    public BusinessProfileModel model;

    public WorkProfileListingPresenter(BusinessProfileModel model) {
        this.model = model;
    }

    public void reqGetBusinessProfile(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<List<BusinessProfileResp>>> profiles = model.getBusinessProfiles(userId);
        RequestUtils.request(getContext(), profiles)
                .subscribe(new ResponseObserver<List<BusinessProfileResp>>(getContext().getActivity()) {
                    @Override
                    public void onSuccess(List<BusinessProfileResp> list) {
                        if (getIView() != null) {
                            getIView().resGetBusinessProfile(list != null ? list : new ArrayList<>());
                        }
                    }
                });
    }

    public void reqDeleteBusinessProfile(String buildingId, String companyId, String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<String>> removed = model.removeUserFromCompany(buildingId, companyId, userId);
        RequestUtils.request(getContext(), removed)
                .subscribe(new ResponseObserver<String>(getContext().getActivity()) {
                    @Override
                    public void onSuccess(String status) {
                        if (getIView() != null) {
                            getIView().resDeleteBusinessProfile(status);
                        }
                    }
                });
    }
}
