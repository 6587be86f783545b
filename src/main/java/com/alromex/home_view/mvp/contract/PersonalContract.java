package com.alromex.home_view.mvp.contract;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResUserDeatils;

import pq.BaseView;

public interface PersonalContract { interface IView extends BaseView {
    void responseQueryUserDetailSuccess(UserBean bean);
    void ResponseUserDeatilsGet(ResUserDeatils.DataBean bean);
    /**
     * contactChanged is true when the entered country code or mobile number differs from the
     * loaded details.
     */
    void responsePersonalPost(String status, boolean contactChanged);


}}
