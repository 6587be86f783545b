/*
 * Binds item_my_booking, a LinearLayout root with one ImageView and two TextViews. inflate builds
 * the tree and passes its root to bind, which searches for iv_image, tv_date and tv_title in that
 * order. It returns a binding only when all three exist, and otherwise throws naming the first id
 * not found.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class ItemMyBookingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemMyBookingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; the addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(StoryItem.item_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if iv_image exists but tv_date does not, id remains tv_date, tv_title is skipped,
    // and the message names tv_date.
    missingId: {
      id = AppointmentDetailUiState.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the item layout does not start with a
      // LinearLayout.
      return new ItemMyBookingBinding((LinearLayout) rootView, ivImage, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
