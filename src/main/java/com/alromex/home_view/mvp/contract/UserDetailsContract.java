/*
 * View callbacks for a user-details screen: the queried user, the detailed record, a failure
 * signal for the user query, and a list of area records passed to ResCountryGet.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.alromex.net.model.response.management.AreaInfoResp;

import java.util.List;

import pq.BaseView;

public interface UserDetailsContract { interface IView extends BaseView {
    void responseQueryUserDetailSuccess(UserBean bean);
    void ResponseUserDeatilsGet(ResUserDeatils.DataBean bean);

    void responseQueryUserDetailFail();
    void ResCountryGet(List<AreaInfoResp> bean);


}}
