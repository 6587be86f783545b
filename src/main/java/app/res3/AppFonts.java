package app.res3;

import com.zenneto.citynexus.cn20.R;

/**
 * Holds the font resource ids. roboto is the app's font family (res/font/roboto.xml).
 */
public final class AppFonts {
  public static final int roboto = R.font.roboto;

  private AppFonts() {
  }
}
