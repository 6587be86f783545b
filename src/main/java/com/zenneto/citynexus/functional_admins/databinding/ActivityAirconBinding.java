/*
 * Binds the activity_aircon layout to typed fields: a LinearLayout root, nested bindings for an
 * included drop-down and toolbar, a TabLayout and a ViewPager. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by ID in a fixed order and wraps the
 * two included views in their own bindings. If any lookup fails, bind throws an exception and no
 * partial binding is built.
 */
package com.zenneto.citynexus.functional_admins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alromex.dependency.databinding.LayoutDropDownBinding;
import com.alromex.dependency.databinding.ToolbarLayoutFffBinding;

import app.resources11.LayoutIds;
import resources.ViewIds;

public final class ActivityAirconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutDropDownBinding dropDown;

  @NonNull
  public final ToolbarLayoutFffBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAirconBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDropDownBinding dropDown, @NonNull ToolbarLayoutFffBinding toolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_aircon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirconBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // ID, so the error after the block names exactly that view.
    missingId: {
      id = ViewIds.ly_company_dropdown;
      View dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }
      LayoutDropDownBinding binding_dropDown = LayoutDropDownBinding.bind(dropDown);

      id = ViewIds.ly_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutFffBinding binding_toolbar = ToolbarLayoutFffBinding.bind(toolbar);

      id = ViewIds.tl_air;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.vp_air;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityAirconBinding((LinearLayout) rootView, binding_dropDown, binding_toolbar,
          tabLayout, viewPager);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
