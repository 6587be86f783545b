package com.zenneto.citynexus.functional_admins.leasing;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import model.LeaseInfo;

import pq.BaseView;

/**
 * Loading observer for the lease request; on success it passes the Lease to the presenter's view.
 */
public final class LeaseInfoResponseCallback extends ResultLoadingObserver<LeaseInfo> {
   public final LeasingPresenter presenter;
   public LeaseInfoResponseCallback(LeasingPresenter presenter, FragmentActivity activity) {
      super(activity);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess( LeaseInfo data) {
      // The cast assumes the attached view implements LeasingContract.IView.
      BaseView iView = this.presenter.getIView();
      ((LeasingContract.IView) iView).responseLeaseInfo(data);
   }
}
