/*
 * Shows a paged, pull-to-refresh list of company HR users of one status. Tapping a row opens a
 * details screen, and the add button opens an account-creation screen. init binds the views and
 * sends the first request for page 0; the presenter answers through responseUsers, which appends
 * rows to the shared content list, creates or refreshes the adapter and runs initdate again so the
 * row click listener is attached once an adapter exists. pageNum is the shared cursor:
 * pull-to-refresh and the bus event reset it to 0 with content cleared, and load-more adds one to
 * it. Every request takes its status from the fragment arguments, falling back to INACTIVE.
 */
package com.zenneto.citynexus.functional_admins.hr_company.inactive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import events.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import building.Building;

public final class InactiveHRFragment extends BaseMvpFragment<HRUsersContract.IView, HRUsersPresenter> implements HRUsersContract.IView {
    private SmartRefreshLayout refreshLayout;
    private TextView createUser;
    private RecyclerView rv;
    private ConstraintLayout emptyView;
    /**
     * Backing list passed to UserListAdapter, so rows added or cleared here show up after
     * notifyDataSetChanged; tap positions index straight into it.
     */
    private final List<HRCompanyUser> content = new ArrayList<>();
    private UserListAdapter adapter;
    /**
     * Zero-based page for the next request; responseUsers also reads it to tell a first page from
     * an appended one.
     */
    private int pageNum;
    /**
     * Position to scroll to after the next appended page: two rows above where the list ended
     * before that page.
     */
    private int index;

    /** The people of one status (the HR page's Active tab); the Inactive tab is opened without one. */
    public static InactiveHRFragment withStatus(CompanyUserStatus status) {
        // Stores the status under the "status" key that status() reads back, so withStatus(ACTIVE)
        // makes requests, details and the add screen all use ACTIVE.
        InactiveHRFragment fragment = new InactiveHRFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("status", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Read on every call; a fragment with no arguments, or with no "status" key, gets INACTIVE.
     */
    private CompanyUserStatus status() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.containsKey("status") ? (CompanyUserStatus) arguments.getSerializable("status") : CompanyUserStatus.INACTIVE;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_inactive__h_r;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // Resets paging so a recreated view starts from an empty list at page 0 before initview
        // sends its request.
        this.pageNum = 0;
        this.content.clear();
        initview(view);

        refreshLayout.setRefreshFooter(new BallPulseFooter(requireContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));

        // adapter is still null here, so this call sets only the refresh, load-more and add-button
        // listeners; the row click listener comes when responseUsers calls initdate.
        initdate();
    }

    @Override
    public void loadData() {

    }

    /**
     * Runs at init and again after every non-empty page, installing the listeners each time.
     */
    private void initdate() {

        //監聽列表刷新狀態－每次刷新列表後，及刷新瞬間的清空內容，再以一幢的頁面進行重刷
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
            requestUsers();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // The cursor moves before the request, so responseUsers sees pageNum > 0 and appends
            // the page instead of treating it as the first.
            pageNum = pageNum + 1;

            requestUsers();
        });


        if (adapter != null) {
            // 子项点击事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                HRCompanyUser user = content.get(position);

                // DetailsActivity gets its inputs through static fields, which must be set before
                // navigating; a missing building or company gives a null id rather than an error.
                DetailsActivity.Authorised = false;
                DetailsActivity.status = status();
                DetailsActivity.Userid = user.getId();
                Building building = presenter.getSelectedUserBuilding();
                String UserBuildingId = building != null ? building.getBuildingId() : null;
                DetailsActivity.UserBuildingId = UserBuildingId;
                UserCompany userCompany = presenter.getSelectedUserCompany();
                String UserCompanyId = userCompany != null ? userCompany.getCompanyId() : null;
                DetailsActivity.UserCompanyId = UserCompanyId;

                FragmentActivity activity = getActivity();
                // getActivity is null once the fragment is detached, and the tap then only records
                // analytics.
                if (activity != null) {
                    PageUtilsKt.navigateTo(activity, "/functional_admins/ui_detailsactivity", null);
                }

                // Analytics errors, such as a JSONException from put, are only logged and do not
                // stop the navigation already started.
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
            // The add screen reads the status from a static field, so it must be set before
            // navigateTo.
            AddNewAccountActivity.status = status();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PageUtilsKt.navigateTo(activity, "/functional_admins/ui_hrui_adnewuser", null);
            }
        });
    }


    private void initview(View view) {
        refreshLayout = view.findViewById(ResourceIds2.refreshLayout);
        createUser = view.findViewById(ResourceIds2.adduser);
        emptyView = view.findViewById(ResourceIds2.ly_empty);

        rv = view.findViewById(ResourceIds2.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // This first request is sent before initdate installs any listener; its answer comes back
        // through responseUsers.
        requestUsers();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void responseUsers(PagingData<HRCompanyUser> data) {
        Log.i("JJ LOG", "JJ LOG response user list:" + data);
        Log.i("JJ LOG", "JJ LOG response user list data content size:" + data.getItems().size());
        if (!data.getItems().isEmpty()) {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            if (pageNum == 0) {
                content.addAll(data.getItems());
                // Example: a first page of 10 rows sets index to 8, the spot used when the next
                // page is appended.
                index = content.size() - 2;
            } else {
                content.addAll(data.getItems());

            }
            // The first non-empty answer creates the adapter over content. Later answers notify
            // it, attach it again and scroll to index, then set index to two above the new end:
            // with 10 + 10 rows the list scrolls to 8 and index becomes 18.
            if (null == adapter) {
                AppLogger.log("66666666");
                // 设置adapter
                adapter = new UserListAdapter(content);
                rv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
                rv.setAdapter(adapter);
                rv.scrollToPosition(index);
                index = content.size() - 2;
            }
            // Calling initdate again here is what attaches the row click listener once the adapter
            // first exists.
            initdate();
        } else {
            //仅在第一页无数据时显示emptyview
            if (pageNum == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }


        }
        // Load-more stays on only while the server reports a next page; this also applies when the
        // page is empty.
        refreshLayout.setEnableLoadMore(data.isHasNextPage());


    }

    @NonNull
    @Override
    public HRUsersPresenter createPresenter() {
        return new HRUsersPresenter(new HRUsersModel());
    }

    private void requestUsers() {
        // Each request sends the status argument and the current page cursor.
        presenter.requestUsers(status(), pageNum);
    }


    /**
     * Runs on the main thread, so the list and adapter are changed on the UI thread; any other
     * event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMassage(@NotNull EventMessage<JSONObject> event) {
        // This clears content and reloads from page 0, so the returned rows rebuild the list.
        if (event.getCode() == EventBusCode.COMPANY_USER_MODEL_GENERAL_HR) {
            content.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageNum = 0;
            requestUsers();

        }
    }

}
