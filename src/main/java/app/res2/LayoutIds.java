package app.res2;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_access_added = com.zenneto.citynexus.cn20.R.layout.activity_access_added;
  public static final int activity_active = com.zenneto.citynexus.cn20.R.layout.activity_active;
  public static final int activity_addbusinessprofile = com.zenneto.citynexus.cn20.R.layout.activity_addbusinessprofile;
  public static final int activity_base_title = com.zenneto.citynexus.cn20.R.layout.activity_base_title;
  public static final int activity_corporate_address = com.zenneto.citynexus.cn20.R.layout.activity_corporate_address;
  public static final int activity_delete_account = com.zenneto.citynexus.cn20.R.layout.activity_delete_account;
  public static final int activity_home_address = com.zenneto.citynexus.cn20.R.layout.activity_home_address;
  public static final int activity_personal_information = com.zenneto.citynexus.cn20.R.layout.activity_personal_information;
  public static final int activity_preferences_settings = com.zenneto.citynexus.cn20.R.layout.activity_preferences_settings;
  public static final int activity_terms_conditions = com.zenneto.citynexus.cn20.R.layout.activity_terms_conditions;
  public static final int activity_user_deatils = com.zenneto.citynexus.cn20.R.layout.activity_user_deatils;
  public static final int business_item = com.zenneto.citynexus.cn20.R.layout.business_item;
  public static final int fragment_new_account = com.zenneto.citynexus.cn20.R.layout.fragment_new_account;
  public static final int removebusinessprofile = com.zenneto.citynexus.cn20.R.layout.removebusinessprofile;
  public static final int view_input_layout = com.zenneto.citynexus.cn20.R.layout.view_input_layout;

  private LayoutIds() {
  }
}
