/*
 * Binds the fragment_past_bookings layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and an included empty-state block. bind resolves that block into its own
 * LayoutNoBookingBinding, so noBooking exposes the block's views through a nested binding. The
 * root is stored twice, as rootLayout and refreshLayout, which are the same object.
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

public final class FragmentPastBookingsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  /**
   * Nested binding for the view found under ly_no_booking; its own fields reach that block's
   * image, text and empty views.
   */
  @NonNull
  public final LayoutNoBookingBinding noBooking;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBooking;

  public FragmentPastBookingsBinding(@NonNull SmartRefreshLayout rootLayout,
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
  public static FragmentPastBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.fragment_past_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastBookingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppointmentDetailUiState.ly_no_booking;
      View lyNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (lyNoBooking == null) {
        break missingId;
      }
      // The nested bind runs before rv_booking is checked: a view missing inside the block throws
      // from LayoutNoBookingBinding.bind with that block's id, and if rv_booking is missing
      // afterwards the nested binding is built and then discarded.
      LayoutNoBookingBinding binding_lyNoBooking = LayoutNoBookingBinding.bind(lyNoBooking);

      // No lookup: the root is the refresh layout itself, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = AppointmentDetailUiState.rv_booking;
      RecyclerView rvBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvBooking == null) {
        break missingId;
      }

      // rootView is passed both as rootLayout and, through refreshLayout, as the same instance.
      return new FragmentPastBookingsBinding((SmartRefreshLayout) rootView, binding_lyNoBooking,
          refreshLayout, rvBooking);
    }
    // Only rv_booking or ly_no_booking can be named here; misses inside the included block are
    // reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
