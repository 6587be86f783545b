/*
 * View callbacks for business profile results: the delete outcome as a string, the fetched list of
 * profiles and the data returned after posting one.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.entity.appseting.ResPublicSetting;
import com.alromex.net.model.response.management.BusinessProfileResp;

import java.util.List;

import pq.BaseView;

public interface BusinessProfileContract { interface IView extends BaseView {
    void resDeleteBusinessProfile(String bean);
   void resGetBusinessProfile(List<BusinessProfileResp> bean);
   void resPostBusinessProfile(ResPublicSetting.DataBeantow bean);
}}
