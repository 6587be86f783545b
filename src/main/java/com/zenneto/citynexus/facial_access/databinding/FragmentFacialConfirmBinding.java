/*
 * Binds the fragment_facial_confirm layout: inflate builds the view tree and hands its root to
 * bind, which finds iv, tvCancel and tvChoose by id beneath that root and stores them with the
 * root in final fields. bind stops at the first missing view and throws, so a caller gets either a
 * fully populated binding or an exception, never a partial one.
 */
package com.zenneto.citynexus.facial_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class FragmentFacialConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  public FragmentFacialConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCancel, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentFacialConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacialConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than parent;
    // attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(StoryItem.fragment_facial_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacialConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      id = AppointmentDetailUiState.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFacialConfirmBinding((ConstraintLayout) rootView, iv, tvCancel, tvChoose);
    }
    // For example, if iv and tv_cancel were found but tv_choose was not, id still holds
    // tv_choose's id, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
