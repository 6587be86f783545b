/*
 * Binds the fragment_facial_fail layout, giving typed access to its two buttons, avatar image and
 * two text views. The three-argument inflate creates the view tree and passes its root to bind,
 * which resolves each child by id in a fixed order. bind either returns a binding holding every
 * view or throws naming the first id not found. Every field is final and set once in the
 * constructor.
 */
package com.zenneto.citynexus.facial_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class FragmentFacialFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNeedBetterImg;

  @NonNull
  public final TextView tvRecommendFullFace;

  public FragmentFacialFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnTryAgain, @NonNull ImageView ivAvatar, @NonNull TextView tvNeedBetterImg,
      @NonNull TextView tvRecommendFullFace) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.ivAvatar = ivAvatar;
    this.tvNeedBetterImg = tvNeedBetterImg;
    this.tvRecommendFullFace = tvRecommendFullFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentFacialFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacialFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not parent, while a given parent
    // still supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(StoryItem.fragment_facial_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacialFailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is named:
      // btn_cancel comes first and tv_recommend_full_face last.
      id = AppointmentDetailUiState.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_need_better_img;
      TextView tvNeedBetterImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedBetterImg == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_recommend_full_face;
      TextView tvRecommendFullFace = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFullFace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFacialFailBinding((ConstraintLayout) rootView, btnCancel, btnTryAgain,
          ivAvatar, tvNeedBetterImg, tvRecommendFullFace);
    }
    // id still holds the failed lookup's id; for example, it is tv_need_better_img when the first
    // three views were found. getResourceName converts that id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
