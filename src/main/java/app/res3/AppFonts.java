package app.res3;

/**
 * Font resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class AppFonts {
  public static final int roboto = com.zenneto.citynexus.cn20.R.font.roboto;

  private AppFonts() {
  }
}
