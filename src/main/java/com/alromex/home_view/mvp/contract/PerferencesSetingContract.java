/*
 * View callbacks for PerferencesSetingPresenter: the queried user, the personal-details update
 * status ("success" for an empty response), and the saved and fetched preference configuration.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ReqPreferencesSeting;
import com.alromex.net.entity.appseting.ResPublicSetting;

import pq.BaseView;

public interface PerferencesSetingContract { interface IView extends BaseView {
    void responseQueryUserDetailSuccess(UserBean bean);

    void responsePersonalPost(String status);

    void resPreferences(ResPublicSetting.DataBean bean);
    void resPreferencesGet(ReqPreferencesSeting bean);
}}
