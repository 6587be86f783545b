package app.resources12;

/**
 * Feature switches of the home module. MainBottomTab shows a tab's tips badge only while TIPS_ENABLED is true.
 */
public final class FeatureFlags {
  public static final boolean TIPS_ENABLED = true;
  /** The inbox list shows its messages only while SHOW_INBOX is true. */
  public static final boolean SHOW_INBOX = true;

  private FeatureFlags() {
  }
}
