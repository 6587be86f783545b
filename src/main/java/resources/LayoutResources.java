package resources;

/**
 * Layout resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class LayoutResources {
  public static final int activity_visitors = com.zenneto.citynexus.cn20.R.layout.activity_visitors;

  private LayoutResources() {
  }
}
