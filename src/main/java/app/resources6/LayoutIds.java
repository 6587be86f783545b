package app.resources6;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_empty = com.zenneto.citynexus.cn20.R.layout.activity_empty;
  public static final int activity_inbox_detail = com.zenneto.citynexus.cn20.R.layout.activity_inbox_detail;
  public static final int adapter_inbox_item = com.zenneto.citynexus.cn20.R.layout.adapter_inbox_item;
  public static final int fragment_inbox_new = com.zenneto.citynexus.cn20.R.layout.fragment_inbox_new;
  public static final int fragment_recycler_list = com.zenneto.citynexus.cn20.R.layout.fragment_recycler_list;
  public static final int item_inbox = com.zenneto.citynexus.cn20.R.layout.item_inbox;

  private LayoutIds() {
  }
}
