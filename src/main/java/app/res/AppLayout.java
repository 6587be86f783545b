package app.res;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class AppLayout {
  public static final int activity_reset_pwd = com.zenneto.citynexus.cn20.R.layout.activity_reset_pwd;
  public static final int activity_set_pass = com.zenneto.citynexus.cn20.R.layout.activity_set_pass;
  public static final int activity_setup_pwd = com.zenneto.citynexus.cn20.R.layout.activity_setup_pwd;
  public static final int activity_tips_login = com.zenneto.citynexus.cn20.R.layout.activity_tips_login;

  private AppLayout() {
  }
}
