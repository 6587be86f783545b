/*
 * View callbacks for HomeAddressPresenter: the fetched home address, the data returned after
 * saving it, the queried user (sent only when non-null) and the personal-details update status.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResHomeAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;

import pq.BaseView;

public interface HomeAddressContract { interface IView extends BaseView {
   void resGetHomeAddress(ResHomeAddress.DataBean bean);
   void resPostHomeAddress(ResPublicSetting.DataBean bean);
    void responseQueryUserDetailSuccess(UserBean bean);
    void responsePersonalPost(String status);

}}
