package resources;

/**
 * Style resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class StyleIds {
  public static final int theme_transparent = com.zenneto.citynexus.cn20.R.style.theme_transparent;

  private StyleIds() {
  }
}
