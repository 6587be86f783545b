/*
 * Implements ViewBinding with one public RelativeLayout field, which getRoot returns as the root
 * of the bound layout.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentInviteHRBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
