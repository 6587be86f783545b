/*
 * Passes a successfully loaded LeaseInfo to the view that the LeasingPresenter holds when the
 * response arrives.
 */
package com.zenneto.citynexus.functional_admins.leasing;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import model.LeaseInfo;

public final class LeaseInfoResponseCallback extends ResultLoadingObserver<LeaseInfo> {
   public final LeasingPresenter presenter;
   public LeaseInfoResponseCallback(LeasingPresenter presenter, FragmentActivity activity) {
      super(activity);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess( LeaseInfo data) {
      // Only success is handled here; other outcomes are left to ResultLoadingObserver.
      LeasingContract.IView iView = this.presenter.getIView();
      iView.responseLeaseInfo(data);
   }
}
