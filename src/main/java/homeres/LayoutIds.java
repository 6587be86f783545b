package homeres;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutIds {
  public static final int activity_block_list = com.zenneto.citynexus.cn20.R.layout.activity_block_list;
  public static final int activity_mage = com.zenneto.citynexus.cn20.R.layout.activity_mage;

  private LayoutIds() {
  }
}
