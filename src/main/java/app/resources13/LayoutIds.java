package app.resources13;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_webview = com.zenneto.citynexus.cn20.R.layout.activity_webview;
  public static final int fragment_webview = com.zenneto.citynexus.cn20.R.layout.fragment_webview;

  private LayoutIds() {
  }
}
