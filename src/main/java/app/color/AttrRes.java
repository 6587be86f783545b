package app.color;

/**
 * Attr resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class AttrRes {
  public static final int materialCardViewStyle = com.zenneto.citynexus.cn20.R.attr.materialCardViewStyle;

  private AttrRes() {
  }
}
