package resources;

/**
 * Layout resource ids of the meeting-room and facial-access screens, read from the app's generated R so that each is
 * the number aapt gave the layout. R's fields are compile-time constants, so these are too.
 */
public final class StoryItem {
  public static final int activity_meeting_rooms = com.zenneto.citynexus.cn20.R.layout.activity_meeting_rooms;
  public static final int adapter_meeting_item = com.zenneto.citynexus.cn20.R.layout.adapter_meeting_item;
  public static final int adapter_meeting_tag_item = com.zenneto.citynexus.cn20.R.layout.adapter_meeting_tag_item;
  public static final int dialog_booked_user_info = com.zenneto.citynexus.cn20.R.layout.dialog_booked_user_info;
  public static final int fragment_past_bookings = com.zenneto.citynexus.cn20.R.layout.fragment_past_bookings;
  public static final int fragment_upcoming_bookings = com.zenneto.citynexus.cn20.R.layout.fragment_upcoming_bookings;
  public static final int item_meeting_room_filter = com.zenneto.citynexus.cn20.R.layout.item_meeting_room_filter;
  public static final int item_meeting_room_filter_item = com.zenneto.citynexus.cn20.R.layout.item_meeting_room_filter_item;
  public static final int item_my_booking = com.zenneto.citynexus.cn20.R.layout.item_my_booking;

  public static final int fragment_facial_confirm = com.zenneto.citynexus.cn20.R.layout.fragment_facial_confirm;
  public static final int fragment_facial_fail = com.zenneto.citynexus.cn20.R.layout.fragment_facial_fail;
  public static final int fragment_facial_request = com.zenneto.citynexus.cn20.R.layout.fragment_facial_request;
  public static final int fragment_facial_success = com.zenneto.citynexus.cn20.R.layout.fragment_facial_success;
  private StoryItem() {
  }
}
