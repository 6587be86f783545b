/*
 * Binds the fragment_facial_success layout, holding its ConstraintLayout root together with a
 * button, a result image, a LinearLayout and a text view. inflate creates the layout and passes
 * the root to bind. bind searches the root's descendants for the four ids and returns a complete
 * binding, or throws naming the first missing id.
 */
package com.zenneto.citynexus.facial_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class FragmentFacialSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakeHome;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout lyResultText;

  @NonNull
  public final TextView tvSuccess;

  public FragmentFacialSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakeHome, @NonNull ImageView ivResult,
      @NonNull LinearLayout lyResultText, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnTakeHome = btnTakeHome;
    this.ivResult = ivResult;
    this.lyResultText = lyResultText;
    this.tvSuccess = tvSuccess;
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
  public static FragmentFacialSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacialSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; a non-null parent is required when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(StoryItem.fragment_facial_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacialSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id'.
    int id;
    missingId: {
      // Checked in this order: btn_take_home, iv_result, ly_result_text, tv_success. If only
      // ly_result_text is absent, the exception names it after the first two lookups succeed.
      id = AppointmentDetailUiState.btn_take_home;
      Button btnTakeHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeHome == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.ly_result_text;
      LinearLayout lyResultText = ViewBindings.findChildViewById(rootView, id);
      if (lyResultText == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFacialSuccessBinding((ConstraintLayout) rootView, btnTakeHome, ivResult,
          lyResultText, tvSuccess);
    }
    // id is the failed lookup's id, which getResourceName turns into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
