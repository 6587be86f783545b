/*
 * Shows a paged, pull-to-refresh list of company HR users in the INVITED status. Tapping a row
 * opens a details screen, and the add button opens an account-creation screen. The view binding in
 * init sends the page-0 request; the presenter answers through responseUsers, which appends to the
 * shared content list, creates or refreshes the adapter and runs initdate again so the row click
 * listener exists once the adapter does. pageNum is the shared cursor: refresh and the bus event
 * reset it to 0 with content cleared, and load-more adds one. The fragment listens on the event
 * bus from onCreateView until onDestroyView.
 */
package com.zenneto.citynexus.functional_admins.hr_company.invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.company.payload.HRCompanyUser;
import app.company.payload.UserCompany;
import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;
import cdl.model.PagingData;

import com.zenneto.citynexus.company.model.CompanyUserStatus;
import com.zenneto.citynexus.functional_admins.add.AddNewAccountActivity;
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity;
import com.zenneto.citynexus.functional_admins.hr_company.UserListAdapter;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersContract;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersModel;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersPresenter;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.util.event.EventBusCode;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alromex.frame.mvp.BaseMvpFragment;

import db.AppLogger;
import db.AnalyticsHelper;

import events.EventBusUtils;
import events.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import building.Building;

public final class InviteHRFragment extends BaseMvpFragment<HRUsersContract.IView, HRUsersPresenter>
        implements HRUsersContract.IView {
    private SmartRefreshLayout refreshLayout;
    private TextView createUser;
    private RecyclerView rv;
    private ConstraintLayout emptyView;
    /**
     * Backing list passed to UserListAdapter; rows added or cleared here appear after
     * notifyDataSetChanged, and tap positions index straight into it.
     */
    private final List<HRCompanyUser> content = new ArrayList<>();
    private UserListAdapter adapter;
    /**
     * Zero-based page for the next request; responseUsers also checks it to tell a first page from
     * a later one.
     */
    private int pageNum;
    /**
     * Position to scroll to after the next appended page, two rows above where the list ended
     * before.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_invite__h_r;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Log.i("JJ LOG", "JJ LOG HR INVITED INIT VIEW");
        // Resets paging so a recreated view starts from page 0 with no rows before initview sends
        // its request.
        this.pageNum = 0;
        this.content.clear();
        initview(view);

        refreshLayout.setRefreshFooter(new BallPulseFooter(requireContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));

        // Because adapter is still null at this point, this call sets only the add-button, refresh
        // and load-more listeners.
        initdate();
    }

    @Override
    public void loadData() {
    }

    /**
     * Runs at init and again after every non-empty page; the row click listener is only attached
     * once responseUsers has created the adapter.
     */
    private void initdate() {
        if (adapter != null) {
            // 子项点击事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                HRCompanyUser user = content.get(position);

                // DetailsActivity gets its inputs through static fields, which must be set before
                // navigating; the status is always INVITED here, and a missing building or company
                // gives a null id.
                DetailsActivity.Authorised = false;
                DetailsActivity.status = CompanyUserStatus.INVITED;
                DetailsActivity.Userid = user.getId();
                Building building = presenter.getSelectedUserBuilding();
                String UserBuildingId = building != null ? building.getBuildingId() : null;
                DetailsActivity.UserBuildingId = UserBuildingId;
                UserCompany userCompany = presenter.getSelectedUserCompany();
                String UserCompanyId = userCompany != null ? userCompany.getCompanyId() : null;
                DetailsActivity.UserCompanyId = UserCompanyId;

                FragmentActivity activity = getActivity();
                // When the fragment is detached, getActivity is null and the tap only records
                // analytics.
                if (activity != null) {
                    PageUtilsKt.navigateTo(activity, "/functional_admins/ui_detailsactivity", null);
                }

                // Analytics errors, such as a JSONException from put, are only logged and do not
                // undo the navigation already started.
                try {
                    final JSONObject events = new JSONObject();
                    events.put("new_user_name", AnalyticsHelper.toTrackValue(user.getUserName()));
                    events.put("new_user_email", AnalyticsHelper.toTrackValue( user.getWorkEmail()));
                    mixpanelTrack("CoAdmin-HR-view-details", events);
                } catch (Exception e) {
                    AppLogger.log(e.getMessage());
                }


            });
        }

        createUser.setOnClickListener(v -> {

            // The add screen reads its status from this static field, so it is set before
            // navigateTo.
            AddNewAccountActivity.status = CompanyUserStatus.INVITED;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PageUtilsKt.navigateTo(activity, "/functional_admins/ui_hrui_adnewuser", null);
            }


        });


        //监听列表刷新状态－每次刷新列表后，及刷新瞬间的清空内容，再以一幢的页面进行重刷
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            content.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageNum = 0;
            // Hides the spinner after a fixed 1000 ms, whether or not the request has answered by
            // then.
            refreshLayout.finishRefresh(1000);
            if (pageNum > 0) {
                pageNum = pageNum - 1;
            }
            Log.i("JJ LOG", "JJ LOG HR INVITED REQUEST USER LIST 00");
            requestUsers();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // Incrementing before the request makes responseUsers append the page rather than
            // treat it as the first.
            pageNum++;
            Log.i("JJ LOG", "JJ LOG HR INVITED REQUEST USER LIST 11 page number:" + pageNum);
            requestUsers();
        });
    }


    private void initview(View view) {
        refreshLayout = view.findViewById(ResourceIds2.refreshLayout);
        createUser = view.findViewById(ResourceIds2.adduser);
        rv = view.findViewById(ResourceIds2.rv);
        emptyView = view.findViewById(ResourceIds2.ly_empty);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Log.i("JJ LOG", "JJ LOG HR INVITED REQUEST USER LIST 22");
        // First request, sent before initdate runs; its answer arrives through responseUsers.
        requestUsers();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void responseUsers(@NonNull PagingData<HRCompanyUser> data) {
        if (!data.getItems().isEmpty()) {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            if (pageNum == 0) {
                content.addAll(data.getItems());
                // Example: a first page of 10 rows sets index to 8, where the list scrolls once
                // the next page is appended.
                index = content.size() - 2;
            } else {
                content.addAll(data.getItems());

            }
            // The first non-empty answer builds the adapter over content. Later answers notify it,
            // attach it again and scroll to index, then move index to two above the new end: 10 +
            // 10 rows scroll to 8 and set index to 18.
            if (null == adapter) {
                // 设置adapter
                adapter = new UserListAdapter(content);
                rv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
                rv.setAdapter(adapter);
                rv.scrollToPosition(index);
                index = content.size() - 2;
            }
            // Calling initdate again here is what attaches the row click listener after the
            // adapter first appears.
            initdate();
        } else {
            //仅在第一页无数据时显示emptyview
            if (pageNum == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }


        }
        // Load-more is enabled only while the server reports another page, also after an empty
        // page.
        refreshLayout.setEnableLoadMore(data.isHasNextPage());
    }

    @NonNull
    @Override
    public HRUsersPresenter createPresenter() {
        return new HRUsersPresenter(new HRUsersModel());
    }

    private void requestUsers() {
        // Each request uses the fixed INVITED status and the current page cursor.
        presenter.requestUsers(CompanyUserStatus.INVITED, pageNum);
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Ties bus registration to the view's lifetime, so events reach this fragment only while
        // its views exist; onDestroyView undoes it.
        EventBusUtils.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    /**
     * Handlers run on the main thread, so list and adapter changes happen on the UI thread; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMassage(@NotNull EventMessage<JSONObject> event) {
        if (event.getCode() == EventBusCode.HR_COMPANY_GET_USER) {
            // After a 1000 ms delay this triggers the refresh listener from initdate, which clears
            // the list and requests page 0.
            refreshLayout.autoRefresh(1000);
        } else if (event.getCode() == EventBusCode.COMPANY_USER_MODEL_GENERAL_HR) {
            Log.i("JJ LOG", "JJ LOG HR INVITED REQUEST USER LIST 33");
            // This clears content and reloads from page 0, so the returned rows rebuild the list.
            content.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageNum = 0;
            requestUsers();

        }
    }
}
