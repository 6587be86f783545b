/*
 * Fetches HR company users by status and page from the injected CompanyUserProvider, binds the
 * request to the hosting fragment, and hands each successful page to the view through
 * UsersResponseCallback. It also answers SelectedUserProvider queries by forwarding them to the
 * same provider, so the view can read the selected user's building and company from the presenter.
 */
package com.zenneto.citynexus.functional_admins.hr_company.mvp;

import androidx.fragment.app.FragmentActivity;

import app.api2.HttpResult;

import binder.ObservableBinder;

import building.Building;

import com.zenneto.citynexus.company.model.CompanyUserStatus;
import com.trello.rxlifecycle2.components.support.RxFragment;

import company.CompanyUserProvider;
import company.SelectedUserProvider;

import pq.BasePresenter;

import cdl.model.PagingData;

import app.company.payload.HRCompanyUser;
import app.company.payload.UserCompany;

import io.reactivex.rxjava3.core.Observable;

public final class HRUsersPresenter
extends BasePresenter<HRUsersContract.IView, RxFragment>
implements SelectedUserProvider {
   private final CompanyUserProvider mdodel;

   public HRUsersPresenter(CompanyUserProvider mdodel) {
      super();
      this.mdodel = mdodel;
   }

   /**
    * Skips the request when the view or context is absent.
    */
   public void requestUsers(CompanyUserStatus status, int pageNum) {
      // Both the view and the fragment are needed here: the fragment supplies the Context for
      // binding and the activity for the callback, and requireActivity would throw if the fragment
      // were detached.
      if (this.getIView() != null && this.getContext() != null) {
         Observable<HttpResult<PagingData<HRCompanyUser>>> api = this.mdodel.fetchCompanyUsers(status, pageNum);
         Observable bound = ObservableBinder.bind(this.getContext().getContext(), api);
         FragmentActivity activity = this.getContext().requireActivity();
         bound.subscribe(new UsersResponseCallback(this, activity));
      }

   }

   public final CompanyUserProvider getMdodel() {
      return this.mdodel;
   }

   @Override
   public Building getSelectedUserBuilding() {
      return this.mdodel.getSelectedUserBuilding();
   }

   @Override
   public UserCompany getSelectedUserCompany() {
      return this.mdodel.getSelectedUserCompany();
   }
}
