package com.alromex.dependency.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * A day picker (the platform's date dialog) opened at the given moment; the day picked goes to the
 * callback as the epoch milliseconds of its start, in the device's time zone.
 */
public class DatePicker extends DialogFragment {

    public interface DatePickerCallback {
        void onDateSelected(long time);
    }

    private final long time;
    private final DatePickerCallback callback;

    public DatePicker() {
        this(0, null);
    }

    public DatePicker(long time, DatePickerCallback callback) {
        this.time = time;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The time and callback are not kept across recreation, so close the picker.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            callback.onDateSelected(picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void show(FragmentManager manager) {
        show(manager, "DatePicker");
    }
}
