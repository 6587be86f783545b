/*
 * Holds typed references to the views of the item_inbox layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and passes it to bind. bind resolves all nine required children by
 * id, in declaration order, and returns a binding only when every one is present.
 */
package com.zenneto.citynexus.inbox.databinding;

import com.zenneto.citynexus.inbox.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

/**
 * A view binding class that holds references to the views of the item_inbox layout.
 * Root view: androidx.constraintlayout.widget.ConstraintLayout
 */
public final class ItemInboxBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with ID R.id.iv_checkbox.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * The view with ID R.id.iv_icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The view with ID R.id.tv_desc.
   */
  @NonNull
  public final TextView desc;

  /**
   * The view with ID R.id.tv_label.
   */
  @NonNull
  public final TextView label;

  /**
   * The view with ID R.id.tv_time.
   */
  @NonNull
  public final TextView time;

  /**
   * The view with ID R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  /**
   * The view with ID R.id.vw_circle.
   */
  @NonNull
  public final View circle;

  /**
   * The view with ID R.id.vw_tips.
   */
  @NonNull
  public final View tips;

  /**
   * The view with ID R.id.vw_vertical_line.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Stores the references as given; the constructor checks nothing, so bind is the route that
   * guarantees non-null children.
   */
  public ItemInboxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView icon, @NonNull TextView desc, @NonNull TextView label,
      @NonNull TextView time, @NonNull TextView title, @NonNull View circle, @NonNull View tips,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.desc = desc;
    this.label = label;
    this.time = time;
    this.title = title;
    this.circle = circle;
    this.tips = tips;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then adds the
   * view explicitly; a null parent with attachToParent true throws from addView.
   */
  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. On a miss, break leaves the labelled block
   * with that id set, and the code after the block reports it. For example, if tv_label is absent,
   * the block ends after the label lookup and the error names tv_label, even though tv_time and
   * the views after it were never searched.
   */
  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.iv_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // circle, tips and verticalLine are typed as plain View, so any widget type under these ids
      // satisfies the binding.
      id = ViewIds.vw_circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = ViewIds.vw_tips;
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds.vw_vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemInboxBinding((ConstraintLayout) rootView, checkbox, icon, desc, label, time,
          title, circle, tips, verticalLine);
    }
    // Turns the numeric id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
