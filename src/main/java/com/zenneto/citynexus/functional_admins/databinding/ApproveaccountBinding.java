/*
 * Implements ViewBinding with a single public LinearLayout field that getRoot returns as the
 * binding's root view.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ApproveaccountBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
