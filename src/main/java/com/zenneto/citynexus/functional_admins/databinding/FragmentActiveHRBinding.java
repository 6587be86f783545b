/*
 * Implements ViewBinding with a single public RelativeLayout field that getRoot returns as the
 * binding's root view.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentActiveHRBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
