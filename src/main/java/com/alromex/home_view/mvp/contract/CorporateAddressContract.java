/*
 * View callbacks that CorporateAddressPresenter calls with the fetched corporate address and with
 * the data returned after saving one.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.entity.appseting.ResCorporateAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;

import pq.BaseView;

public interface CorporateAddressContract { interface IView extends BaseView {
   void resGetAddress(ResCorporateAddress bean);
   void resPostAddress(ResPublicSetting.DataBean bean);
}}
