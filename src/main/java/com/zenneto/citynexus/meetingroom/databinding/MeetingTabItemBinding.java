/*
 * Holds a LinearLayout in a public, assignable field and returns it from getRoot as the binding's
 * root view.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeetingTabItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
