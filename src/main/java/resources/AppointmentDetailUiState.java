package resources;

/**
 * View ids of the meeting-room and facial-access screens, read from the app's generated R so that each is the number aapt
 * gave the id. R's fields are compile-time constants, so these are too.
 */
public final class AppointmentDetailUiState {
  public static final int btn_book = com.zenneto.citynexus.cn20.R.id.btn_book;
  public static final int btn_ok = com.zenneto.citynexus.cn20.R.id.btn_ok;
  public static final int filterGV = com.zenneto.citynexus.cn20.R.id.filterGV;
  public static final int filterTitleTxt = com.zenneto.citynexus.cn20.R.id.filterTitleTxt;
  public static final int imageView = com.zenneto.citynexus.cn20.R.id.imageView;
  public static final int imageView3 = com.zenneto.citynexus.cn20.R.id.imageView3;
  public static final int iv_add = com.zenneto.citynexus.cn20.R.id.iv_add;
  public static final int iv_image = com.zenneto.citynexus.cn20.R.id.iv_image;
  public static final int iv_meeting = com.zenneto.citynexus.cn20.R.id.iv_meeting;
  public static final int iv_reduce = com.zenneto.citynexus.cn20.R.id.iv_reduce;
  public static final int ly_no_booking = com.zenneto.citynexus.cn20.R.id.ly_no_booking;
  public static final int rl_operate = com.zenneto.citynexus.cn20.R.id.rl_operate;
  public static final int rv_booking = com.zenneto.citynexus.cn20.R.id.rv_booking;
  public static final int tag_rv = com.zenneto.citynexus.cn20.R.id.tag_rv;
  public static final int timeSelect = com.zenneto.citynexus.cn20.R.id.timeSelect;
  public static final int textView2 = com.zenneto.citynexus.cn20.R.id.textView2;
  public static final int tv_booking_person = com.zenneto.citynexus.cn20.R.id.tv_booking_person;
  public static final int tv_booking_time = com.zenneto.citynexus.cn20.R.id.tv_booking_time;
  public static final int tv_date = com.zenneto.citynexus.cn20.R.id.tv_date;
  public static final int tv_meeting_floor = com.zenneto.citynexus.cn20.R.id.tv_meeting_floor;
  public static final int tv_meeting_name = com.zenneto.citynexus.cn20.R.id.tv_meeting_name;
  public static final int tv_phone_no = com.zenneto.citynexus.cn20.R.id.tv_phone_no;
  public static final int tv_select_time = com.zenneto.citynexus.cn20.R.id.tv_select_time;
  public static final int tv_title = com.zenneto.citynexus.cn20.R.id.tv_title;

  public static final int view = com.zenneto.citynexus.cn20.R.id.view;
  public static final int drawer_layout = com.zenneto.citynexus.cn20.R.id.drawer_layout;
  public static final int toolbar = com.zenneto.citynexus.cn20.R.id.toolbar;
  public static final int tab_layout = com.zenneto.citynexus.cn20.R.id.tab_layout;
  public static final int date_btn = com.zenneto.citynexus.cn20.R.id.date_btn;
  public static final int rv_meeting = com.zenneto.citynexus.cn20.R.id.rv_meeting;
  public static final int layout_no_booking = com.zenneto.citynexus.cn20.R.id.layout_no_booking;
  public static final int rv_filter = com.zenneto.citynexus.cn20.R.id.rv_filter;
  public static final int filter_btn = com.zenneto.citynexus.cn20.R.id.filter_btn;
  public static final int clear_filter_btn = com.zenneto.citynexus.cn20.R.id.clear_filter_btn;

  public static final int btn_cancel = com.zenneto.citynexus.cn20.R.id.btn_cancel;
  public static final int btn_take = com.zenneto.citynexus.cn20.R.id.btn_take;
  public static final int btn_take_home = com.zenneto.citynexus.cn20.R.id.btn_take_home;
  public static final int btn_try_again = com.zenneto.citynexus.cn20.R.id.btn_try_again;
  public static final int btn_upload = com.zenneto.citynexus.cn20.R.id.btn_upload;
  public static final int iv = com.zenneto.citynexus.cn20.R.id.iv;
  public static final int iv_avatar = com.zenneto.citynexus.cn20.R.id.iv_avatar;
  public static final int iv_check = com.zenneto.citynexus.cn20.R.id.iv_check;
  public static final int iv_oval = com.zenneto.citynexus.cn20.R.id.iv_oval;
  public static final int iv_result = com.zenneto.citynexus.cn20.R.id.iv_result;
  public static final int lbl_success = com.zenneto.citynexus.cn20.R.id.lbl_success;
  public static final int ly_result_text = com.zenneto.citynexus.cn20.R.id.ly_result_text;
  public static final int rly_delete_success = com.zenneto.citynexus.cn20.R.id.rly_delete_success;
  public static final int tv_cancel = com.zenneto.citynexus.cn20.R.id.tv_cancel;
  public static final int tv_choose = com.zenneto.citynexus.cn20.R.id.tv_choose;
  public static final int tv_need_better_img = com.zenneto.citynexus.cn20.R.id.tv_need_better_img;
  public static final int tv_not_now = com.zenneto.citynexus.cn20.R.id.tv_not_now;
  public static final int tv_recommend_full_face = com.zenneto.citynexus.cn20.R.id.tv_recommend_full_face;
  public static final int tv_success = com.zenneto.citynexus.cn20.R.id.tv_success;
  private AppointmentDetailUiState() {
  }
}
