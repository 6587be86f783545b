/*
 * Implements the ViewBinding contract with a single public ConstraintLayout field, which getRoot
 * hands back as the root view.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityActivedBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
