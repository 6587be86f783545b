/*
 * Implements ViewBinding with one public plain View field, which getRoot returns as the whole
 * bound layout.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVerticalDividerBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
