package com.sollavia.sdk.core.local.logsdb;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Columns and date format of log_error; the date is stored and parsed with DATE_FORMAT.
 */
public final class TableLogError {
    public static final Companion Companion = new Companion();

    public static final String[] COLUMNS = {"id", "class_name", "function", "error_type_code", "error_text", "date"};

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final class Companion {
        private Companion() {}
    }
}
