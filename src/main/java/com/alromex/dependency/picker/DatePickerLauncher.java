/*
 * Singleton helper that opens a DatePicker on the given FragmentManager and forwards the callback.
 * The picker starts at the given millisecond time, or at the current time when time is null.
 */
package com.alromex.dependency.picker;

import androidx.fragment.app.FragmentManager;

import java.util.Date;

public final class DatePickerLauncher {
    public static final DatePickerLauncher INSTANCE = new DatePickerLauncher();

    public final void show(FragmentManager manager, Long time, DatePicker.DatePickerCallback callback) {
        DatePicker datePicker = new DatePicker(time != null ? time.longValue() : new Date().getTime(), callback);
        datePicker.show(manager);
    }
}
