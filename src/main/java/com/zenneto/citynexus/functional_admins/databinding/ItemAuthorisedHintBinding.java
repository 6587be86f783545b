/*
 * Implements ViewBinding with one public TextView field, which getRoot returns as the whole bound
 * layout.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAuthorisedHintBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
