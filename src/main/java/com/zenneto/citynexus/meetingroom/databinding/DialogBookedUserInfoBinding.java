/*
 * Binds the dialog_booked_user_info layout: a LinearLayout root holding one Button and three
 * TextViews. The one-argument inflate forwards to the three-argument form with no parent, which
 * inflates the tree and passes its root to bind. bind finds the four children in a fixed order and
 * either returns the binding or throws naming the first one absent.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class DialogBookedUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvBookingPerson;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvPhoneNo;

  public DialogBookedUserInfoBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnOk,
      @NonNull TextView tvBookingPerson, @NonNull TextView tvBookingTime,
      @NonNull TextView tvPhoneNo) {
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.tvBookingPerson = tvBookingPerson;
    this.tvBookingTime = tvBookingTime;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBookedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and attachToParent
    // false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterward, so root is the layout's own LinearLayout,
    // which bind casts to.
    View root = inflater.inflate(StoryItem.dialog_booked_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookedUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_ok and tv_booking_person are found but tv_booking_time is not, id stays at
    // tv_booking_time, tv_phone_no is never searched, and the message names tv_booking_time.
    missingId: {
      id = AppointmentDetailUiState.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_booking_person;
      TextView tvBookingPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingPerson == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DialogBookedUserInfoBinding((LinearLayout) rootView, btnOk, tvBookingPerson,
          tvBookingTime, tvPhoneNo);
    }
    // getResourceName maps the int id from the break back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
