/*
 * Binds item_meeting_room_filter_item, a layout whose root is one TextView with no children to
 * find. bind casts that root and stores it in both rootTextView and textView, so the two fields
 * always point at the same view.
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

public final class ItemMeetingRoomFilterItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public ItemMeetingRoomFilterItemBinding(@NonNull TextView rootTextView,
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
  public static ItemMeetingRoomFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.item_meeting_room_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomFilterItemBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message, since there is no child lookup to
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView throws ClassCastException here instead of the
    // missing-view message used by the other bindings.
    TextView textView = (TextView) rootView;

    return new ItemMeetingRoomFilterItemBinding((TextView) rootView, textView);
  }
}
