package app.color;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutRes {
  public static final int view_verify_code = com.zenneto.citynexus.cn20.R.layout.view_verify_code;

  private LayoutRes() {
  }
}
