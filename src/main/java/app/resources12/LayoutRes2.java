package app.resources12;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutRes2 {
  public static final int activity_agree = com.zenneto.citynexus.cn20.R.layout.activity_agree;
  public static final int activity_ecard = com.zenneto.citynexus.cn20.R.layout.activity_ecard;
  public static final int activity_finance = com.zenneto.citynexus.cn20.R.layout.activity_finance;
  public static final int activity_my_request = com.zenneto.citynexus.cn20.R.layout.activity_my_request;
  public static final int activity_operations = com.zenneto.citynexus.cn20.R.layout.activity_operations;
  public static final int activity_success = com.zenneto.citynexus.cn20.R.layout.activity_success;
  public static final int activity_user_role = com.zenneto.citynexus.cn20.R.layout.activity_user_role;
  public static final int adapter_block_icon_item = com.zenneto.citynexus.cn20.R.layout.adapter_block_icon_item;
  public static final int adapter_explore_item = com.zenneto.citynexus.cn20.R.layout.adapter_explore_item;
  public static final int adapter_manage_item = com.zenneto.citynexus.cn20.R.layout.adapter_manage_item;
  public static final int adapter_view_block_event_empty_item = com.zenneto.citynexus.cn20.R.layout.adapter_view_block_event_empty_item;
  public static final int adapter_view_block_event_item = com.zenneto.citynexus.cn20.R.layout.adapter_view_block_event_item;
  public static final int adapter_view_block_request_item = com.zenneto.citynexus.cn20.R.layout.adapter_view_block_request_item;
  public static final int adapter_view_home_banner_item = com.zenneto.citynexus.cn20.R.layout.adapter_view_home_banner_item;
  public static final int adapter_view_router_item = com.zenneto.citynexus.cn20.R.layout.adapter_view_router_item;
  public static final int fragment_account = com.zenneto.citynexus.cn20.R.layout.fragment_account;
  public static final int fragment_ecard_tutorial = com.zenneto.citynexus.cn20.R.layout.fragment_ecard_tutorial;
  public static final int fragment_explore = com.zenneto.citynexus.cn20.R.layout.fragment_explore;
  public static final int fragment_home = com.zenneto.citynexus.cn20.R.layout.fragment_home;
  public static final int fragment_home_play = com.zenneto.citynexus.cn20.R.layout.fragment_home_play;
  public static final int fragment_home_work = com.zenneto.citynexus.cn20.R.layout.fragment_home_work;
  public static final int view_adapter_empty = com.zenneto.citynexus.cn20.R.layout.view_adapter_empty;
  public static final int view_block_banner = com.zenneto.citynexus.cn20.R.layout.view_block_banner;
  public static final int view_block_icons = com.zenneto.citynexus.cn20.R.layout.view_block_icons;
  public static final int view_block_requests = com.zenneto.citynexus.cn20.R.layout.view_block_requests;
  public static final int view_header_notification = com.zenneto.citynexus.cn20.R.layout.view_header_notification;
  public static final int view_home_banner = com.zenneto.citynexus.cn20.R.layout.view_home_banner;
  public static final int view_main_bottom_tab = com.zenneto.citynexus.cn20.R.layout.view_main_bottom_tab;
  public static final int view_my_events = com.zenneto.citynexus.cn20.R.layout.view_my_events;
  public static final int view_tab_item_num = com.zenneto.citynexus.cn20.R.layout.view_tab_item_num;

  private LayoutRes2() {
  }
}
