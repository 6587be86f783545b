package com.zenneto.util.event;

/** The codes of the EventMessage posts on the event bus. */
public final class EventBusCode {
    public static final int MAIN_TAB_EXPLORE = 1001;
    public static final int MAIN_TAB_ITEM = 1002;
    public static final int EXPLORE_TAB_INDEX = 1003;
    public static final int INBOX_TAB = 1004;
    public static final int INBOX_TAB_REFRESH = 1005;
    public static final int INBOX_TAB_TIPS = 1006;
    public static final int MIXPANEL_EVENT_BANNER = 1007;
    public static final int MIXPANEL_EVENT_PARKING = 1008;
    public static final int WEB_IN_LET_HOME = 1009;
    public static final int PROFILE_MOBILE_UPDATE = 1010;
    public static final int HR_COMPANY_GET_USER = 2001;
    public static final int COMPANY_USER_MODEL_GENERAL_FINANCE = 2002;
    public static final int COMPANY_USER_MODEL_GENERAL_MARKETING = 2003;
    public static final int COMPANY_USER_MODEL_GENERAL_OPERATIONS = 2004;
    public static final int COMPANY_USER_MODEL_GENERAL_LEASING = 2005;
    public static final int COMPANY_USER_MODEL_GENERAL_HR = 2006;

    private EventBusCode() {
    }
}
