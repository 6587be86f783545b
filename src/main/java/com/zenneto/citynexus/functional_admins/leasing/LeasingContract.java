/*
 * Declares the view callback that receives lease details for display.
 */
package com.zenneto.citynexus.functional_admins.leasing;

import model.LeaseInfo;

import pq.BaseView;

public interface LeasingContract { interface IView extends BaseView {
   void responseLeaseInfo(LeaseInfo data);
}}
