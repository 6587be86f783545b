package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

/**
 * Binds the rooms screen: the drawer root, its toolbar, date tabs and date button, the rooms list
 * with its empty state, and the filter drawer's list and buttons.
 */
public final class ActivityMeetingRoomsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ToolbarMeetingBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView dateBtn;

  @NonNull
  public final RecyclerView rvMeeting;

  @NonNull
  public final LayoutNoBookingBinding layoutNoBooking;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final Button clearFilterBtn;

  public ActivityMeetingRoomsBinding(@NonNull DrawerLayout drawerLayout, @NonNull ToolbarMeetingBinding toolbar,
      @NonNull TabLayout tabLayout, @NonNull ImageView dateBtn, @NonNull RecyclerView rvMeeting,
      @NonNull LayoutNoBookingBinding layoutNoBooking, @NonNull RecyclerView rvFilter,
      @NonNull Button filterBtn, @NonNull Button clearFilterBtn) {
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.dateBtn = dateBtn;
    this.rvMeeting = rvMeeting;
    this.layoutNoBooking = layoutNoBooking;
    this.rvFilter = rvFilter;
    this.filterBtn = filterBtn;
    this.clearFilterBtn = clearFilterBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return drawerLayout;
  }

  @NonNull
  public static ActivityMeetingRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.activity_meeting_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRoomsBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the exception names the view that was missing.
    int id;
    missingId: {
      id = AppointmentDetailUiState.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMeetingBinding toolbar = ToolbarMeetingBinding.bind(toolbarView);
      id = AppointmentDetailUiState.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = AppointmentDetailUiState.date_btn;
      ImageView dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }
      id = AppointmentDetailUiState.rv_meeting;
      RecyclerView rvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (rvMeeting == null) {
        break missingId;
      }
      id = AppointmentDetailUiState.layout_no_booking;
      View noBookingView = ViewBindings.findChildViewById(rootView, id);
      if (noBookingView == null) {
        break missingId;
      }
      LayoutNoBookingBinding layoutNoBooking = LayoutNoBookingBinding.bind(noBookingView);
      id = AppointmentDetailUiState.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }
      id = AppointmentDetailUiState.filter_btn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }
      id = AppointmentDetailUiState.clear_filter_btn;
      Button clearFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBtn == null) {
        break missingId;
      }
      return new ActivityMeetingRoomsBinding((DrawerLayout) rootView, toolbar, tabLayout, dateBtn, rvMeeting,
          layoutNoBooking, rvFilter, filterBtn, clearFilterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
