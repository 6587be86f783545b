package res;

/**
 * Font resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class FontRes {
  public static final int roboto_bold = com.zenneto.citynexus.cn20.R.font.roboto_bold;
  public static final int roboto_medium = com.zenneto.citynexus.cn20.R.font.roboto_medium;
  public static final int roboto_regular = com.zenneto.citynexus.cn20.R.font.roboto_regular;

  private FontRes() {
  }
}
