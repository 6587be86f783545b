/*
 * Turns network replies into BlockItemVo request items for RequestListView.
 * requestAssignments(buildingId, companyId) fetches the assignments and builds items only for
 * company beans that pass UserManger.isMakerDecision. The step number picks the route and whether
 * the item is shown at once. An empty reply yields a user-role item per qualifying bean of the
 * requested company. A null reply or an error reports failure. requestGeneral fetches general info
 * for one company and reports its five role completion flags as a map, or reports a failure for
 * that company id.
 */
package com.alromex.home.ui.request;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources12.DrawableIds;
import app.resources12.StringIds;

import com.alromex.home.bean.BlockItemVo;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.CompanyBean;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;

import network.RequestUtils;

import db.ResourceUtils;
import db.StringUtils;

import com.alromex.net.service.ResponseObserver;
import observer.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import requestlist.RequestListModel;
import requestlist.RequestListView;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class RequestListPresenter extends BasePresenter<RequestListView, Context> {

    /**
     * Supplies the observables for fetching assignments, posting assignments and fetching general
     * info.
     */
    private RequestListModel mModel;

    public RequestListPresenter(RequestListModel requestListModel) {
        mModel = requestListModel;
    }

    /**
     * The keys have to match the role names that RequestListActivity reads from
     * ReqAssignments.getRoleName, because those names are looked up in this map; the values are
     * stored as the getters return them.
     */
    private Map<String, Boolean>  roleCompleted(GeneralInfoResp generalInfoResp) {
        Map<String, Boolean> roleMap = new HashMap<>();
        roleMap.put("financeCompleted", generalInfoResp.getExtFinanceCompleted());
        roleMap.put("leasingCompleted", generalInfoResp.getExtLeasingCompleted());
        roleMap.put("marketingCompleted", generalInfoResp.getExtMarketingCompleted());
        roleMap.put("operationCompleted", generalInfoResp.getExtOperationCompleted());
        roleMap.put("hrCompleted", generalInfoResp.getExtHrCompleted());
        return roleMap;
    }

    public void requestAssignments(String buildingId, String companyId) {
        // Returns with no callback when the view or context is gone, so the activity gets no reply
        // for this pair.
        if (getIView() == null || getContext() == null) { return; }
        Observable<Response<List<AssignmentsCompany>>> observable = mModel.fetchAssignments(buildingId, companyId);

        RequestUtils.request(getContext(), observable).subscribe(new ResponseObserver<List<AssignmentsCompany>>(getContext()) {
            @Override
            public void onSuccess(List<AssignmentsCompany> data) {
                if (data != null && data.size() > 0) {
                    List<BlockItemVo> blockList = new ArrayList<>();
                    for (AssignmentsCompany assignments : data) {
                        String compId = assignments.getCompanyId();
                        // Each bean of the assignment's company that passes isMakerDecision yields
                        // one item; a company with no such bean adds nothing.
                        List<CompanyBean> companyBeanList = UserManger.getCompanyBeanById(compId);
                        for (int i = 0; i < companyBeanList.size(); i++) {
                            CompanyBean companyBean = companyBeanList.get(i);
                            if (UserManger.isMakerDecision(companyBean)) {
                                String role = "";
                                // Step 1 maps to marketing, 2 to operations, 3 to leasing and 4 to
                                // finance; any other step leaves role empty.
                                int step = assignments.getSteps();
                                switch (step) {
                                    case 1: {
                                        role = "/home/ui_adduser_marketing";
                                        break;
                                    }
                                    case 2: {
                                        role = "/home/ui_adduser_operations";
                                        break;
                                    }
                                    case 3: {
                                        role = "/home/ui_adduser_leasing";
                                        break;
                                    }
                                    case 4: {
                                        role = "/home/ui_adduser_finance";
                                        break;
                                    }
                                }

                                // A non-empty role gives an item built with show true, which the
                                // activity can publish directly. An empty role, for example step
                                // 5, gives the functional-administrators item with show false,
                                // which makes the activity request general info for that company.
                                if (!StringUtils.isEmpty(role)) {
                                    // The item id is the company id, so general-info results can
                                    // later be matched back to the item.
                                    String id = assignments.getCompanyId();
                                    int drawable = DrawableIds.ic_request_work_profile;
                                    String title = ResourceUtils.getString(StringIds.home_user_role_assignment);
                                    String desc = ResourceUtils.getString(StringIds.home_pending_inputs_from_users);
                                    BlockItemVo vo = new BlockItemVo(id, drawable,title,desc,"Pending", role, true,companyBean.getBuildingId(), companyBean.isBuildingAccess());
                                    blockList.add(vo);
                                } else {
                                    String id = assignments.getCompanyId();
                                    int drawable = DrawableIds.ic_request_work_profile;
                                    String title = ResourceUtils.getString(StringIds.home_functional_administrators);
                                    String desc = ResourceUtils.getString(StringIds.home_pending_inputs_from_users);
                                    BlockItemVo vo = new BlockItemVo(id, drawable,title,desc,"Pending", "/functional_admins/ui_aircon", false, companyBean.getBuildingId(), companyBean.isBuildingAccess());
                                    blockList.add(vo);
                                }
                            }
                        }
                    }
                    // The list can be empty when no bean qualifies; the activity ignores an empty
                    // list.
                    getIView().responseAssignmentsSuccess(blockList);
                } else if (data != null && data.size() == 0) {
                    // The reply has no assignments to read a company from, so the beans come from
                    // the companyId this request was made for.
                    List<CompanyBean> companyBeanList = UserManger.getCompanyBeanById(companyId);
                    List<BlockItemVo> blockList = new ArrayList<>();
                    for (int i = 0; i < companyBeanList.size(); i++) {
                        CompanyBean companyBean = companyBeanList.get(i);
                        if (UserManger.isMakerDecision(companyBean)) {
                            // Each qualifying bean gets a user-role-assignment item built with
                            // show true, so it needs no general-info check.
                            String role = "/home/ui_userrole";
                            if (!StringUtils.isEmpty(role)) {
                                String title = ResourceUtils.getString(StringIds.home_user_role_assignment);
                                int drawable = DrawableIds.ic_request_work_profile;
                                String desc = ResourceUtils.getString(StringIds.home_pending_inputs_from_users);

                                BlockItemVo vo = new BlockItemVo(companyId, drawable,title,desc,"Pending", role, true, companyBean.getBuildingId(), companyBean.isBuildingAccess());
                                blockList.add(vo);
                            } else {
                                String title = ResourceUtils.getString(StringIds.home_functional_administrators);
                                int drawable = DrawableIds.ic_request_work_profile;
                                String desc = ResourceUtils.getString(StringIds.home_pending_inputs_from_users);

                                BlockItemVo vo = new BlockItemVo(companyId, drawable,title,desc,"Pending", "/functional_admins/ui_aircon", false, companyBean.getBuildingId(), companyBean.isBuildingAccess());
                                blockList.add(vo);
                            }
                        }
                    }
                    getIView().responseAssignmentsSuccess(blockList);
                } else {
                    // A null body is reported as a failure, and the activity does nothing on that
                    // callback.
                    getIView().responseAssignmentsFail();
                }

            }

            @Override
            public void onError(@NonNull ErrorResponse errorResp) {
                // Errors report the same failure as a null body.
                getIView().responseAssignmentsFail();
            }
        });
    }

    public void requestAssignments(List<ReqAssignments> data) {
        if (getIView() == null || getContext() == null) { return; }
        Observable<BaseResponse<List<AssignmentsCompany>>> observable = mModel.postAssignments(data);
        RequestUtils.request(getContext(), observable).subscribe(new ResultObserver<List<AssignmentsCompany>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(List<AssignmentsCompany> person) {

            }
        });
    }

    /**
     * Fetches general info for one company and reports back under the same companyId. Each reply
     * carries its own id, so replies for different companies can interleave.
     */
    public void requestGeneral(String companyId) {
        if (getIView() == null || getContext() == null) { return; }

        Observable<Response<GeneralInfoResp>> observable = mModel.fetchGeneral(companyId);
        RequestUtils.request(getContext(), observable).subscribe(new ResponseObserver<GeneralInfoResp>(getContext()) {
            @Override
            public void onSuccess(@Nullable GeneralInfoResp data) {
                Log.i("JJ LOG", "JJ LOG HOME REQUEST GENERAL:"+data);
                if (data != null) {
                    Map<String, Boolean>  roleMap = roleCompleted(data);
                    // Sends the five role flags under the id captured from the argument, so the
                    // activity updates the matching items.
                    getIView().responseGeneralSuccess(companyId, roleMap);
                } else {
                    // A null body is reported as a failure, so the activity drops that company's
                    // items.
                    getIView().responseGeneralFail(companyId);
                }
            }


            @Override
            public void onError(@NonNull ErrorResponse errorResp) {
                // Errors also report failure, which removes the company's items as well.
                getIView().responseGeneralFail(companyId);
            }
        });
    }
}
