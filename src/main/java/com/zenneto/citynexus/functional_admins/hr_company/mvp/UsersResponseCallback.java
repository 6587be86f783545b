/*
 * Receives the result of a users request and passes a successful page to the presenter's current
 * view.
 */
package com.zenneto.citynexus.functional_admins.hr_company.mvp;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import cdl.model.PagingData;

import app.company.payload.HRCompanyUser;

public final class UsersResponseCallback extends ResultLoadingObserver<PagingData<HRCompanyUser>> {
   /**
    * Holds the presenter rather than the view, so onSuccess reaches whatever view the presenter
    * has at delivery time.
    */
   public final HRUsersPresenter presenter;

   public UsersResponseCallback(HRUsersPresenter presenter, FragmentActivity activity) {
      super(activity);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(PagingData<HRCompanyUser> data) {
      // The view is read when the response arrives.
      HRUsersContract.IView iView = this.presenter.getIView();
      iView.responseUsers(data);
   }
}
