/*
 * Single view callback that receives the account deactivation result string.
 */
package com.alromex.home_view.mvp.contract;

import pq.BaseView;

public interface DeleteAccountContract { interface IView extends BaseView {
    void resDeleteAccount(String status);

}}
