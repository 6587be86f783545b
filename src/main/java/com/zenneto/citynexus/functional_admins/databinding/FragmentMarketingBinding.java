/*
 * Implements ViewBinding with one public LinearLayout field, which getRoot returns, typed so
 * callers need no cast.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMarketingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
