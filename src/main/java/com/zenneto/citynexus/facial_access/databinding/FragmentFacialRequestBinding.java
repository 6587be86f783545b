/*
 * Binds the fragment_facial_request layout, whose root is a ScrollView, to the root plus nine
 * descendants: two buttons, two images, a plain View, a RelativeLayout and three text views.
 * inflate builds the view tree from the layout and delegates to bind. bind locates each descendant
 * by id and builds the binding only once all nine are found; otherwise it throws an exception
 * naming the first one missing. The binding keeps no other state, and every reference is final.
 */
package com.zenneto.citynexus.facial_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class FragmentFacialRequestBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed only as View, so bind accepts any widget type carrying the iv_oval id.
   */
  @NonNull
  public final View ivOval;

  @NonNull
  public final TextView lblSuccess;

  @NonNull
  public final RelativeLayout rlyDeleteSuccess;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  public FragmentFacialRequestBinding(@NonNull ScrollView rootView, @NonNull Button btnTake,
      @NonNull Button btnUpload, @NonNull ImageView ivAvatar, @NonNull ImageView ivCheck,
      @NonNull View ivOval, @NonNull TextView lblSuccess,
      @NonNull RelativeLayout rlyDeleteSuccess, @NonNull TextView tvNotNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.btnUpload = btnUpload;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.ivOval = ivOval;
    this.lblSuccess = lblSuccess;
    this.rlyDeleteSuccess = rlyDeleteSuccess;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentFacialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacialRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root instead of parent; attaching is done
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(StoryItem.fragment_facial_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacialRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // Nine lookups run in this order, and each must succeed before the next is tried; with
      // btn_upload and tv_title both missing, the exception names btn_upload and tv_title is never
      // searched.
      id = AppointmentDetailUiState.btn_take;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_oval;
      View ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.lbl_success;
      TextView lblSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lblSuccess == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.rly_delete_success;
      RelativeLayout rlyDeleteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlyDeleteSuccess == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching getRoot's return type; any other root type throws
      // ClassCastException here.
      return new FragmentFacialRequestBinding((ScrollView) rootView, btnTake, btnUpload, ivAvatar,
          ivCheck, ivOval, lblSuccess, rlyDeleteSuccess, tvNotNow, tvTitle);
    }
    // id holds the last attempted lookup, which is the missing one, and getResourceName converts
    // it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
