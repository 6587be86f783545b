package app.resources13;

/**
 * Id resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class IdRes {
  public static final int tv_error = com.zenneto.citynexus.cn20.R.id.tv_error;
  public static final int web_fragment = com.zenneto.citynexus.cn20.R.id.web_fragment;
  public static final int web_view = com.zenneto.citynexus.cn20.R.id.web_view;

  private IdRes() {
  }
}
