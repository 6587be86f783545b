/*
 * Exposes a ConstraintLayout root through getRoot and holds no child views; getRoot returns
 * whatever rootView currently references.
 */
package com.zenneto.citynexus.facial_access.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFacialDeleteSuccessBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
