/*
 * Binds an already inflated empty-state block: a ConstraintLayout root with an image, a text and a
 * plain view. Only bind is offered, so the block is bound from a view someone else inflated, as
 * the two bookings fragment bindings do through their ly_no_booking child. The ids differ from the
 * field names: imageView3, textView2 and view fill imageView, tvNoBooking and emptyView.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;

public final class LayoutNoBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvNoBooking;

  /**
   * Typed as plain View, so any view type under the id view is accepted.
   */
  @NonNull
  public final View emptyView;

  public LayoutNoBookingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView tvNoBooking, @NonNull View emptyView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.tvNoBooking = tvNoBooking;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Called by the fragment bindings on their ly_no_booking child; a miss here throws from this
   * method with this block's id, before the caller checks any further views.
   */
  @NonNull
  public static LayoutNoBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if imageView3 is found but textView2 is not, the break leaves id at textView2,
      // view is never searched, and the message names textView2.
      id = AppointmentDetailUiState.imageView3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.textView2;
      TextView tvNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBooking == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the block's root is not a ConstraintLayout.
      return new LayoutNoBookingBinding((ConstraintLayout) rootView, imageView, tvNoBooking,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
