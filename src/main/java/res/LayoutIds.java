package res;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_create_care = com.zenneto.citynexus.cn20.R.layout.activity_create_care;
  public static final int activity_customer_care_list = com.zenneto.citynexus.cn20.R.layout.activity_customer_care_list;
  public static final int adapter_care_list_item = com.zenneto.citynexus.cn20.R.layout.adapter_care_list_item;

  private LayoutIds() {
  }
}
