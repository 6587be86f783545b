/*
 * Binds item_meeting_room_filter: a LinearLayout root with a title TextView and a RecyclerView.
 * inflate hands the root to bind, which looks up filterGV then filterTitleTxt and stores them
 * under the field names filterGrid and filterTitle, so the ids and the field names differ. Any
 * miss throws naming the id that was not found.
 */
package com.zenneto.citynexus.meetingroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppointmentDetailUiState;
import resources.StoryItem;

public final class ItemMeetingRoomFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Looked up under the id filterGV; bind only locates this list and sets nothing on it.
   */
  @NonNull
  public final RecyclerView filterGrid;

  @NonNull
  public final TextView filterTitle;

  public ItemMeetingRoomFilterBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView filterGrid, @NonNull TextView filterTitle) {
    this.rootLayout = rootLayout;
    this.filterGrid = filterGrid;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMeetingRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(StoryItem.item_meeting_room_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRoomFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is filterGV then filterTitleTxt; when both are absent only filterGV appears in
    // the message, since the block exits at the first miss.
    missingId: {
      id = AppointmentDetailUiState.filterGV;
      RecyclerView filterGV = ViewBindings.findChildViewById(rootView, id);
      if (filterGV == null) {
        break missingId;
      }

      id = AppointmentDetailUiState.filterTitleTxt;
      TextView filterTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor order, grid before title; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemMeetingRoomFilterBinding((LinearLayout) rootView, filterGV, filterTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
