package app.resources11;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_accountapproved = com.zenneto.citynexus.cn20.R.layout.activity_accountapproved;
  public static final int activity_actived = com.zenneto.citynexus.cn20.R.layout.activity_actived;
  public static final int activity_add_accounts = com.zenneto.citynexus.cn20.R.layout.activity_add_accounts;
  public static final int activity_add_new_account = com.zenneto.citynexus.cn20.R.layout.activity_add_new_account;
  public static final int activity_add_user = com.zenneto.citynexus.cn20.R.layout.activity_add_user;
  public static final int activity_aircon = com.zenneto.citynexus.cn20.R.layout.activity_aircon;
  public static final int activity_details = com.zenneto.citynexus.cn20.R.layout.activity_details;
  public static final int activity_inactived = com.zenneto.citynexus.cn20.R.layout.activity_inactived;
  public static final int activity_rejected = com.zenneto.citynexus.cn20.R.layout.activity_rejected;
  public static final int activity_removed = com.zenneto.citynexus.cn20.R.layout.activity_removed;
  public static final int activity_updataaccess = com.zenneto.citynexus.cn20.R.layout.activity_updataaccess;
  public static final int approveaccount = com.zenneto.citynexus.cn20.R.layout.approveaccount;
  public static final int fragment_finance = com.zenneto.citynexus.cn20.R.layout.fragment_finance;
  public static final int fragment_finance_update = com.zenneto.citynexus.cn20.R.layout.fragment_finance_update;
  public static final int fragment_general = com.zenneto.citynexus.cn20.R.layout.fragment_general;
  public static final int fragment_inactive__h_r = com.zenneto.citynexus.cn20.R.layout.fragment_inactive__h_r;
  public static final int fragment_invite__h_r = com.zenneto.citynexus.cn20.R.layout.fragment_invite__h_r;
  public static final int fragment_marketing = com.zenneto.citynexus.cn20.R.layout.fragment_marketing;
  public static final int imagetype = com.zenneto.citynexus.cn20.R.layout.imagetype;
  public static final int item_vertical_divider = com.zenneto.citynexus.cn20.R.layout.item_vertical_divider;
  public static final int itemdata = com.zenneto.citynexus.cn20.R.layout.itemdata;
  public static final int makeaccount = com.zenneto.citynexus.cn20.R.layout.makeaccount;
  public static final int makeaccount_active = com.zenneto.citynexus.cn20.R.layout.makeaccount_active;
  public static final int makeremoveaccount = com.zenneto.citynexus.cn20.R.layout.makeremoveaccount;
  public static final int rejctaccount = com.zenneto.citynexus.cn20.R.layout.rejctaccount;

  private LayoutIds() {
  }
}
