/*
 * Shows the My Requests screen. On each resume it clears its state and asks the presenter for
 * assignments for every building and company pair that UserManger gives. Each reply is appended to
 * tempList. Items not yet marked shown cause a general-info request for their company. That result
 * either removes the item, when every role is complete or the request fails, or marks it shown.
 * The list goes to BlockRequestsView only once every gathered item is marked shown.
 */
package com.alromex.home.ui.request;

import android.util.Log;

import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.view.BlockRequestsView;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.board.ReqAssignments;

import db.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import requestlist.RequestListModelImpl;
import requestlist.RequestListView;

public class RequestListActivity extends BaseMvpActivity<RequestListView, RequestListPresenter> implements RequestListView {

    private BlockRequestsView blockRequestsView;
    /**
     * Collects items from every assignments reply since the last resume; onResume empties it.
     */
    private List<BlockItemVo> tempList = new ArrayList<>();
    /**
     * Replaced in loadNetData by the pairs from UserManger; responseGeneralSuccess searches it for
     * a company's role names.
     */
    private List<ReqAssignments> completedList = new ArrayList<>();

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringIds.home_my_requests));

        blockRequestsView = findViewById(ResourceIds.bv_request);
        blockRequestsView.setLlLayoutHide();


    }

    @Override
    public void onResume() {
        super.onResume();
        tempList.clear();
        if (completedList != null) {
            completedList.clear();
        }

        loadNetData();
    }

    @Override
    public void initData() {

    }

    /**
     * True for an empty list as well, because no item fails the check.
     */
    private boolean checkShowAll(List<BlockItemVo> list){
        for (BlockItemVo vo : list) {
            if (!vo.isShow()) {
                return false;
            }
        }
        return true;
    }

    private void loadNetData() {
        // Without a presenter, a user or a building, nothing is requested and the view keeps its
        // previous content.
        if (presenter != null && UserManger.getCdlUser() != null && UserManger.getUserBuilding() != null) {
            completedList = UserManger.getBuildingCompanyModule();
            if (completedList != null) {
                for (ReqAssignments req  : completedList) {
                    String companyId = req.getCompanyId();
                    // One request per pair; replies can arrive in any order and each one is
                    // appended to tempList.
                    presenter.requestAssignments(req.getBuildingId(), req.getCompanyId());
                }
            }
        }
    }

    @Override
    public void responseAssignmentsSuccess(List<BlockItemVo> list) {
        // Null or empty replies add nothing and publish nothing.
        if (blockRequestsView != null && list != null && list.size() > 0) {
            tempList.addAll(list);
            Log.i("JJ LOG", "JJ LOG temp list size:"+tempList.size());
            // Publishes only when every gathered item is marked shown. Otherwise a general request
            // is sent for each hidden item in this reply alone, keyed by the item id, which the
            // presenter sets to the company id.
            if (checkShowAll(tempList)) {
                blockRequestsView.setListData("",false, tempList);
            }else{
                for (BlockItemVo vo : list) {
                    boolean show  = vo.isShow();
                    if (!show) {
                        presenter.requestGeneral(vo.getId());
                    }
                }
            }
        }
    }



    /**
     * Every item whose id equals companyId is either dropped (complete) or marked shown, and then
     * the list is published if all remaining items are shown. For example, with items A shown and
     * B hidden, a non-complete result for B marks it shown and both are published.
     */
    private void updatePageList(String companyId, boolean isComplete){
        Iterator<BlockItemVo> it = tempList.iterator();
        while (it.hasNext()) {
            BlockItemVo vo = it.next();
            if (vo.getId().equals(companyId)) {
                if (isComplete) {
                    // Removes through the iterator, because removing from tempList inside the loop
                    // would throw ConcurrentModificationException.
                    it.remove();
                } else {
                    vo.setShow(true);
                }
            }
        }
        if (checkShowAll(tempList)) {
            blockRequestsView.setListData("",false, tempList);
        }
    }

    @Override
    public void responseAssignmentsFail() {

    }

    @Override
    public void responseGeneralSuccess(String companyId, Map<String, Boolean> roleMap) {
        // If no pair matches the company, roles stays empty, so isAllCompleted stays true and the
        // item is removed.
        String[] roles = {};
        for (ReqAssignments cl : completedList) {
            if (cl.getCompanyId().equals(companyId)) {
                roles = cl.getRoleName();
                break;
            }
        }
        boolean isAllCompleted = true;
        for (String role : roles) {
            // A role missing from the map counts as completed. A key that maps to null also counts
            // as completed, because only an explicit FALSE clears the flag.
            Boolean completed = roleMap.getOrDefault(role, true);
            if (Boolean.FALSE.equals(completed)) {
                isAllCompleted = false;
                break;
            }
        }
        updatePageList(companyId, isAllCompleted);
    }

    @Override
    public void responseGeneralFail(String companyId) {
        // A failed lookup is handled like a completed one, so the item is removed from the list.
        updatePageList(companyId, true);
    }

    @Override
    public RequestListPresenter createPresenter() {
        return new RequestListPresenter(new RequestListModelImpl());
    }

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_my_request;
    }
}
