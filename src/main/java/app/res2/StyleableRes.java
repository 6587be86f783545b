package app.res2;

/**
 * Styleable resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * The arrays are R's own; the indexes are compile-time constants.
 */
public final class StyleableRes {
  public static final int[] InputLayout = com.zenneto.citynexus.cn20.R.styleable.InputLayout;
  public static final int InputLayout_android_inputType = com.zenneto.citynexus.cn20.R.styleable.InputLayout_android_inputType;
  public static final int InputLayout_funcView = com.zenneto.citynexus.cn20.R.styleable.InputLayout_funcView;
  public static final int InputLayout_hint = com.zenneto.citynexus.cn20.R.styleable.InputLayout_hint;
  public static final int InputLayout_icon = com.zenneto.citynexus.cn20.R.styleable.InputLayout_icon;
  public static final int InputLayout_iconClickable = com.zenneto.citynexus.cn20.R.styleable.InputLayout_iconClickable;
  public static final int InputLayout_iconText = com.zenneto.citynexus.cn20.R.styleable.InputLayout_iconText;
  public static final int InputLayout_noBackground = com.zenneto.citynexus.cn20.R.styleable.InputLayout_noBackground;
  public static final int InputLayout_noError = com.zenneto.citynexus.cn20.R.styleable.InputLayout_noError;
  public static final int InputLayout_showInputDivider = com.zenneto.citynexus.cn20.R.styleable.InputLayout_showInputDivider;

  private StyleableRes() {
  }
}
