/*
 * Loads lease details for a lease number from the LeasingDataSource and delivers them to the view
 * through LeaseInfoResponseCallback.
 */
package com.zenneto.citynexus.functional_admins.leasing;

import androidx.fragment.app.FragmentActivity;

import app.api2.HttpResult;

import binder.ObservableBinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import model.LeaseInfo;

import datasource.LeasingDataSource;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public final class LeasingPresenter extends BasePresenter<LeasingContract.IView, RxFragment> {
   private final LeasingDataSource model;

   public LeasingPresenter(LeasingDataSource model) {
      super();
      this.model = model;
   }

   public void requestLeaseInfo( String leaseNumber) {
      // The request is skipped when no view or fragment is attached; otherwise it is bound to the
      // fragment's activity, and requireActivity supplies the activity for the callback.
      if (this.getIView() != null && this.getContext() != null) {
         Observable<HttpResult<LeaseInfo>> api = this.model.getLeaseInfo(leaseNumber);
         Observable bound = ObservableBinder.bind(this.getContext().getActivity(), api);
         FragmentActivity activity = this.getContext().requireActivity();
         bound.subscribe(new LeaseInfoResponseCallback(this, activity));
      }

   }
}
