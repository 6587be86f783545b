/*
 * Shows the pending users of an HR company as a paged list with pull-to-refresh and load-more.
 * init finds the views, requests page 0 and wires the listeners. Each page goes through the
 * presenter, which calls responseUsers; that method appends the items to content and updates the
 * adapter. pageNum is the shared cursor: refresh and the event bus reset it to 0 and clear
 * content, while load-more increments it. Clicking a row or the add button stores the selection in
 * static fields of the target activity and then navigates by route.
 */
package com.zenneto.citynexus.functional_admins.hr_company.pending;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import building.Building;

import com.zenneto.citynexus.company.model.CompanyUserStatus;
import com.zenneto.citynexus.functional_admins.add.AddNewAccountActivity;
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity;
import com.zenneto.citynexus.functional_admins.hr_company.UserListAdapter;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersContract;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersModel;
import com.zenneto.citynexus.functional_admins.hr_company.mvp.HRUsersPresenter;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.util.event.EventBusCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alromex.frame.mvp.BaseMvpFragment;

import db.AnalyticsHelper;
import db.AppLogger;

import events.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import cdl.model.PagingData;

import app.company.payload.HRCompanyUser;
import app.company.payload.UserCompany;

import resources.R;

public final class HRPendingFragment
extends BaseMvpFragment<HRUsersContract.IView, HRUsersPresenter>
implements HRUsersContract.IView {
   private TextView createUser;
   private ConstraintLayout emptyView;
   private RecyclerView rv;
   private SmartRefreshLayout refreshLayout;
   /**
    * Zero-based page sent with each request; responseUsers reads it to tell the first page from
    * later ones.
    */
   private int pageNum;
   /**
    * Position to scroll to after the next page is appended, two items before the previous end of
    * the list.
    */
   private int index;
   private UserListAdapter adapter;
   /**
    * All users loaded so far, in page order; it is given to the adapter and looked up by click
    * position, so it must stay in step with what is displayed.
    */
   private final List<HRCompanyUser> content = new ArrayList<>();

   private final void initdate() {
      this.refreshLayout.setOnRefreshListener(layout -> refreshPage(this, layout));
      this.refreshLayout.setOnLoadMoreListener(layout -> loadNextPage(this, layout));
      this.createUser.setOnClickListener(view -> openAddUser(this, view));
   }

   /**
    * Must run before anything touches refreshLayout or rv, since it assigns them; it also sends
    * the page 0 request before any listener is set.
    */
   private final void initview(View view) {
      this.createUser = (TextView)view.findViewById(R.id.adduser);
      this.emptyView = (ConstraintLayout)view.findViewById(R.id.ly_empty);
      this.rv = (RecyclerView)view.findViewById(R.id.rv);
      this.refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
      if (this.rv != null) {
         this.rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      }

      this.requestUsers();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void getEventBusMassage(EventMessage<JSONObject> event) {
      // Another screen can signal a change to company users; on this code the list is emptied and
      // reloaded from page 0 on the main thread.
      if (event.getCode() == EventBusCode.COMPANY_USER_MODEL_GENERAL_HR) {
         this.content.clear();
         if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
         }
         this.pageNum = 0;
         this.requestUsers();
      }

   }

   @Override
   public void init(View view, Bundle savedInstanceState) {
      Log.i("INIT VIEW", "INIT VIEW HR PENDING");
      // Resets paging state so a recreated view starts from page 0 instead of appending to old
      // items.
      this.pageNum = 0;
      this.content.clear();
      this.initview(view);
      // Footer and header are set after initview because refreshLayout is null until then.
      this.refreshLayout.setRefreshFooter(new BallPulseFooter(this.requireContext()));
      this.refreshLayout.setRefreshHeader(new MaterialHeader(this.requireContext()));
      this.initdate();
   }

   @Override
   public void responseUsers(PagingData<HRCompanyUser> data) {
      // An empty page hides the list only when it is the first page; an empty later page leaves
      // the loaded items shown.
      if (!data.getItems().isEmpty()) {
         this.emptyView.setVisibility(View.GONE);
         this.rv.setVisibility(View.VISIBLE);
         this.content.addAll(data.getItems());
         // Example: a first page of 10 users gives index 8; when page 1 adds 10 more, the list
         // scrolls to 8 and index becomes 18.
         if (this.pageNum == 0) {
            this.index = this.content.size() - 2;
         }

         if (this.adapter == null) {
            this.adapter = new UserListAdapter(this.content);
            this.rv.setAdapter(this.adapter);
         } else {
            this.adapter.notifyDataSetChanged();
            this.rv.setAdapter(this.adapter);
            this.rv.scrollToPosition(this.index);
            this.index = this.content.size() - 2;
         }

         // The click listener is set again after each page, which also covers an adapter that was
         // just created.
         this.adapterclick();
      } else if (this.pageNum == 0) {
         this.emptyView.setVisibility(View.VISIBLE);
         this.rv.setVisibility(View.GONE);
      }

      // Load-more stays enabled only while the server reports another page.
      this.refreshLayout.setEnableLoadMore(data.isHasNextPage());
   }

   @Override
   public HRUsersPresenter createPresenter() {
      return new HRUsersPresenter(new HRUsersModel());
   }

   private final void adapterclick() {
      this.adapter.setOnItemClickListener((itemAdapter, view, position) -> openUserDetails(this, itemAdapter, view, position));
   }

   private final void requestUsers() {
      this.presenter.requestUsers(CompanyUserStatus.PENDING, this.pageNum);
   }

   @Override
   public void loadData() {
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_h_r_pending;
   }

   private static void refreshPage(HRPendingFragment fragment, RefreshLayout refreshLayout) {
      fragment.content.clear();
      if (fragment.adapter != null) {
         fragment.adapter.notifyDataSetChanged();
      }
      fragment.pageNum = 0;
      // Ends the refresh animation after a 1000 ms delay; the request below is sent at once.
      refreshLayout.finishRefresh(1000);
      if (fragment.pageNum > 0) {
         --fragment.pageNum;
      }

      fragment.requestUsers();
   }

   private static void loadNextPage(HRPendingFragment fragment, RefreshLayout refreshLayout) {
      refreshLayout.finishLoadMore(1000);
      // pageNum is advanced before the request, so the presenter asks for the next page.
      ++fragment.pageNum;
      fragment.requestUsers();
   }

   private static void openAddUser(HRPendingFragment fragment, View it) {
      // Static field read by the target screen; it must be set before navigating.
      AddNewAccountActivity.status = CompanyUserStatus.PENDING;
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         PageUtilsKt.navigate(activity, "/functional_admins/ui_hrui_adnewuser", null);
      }

   }

   private static void openUserDetails(HRPendingFragment fragment, BaseQuickAdapter adapter, View view, int position) {
      // Position indexes content directly, so the list and the adapter must hold the same items.
      HRCompanyUser userinfo = fragment.content.get(position);
      DetailsActivity.Authorised = false;
      DetailsActivity.status = CompanyUserStatus.PENDING;
      DetailsActivity.Userid = userinfo.getId();
      Building selectedUserBuilding = fragment.presenter.getSelectedUserBuilding();
      // Building and company ids fall back to null when the presenter has no selected value.
      DetailsActivity.UserBuildingId = selectedUserBuilding != null ? selectedUserBuilding.getId() : null;
      UserCompany selectedUserCompany = fragment.presenter.getSelectedUserCompany();
      DetailsActivity.UserCompanyId = selectedUserCompany != null ? selectedUserCompany.getId() : null;
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         PageUtilsKt.navigate(activity, "/functional_admins/ui_detailsactivity", null);
      }

      // Analytics failures, such as a JSONException from put, are only logged, so they never undo
      // the navigation already done.
      try {
         JSONObject eventProperties = new JSONObject();
         eventProperties.put("new_user_name", AnalyticsHelper.sanitize(userinfo.getUserName()));
         eventProperties.put("new_user_email", AnalyticsHelper.sanitize(userinfo.getWorkEmail()));
         fragment.mixpanelTrack("CoAdmin-HR-view-details", eventProperties);
      } catch (Exception e) {
         AppLogger.log(e.getMessage());
      }

   }
}
