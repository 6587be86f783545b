/*
 * Wraps one inflated adapter_meeting_item view tree and holds typed references to its LinearLayout
 * root and eleven child views, so callers read fields instead of repeating lookups. inflate builds
 * the tree and hands its root to bind. bind searches for each child by id in a fixed order, then
 * either returns a fully filled binding or throws naming the first absent view. Every field is
 * final and set once by the constructor, so a binding always reflects the tree it was bound to.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alromex.dependency.myview.SelectView;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class AdapterMeetingItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final SelectView timeSelect;

  @NonNull
  public final TextView tvMeetingFloor;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Stores the views as given without checking them; bind checks each lookup for null before
   * calling this.
   */
  public AdapterMeetingItemBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnBook,
      @NonNull FrameLayout imageLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivMeeting,
      @NonNull ImageView ivReduce, @NonNull RelativeLayout rlOperate,
      @NonNull RecyclerView tagRv, @NonNull SelectView timeSelect,
      @NonNull TextView tvMeetingFloor, @NonNull TextView tvMeetingName,
      @NonNull TextView tvSelectTime) {
    this.rootLayout = rootLayout;
    this.btnBook = btnBook;
    this.imageLayout = imageLayout;
    this.ivAdd = ivAdd;
    this.ivMeeting = ivMeeting;
    this.ivReduce = ivReduce;
    this.rlOperate = rlOperate;
    this.tagRv = tagRv;
    this.timeSelect = timeSelect;
    this.tvMeetingFloor = tvMeetingFloor;
    this.tvMeetingName = tvMeetingName;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; passing parent still lets the inflater give the root layout
    // params suited to that container.
    View root = inflater.inflate(StoryItem.adapter_meeting_item, parent, false);
    // Attaching after inflation means bind receives the same root whether or not the view was
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_book through iv_meeting are found but iv_reduce is not, id still holds
    // AppointmentDetailUiState.iv_reduce at the break, the later views are never searched, and the
    // exception names iv_reduce.
    missingId: {
      id = AppointmentDetailUiState.btn_book;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing has this id.
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.imageView;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_meeting;
      ImageView ivMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeeting == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.rl_operate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.timeSelect;
      // The lookup is generic, so a view of another type under this id fails here with
      // ClassCastException instead of the missing-view message.
      SelectView timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_meeting_floor;
      TextView tvMeetingFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingFloor == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_meeting_name;
      TextView tvMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AdapterMeetingItemBinding((LinearLayout) rootView, btnBook, imageLayout, ivAdd,
          ivMeeting, ivReduce, rlOperate, tagRv, timeSelect, tvMeetingFloor, tvMeetingName,
          tvSelectTime);
    }
    // getResourceName turns the numeric id left by the break into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
