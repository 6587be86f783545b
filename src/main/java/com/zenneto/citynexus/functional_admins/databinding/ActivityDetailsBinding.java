/*
 * Implements ViewBinding with one public LinearLayout field, which getRoot returns as the root
 * view.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
