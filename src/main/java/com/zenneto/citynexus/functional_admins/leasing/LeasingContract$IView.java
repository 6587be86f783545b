package com.zenneto.citynexus.functional_admins.leasing;

import leasedata.Lease;

import mvp.BaseView;

/**
 * Receives the Lease fetched by lease number from LeasingPresenter.
 */
public interface LeasingContract$IView extends BaseView {
   void responseLeaseInfo(Lease data);
}
