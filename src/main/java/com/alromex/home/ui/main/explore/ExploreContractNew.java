/*
 * Defines the view callbacks for the complete-happenings request: one receives the success
 * response and one reports failure.
 */
package com.alromex.home.ui.main.explore;

import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;

import pq.BaseView;

public interface ExploreContractNew { interface IView extends BaseView {
    void responseHappeningsCompleteSuccess(GetHappeningsCompleteResp happeningsList);

    void responseHappeningsCompleteFail();
}}
