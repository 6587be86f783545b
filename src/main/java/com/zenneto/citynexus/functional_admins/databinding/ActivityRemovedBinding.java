/*
 * Implements ViewBinding with one public ConstraintLayout field, returned by getRoot as the root
 * of the bound layout.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityRemovedBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
