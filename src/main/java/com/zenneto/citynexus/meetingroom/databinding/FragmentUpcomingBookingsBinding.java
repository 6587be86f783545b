/*
 * Binds the fragment_upcoming_bookings layout, built the same way as the past-bookings screen: a
 * SmartRefreshLayout root, a RecyclerView, and an included empty-state block wrapped in its own
 * LayoutNoBookingBinding. inflate hands the root to bind, which finds the block, binds it, casts
 * the root, then finds the list. rootLayout and refreshLayout end up holding one and the same
 * view.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class FragmentUpcomingBookingsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  /**
   * Holds the nested binding of the block under ly_no_booking, giving access to its image, message
   * and empty view.
   */
  @NonNull
  public final LayoutNoBookingBinding noBooking;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBooking;

  public FragmentUpcomingBookingsBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull LayoutNoBookingBinding noBooking, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBooking) {
    this.rootLayout = rootLayout;
    this.noBooking = noBooking;
    this.refreshLayout = refreshLayout;
    this.rvBooking = rvBooking;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUpcomingBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.fragment_upcoming_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBookingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppointmentDetailUiState.ly_no_booking;
      View lyNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (lyNoBooking == null) {
        break missingId;
      }
      // Binding the block here means a missing view inside it throws from the nested bind before
      // rv_booking is even searched; a later miss on rv_booking throws away this nested binding.
      LayoutNoBookingBinding binding_lyNoBooking = LayoutNoBookingBinding.bind(lyNoBooking);

      // The refresh layout is the root itself, so it is cast rather than looked up; a root of a
      // different type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = AppointmentDetailUiState.rv_booking;
      RecyclerView rvBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvBooking == null) {
        break missingId;
      }

      // Example: with both ly_no_booking and rv_booking present, the result holds rootView twice
      // plus the nested binding and the list.
      return new FragmentUpcomingBookingsBinding((SmartRefreshLayout) rootView, binding_lyNoBooking,
          refreshLayout, rvBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
