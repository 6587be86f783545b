/*
 * Binds the adapter_meeting_tag_item layout, whose root is itself the only view of interest: a
 * single TextView exposed twice, as rootTextView and textView. inflate produces the view and bind
 * casts it, so there is no child lookup and no missing-id path.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.StoryItem;

public final class AdapterMeetingTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public AdapterMeetingTagItemBinding(@NonNull TextView rootTextView,
      @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static AdapterMeetingTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.adapter_meeting_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingTagItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, since no lookup follows
    // that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a TextView; both fields then refer to
    // this one object.
    TextView textView = (TextView) rootView;

    return new AdapterMeetingTagItemBinding((TextView) rootView, textView);
  }
}
