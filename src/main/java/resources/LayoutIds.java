package resources;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_compile_care = com.zenneto.citynexus.cn20.R.layout.activity_compile_care;
  public static final int activity_invoice_list = com.zenneto.citynexus.cn20.R.layout.activity_invoice_list;
  public static final int adapter_email_item = com.zenneto.citynexus.cn20.R.layout.adapter_email_item;
  public static final int dialog_happening_filter = com.zenneto.citynexus.cn20.R.layout.dialog_happening_filter;
  public static final int fragment_recycler_list = com.zenneto.citynexus.cn20.R.layout.fragment_recycler_list;

  private LayoutIds() {
  }
}
