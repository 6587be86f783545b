package app.color;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutRes2 {
  public static final int adapter_checkbox_dialog_item = com.zenneto.citynexus.cn20.R.layout.adapter_checkbox_dialog_item;
  public static final int adapter_radio_dialog_item = com.zenneto.citynexus.cn20.R.layout.adapter_radio_dialog_item;
  public static final int dialog_common_dml = com.zenneto.citynexus.cn20.R.layout.dialog_common_dml;
  public static final int dialog_multiple = com.zenneto.citynexus.cn20.R.layout.dialog_multiple;

  private LayoutRes2() {
  }
}
