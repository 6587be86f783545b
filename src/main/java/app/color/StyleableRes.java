package app.color;

/**
 * Styleable resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * The arrays are R's own; the indexes are compile-time constants.
 */
public final class StyleableRes {
  public static final int[] RadiusCardView = com.zenneto.citynexus.cn20.R.styleable.RadiusCardView;
  public static final int RadiusCardView_rcv_bottomLeftRadio = com.zenneto.citynexus.cn20.R.styleable.RadiusCardView_rcv_bottomLeftRadio;
  public static final int RadiusCardView_rcv_bottomRightRadio = com.zenneto.citynexus.cn20.R.styleable.RadiusCardView_rcv_bottomRightRadio;
  public static final int RadiusCardView_rcv_topLeftRadio = com.zenneto.citynexus.cn20.R.styleable.RadiusCardView_rcv_topLeftRadio;
  public static final int RadiusCardView_rcv_topRightRadio = com.zenneto.citynexus.cn20.R.styleable.RadiusCardView_rcv_topRightRadio;

  private StyleableRes() {
  }
}
