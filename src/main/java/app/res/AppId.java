package app.res;

/**
 * Id resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class AppId {
  public static final int addsuccess = com.zenneto.citynexus.cn20.R.id.addsuccess;
  public static final int bottom_layout = com.zenneto.citynexus.cn20.R.id.bottom_layout;
  public static final int commit = com.zenneto.citynexus.cn20.R.id.commit;
  public static final int erros = com.zenneto.citynexus.cn20.R.id.erros;
  public static final int erross = com.zenneto.citynexus.cn20.R.id.erross;
  public static final int ll_pwd = com.zenneto.citynexus.cn20.R.id.ll_pwd;
  public static final int ll_pwd_ag = com.zenneto.citynexus.cn20.R.id.ll_pwd_ag;
  public static final int next = com.zenneto.citynexus.cn20.R.id.next;
  public static final int pwd = com.zenneto.citynexus.cn20.R.id.pwd;
  public static final int pwd1 = com.zenneto.citynexus.cn20.R.id.pwd1;
  public static final int pwd2 = com.zenneto.citynexus.cn20.R.id.pwd2;
  public static final int pwderro1 = com.zenneto.citynexus.cn20.R.id.pwderro1;
  public static final int pwderro2 = com.zenneto.citynexus.cn20.R.id.pwderro2;
  public static final int pwdt = com.zenneto.citynexus.cn20.R.id.pwdt;
  public static final int tool_bar = com.zenneto.citynexus.cn20.R.id.tool_bar;
  public static final int tv_skip = com.zenneto.citynexus.cn20.R.id.tv_skip;

  private AppId() {
  }
}
