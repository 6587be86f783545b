/*
 * View callbacks for AddBusinessProfiilePresenter: results and failures for building lists,
 * companies by building id, the work-profile update and the user info lookup.
 */
package com.alromex.home_view.mvp.contract;

import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.entity.workpeofile.RespWPNormalUserOnly;
import com.alromex.net.model.response.BuildingResp;
import com.alromex.net.model.response.GetCompByBuildIdResp;

import java.util.List;

import pq.BaseView;

public interface AddBusinessProfileContact { interface IView extends BaseView {
    void resFail();

    void resRes();

    void responseBuildings(List<BuildingResp> buildingInfos);
    void responseBuildingsFail();

    void responseCompaniesByBuildingId(List<GetCompByBuildIdResp> uRespWPNormalUserOnlyonlys);

    void responseCompaniesByBuildingIdFail();

    void responseRespWPNormalUserOnly(RespWPNormalUserOnly body);

    /**
     * Receives null when the user info request fails, so implementations must handle a null bean.
     */
    void responseUserInfoResult(LoginInfoBean bean);
}}
