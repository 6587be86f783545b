package res;

/**
 * Dimen resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class DimenIds {
  public static final int dp_0 = com.zenneto.citynexus.cn20.R.dimen.dp_0;
  public static final int dp_15 = com.zenneto.citynexus.cn20.R.dimen.dp_15;
  public static final int dp_16 = com.zenneto.citynexus.cn20.R.dimen.dp_16;
  public static final int dp_190 = com.zenneto.citynexus.cn20.R.dimen.dp_190;
  public static final int dp_40 = com.zenneto.citynexus.cn20.R.dimen.dp_40;
  public static final int dp_68 = com.zenneto.citynexus.cn20.R.dimen.dp_68;

  private DimenIds() {
  }
}
