package com.sollavia.sdk.core.local.logsdb;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Columns and date format of log_info. DATE_FORMAT is the text form of the stored date; it
 * sorts as text in time order, which the "date DESC" reads rely on.
 */
public final class TableLogInfo {
    public static final Companion Companion = new Companion();

    public static final String[] COLUMNS = {"id", "component_type", "type", "message", "date", "direction", "params"};

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final class Companion {
        private Companion() {}
    }
}
