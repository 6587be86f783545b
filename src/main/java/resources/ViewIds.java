/*
 * Holds view id constants in one class so other code can refer to layout views through it. Each
 * field copies the generated R.id field of the same name, and the class has only static members.
 */
package resources;

/**
 * Id resource ids, read from the app's generated R so that each is the number aapt gave the resource.
 * R's fields are compile-time constants, so these are too (switch cases work).
 */
public final class ViewIds {
  /**
   * Each initializer is a constant expression, so javac inlines the number into every class that
   * reads the field. If a resource change renumbers ids, callers compiled against the old numbers
   * keep them until they are recompiled too.
   */
  public static final int Authorised = com.zenneto.citynexus.cn20.R.id.Authorised;
  /**
   * Field names match the R.id names exactly. Removing or renaming an id in a layout therefore
   * makes this class fail to compile, rather than failing at run time.
   */
  public static final int btn_submit = com.zenneto.citynexus.cn20.R.id.btn_submit;
  public static final int buildingName = com.zenneto.citynexus.cn20.R.id.buildingName;
  public static final int cbVAC = com.zenneto.citynexus.cn20.R.id.cbVAC;
  public static final int companyName = com.zenneto.citynexus.cn20.R.id.companyName;
  public static final int email_erro = com.zenneto.citynexus.cn20.R.id.email_erro;
  public static final int emptyLayout = com.zenneto.citynexus.cn20.R.id.emptyLayout;
  public static final int enumber = com.zenneto.citynexus.cn20.R.id.enumber;
  public static final int erroauthorised = com.zenneto.citynexus.cn20.R.id.erroauthorised;
  public static final int errodefault = com.zenneto.citynexus.cn20.R.id.errodefault;
  public static final int iv_close = com.zenneto.citynexus.cn20.R.id.iv_close;
  public static final int llAuthorised = com.zenneto.citynexus.cn20.R.id.llAuthorised;
  public static final int llDefault = com.zenneto.citynexus.cn20.R.id.llDefault;
  public static final int ll_company = com.zenneto.citynexus.cn20.R.id.ll_company;
  public static final int ly_company_dropdown = com.zenneto.citynexus.cn20.R.id.ly_company_dropdown;
  public static final int ly_country_code_dropdown = com.zenneto.citynexus.cn20.R.id.ly_country_code_dropdown;
  public static final int ly_role_dropdown = com.zenneto.citynexus.cn20.R.id.ly_role_dropdown;
  public static final int ly_toolbar = com.zenneto.citynexus.cn20.R.id.ly_toolbar;
  public static final int name_erro = com.zenneto.citynexus.cn20.R.id.name_erro;
  public static final int number_erro = com.zenneto.citynexus.cn20.R.id.number_erro;
  public static final int refreshLayout = com.zenneto.citynexus.cn20.R.id.refreshLayout;
  public static final int role_erro = com.zenneto.citynexus.cn20.R.id.role_erro;
  public static final int sp1_createone = com.zenneto.citynexus.cn20.R.id.sp1_createone;
  public static final int sp2_createone = com.zenneto.citynexus.cn20.R.id.sp2_createone;
  public static final int srv_list = com.zenneto.citynexus.cn20.R.id.srv_list;
  public static final int tl_air = com.zenneto.citynexus.cn20.R.id.tl_air;
  public static final int tl_tabs = com.zenneto.citynexus.cn20.R.id.tl_tabs;
  public static final int tv_company_value = com.zenneto.citynexus.cn20.R.id.tv_company_value;
  public static final int tv_email = com.zenneto.citynexus.cn20.R.id.tv_email;
  public static final int tv_value = com.zenneto.citynexus.cn20.R.id.tv_value;
  public static final int txtDefaultFloorValue = com.zenneto.citynexus.cn20.R.id.txtDefaultFloorValue;
  public static final int username = com.zenneto.citynexus.cn20.R.id.username;
  public static final int vacLayout = com.zenneto.citynexus.cn20.R.id.vacLayout;
  public static final int vac_limit_view = com.zenneto.citynexus.cn20.R.id.vac_limit_view;
  public static final int vp_air = com.zenneto.citynexus.cn20.R.id.vp_air;
  /**
   * Fields are kept in ASCII order by name, with uppercase before underscore and then lowercase
   * (llAuthorised sorts before ll_company). A new id should be added with its R.id name at its
   * sorted place.
   */
  public static final int workemail = com.zenneto.citynexus.cn20.R.id.workemail;

  /**
   * The private constructor stops anyone from making an instance. With only static fields, an
   * instance would have nothing to hold.
   */
  private ViewIds() {
  }
}
