package app.res4;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutResources {
  public static final int view_care_info = com.zenneto.citynexus.cn20.R.layout.view_care_info;
  public static final int view_care_progress = com.zenneto.citynexus.cn20.R.layout.view_care_progress;
  public static final int view_care_status = com.zenneto.citynexus.cn20.R.layout.view_care_status;

  private LayoutResources() {
  }
}
