package res;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutRes {
  public static final int dialog_common_center_dml = com.zenneto.citynexus.cn20.R.layout.dialog_common_center_dml;
  public static final int view_work_progress = com.zenneto.citynexus.cn20.R.layout.view_work_progress;

  private LayoutRes() {
  }
}
