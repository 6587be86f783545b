/*
 * Bottom-sheet date picker with separate year, month and day wheels, bounded by minDate and
 * maxDate. onViewCreated fills the month table, picks a starting date within the bounds and wires
 * the year wheel. A year change rebuilds the month list and then re-clamps and rebuilds the day
 * range; a month change only re-clamps the day. The month wheel holds positions in monthNames
 * rather than calendar months, and getSelectedMonthNumber turns them back into months through the
 * table's key order. Confirm passes a Calendar and the year, 1-based month and day to the
 * callback, then dismisses.
 */
package com.alromex.dependency.spanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alromex.dependency.databinding.DialogDateBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Date picker dialog with month, day and year pickers.
 */

public final class CommonDateDialog extends BottomSheetDialogFragment {
    /**
     * May be null; onViewCreated then starts from the current date.
     */
    public final Calendar initialDate;

    /**
     * minDate and maxDate are read without null checks once the view exists, so both must be
     * supplied.
     */
    public final Calendar minDate;

    public final Calendar maxDate;

    /**
     * Receives the chosen Calendar together with the year, the 1-based month and the day.
     */
    public final Function4<Calendar, Integer, Integer, Integer, Unit> callback;

    public DialogDateBinding binding;

    public int selectedYear;

    /**
     * A 1-based position in monthNames, not a calendar month; getSelectedMonthNumber turns it into
     * one.
     */
    public int selectedMonth;

    public int selectedDay;

    /**
     * Filled in order from Jan to Dec, so a key's position plus one is its month number. It stays
     * empty until initDaysPerMonth runs in onViewCreated.
     */
    public final Map<String, Integer> daysPerMonth;

    /**
     * Month abbreviations the wheel can show for selectedYear. getAvailableMonths replaces the
     * list whenever the year changes.
     */
    public List<String> monthNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated into the container without attaching, since a fragment returns its root
        // unattached.
        binding = DialogDateBinding.inflate(LayoutInflater.from(getActivity()), container, false);

        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any month lookup, because every month name and day count comes from this
        // table.
        initDaysPerMonth();

        Calendar initData = initialDate == null ? Calendar.getInstance() : initialDate;

        // Year, month and day are each checked against the same field of both bounds, and each
        // falls back to minDate's value. Example: a start of June 10 with bounds March 1 and
        // October 31 of one year keeps the year, gives month 6 (June, as a calendar number for
        // now) and keeps day 10.
        selectedYear = initData.get(Calendar.YEAR) >= minDate.get(Calendar.YEAR) &&
                initData.get(Calendar.YEAR) <= maxDate.get(Calendar.YEAR)
                ? initData.get(Calendar.YEAR) : minDate.get(Calendar.YEAR);
        selectedMonth = (initData.get(Calendar.MONTH) >= minDate.get(Calendar.MONTH) &&
                initData.get(Calendar.MONTH) <= maxDate.get(Calendar.MONTH)
                ? initData.get(Calendar.MONTH) : minDate.get(Calendar.MONTH)) + 1;
        selectedDay = initData.get(Calendar.DATE) >= minDate.get(Calendar.DATE) &&
                initData.get(Calendar.DATE) <= maxDate.get(Calendar.DATE)
                ? initData.get(Calendar.DATE) : minDate.get(Calendar.DATE);

        // Depends on selectedYear, so the year is settled first. Example: selectedYear is
        // minDate's year, minDate is in March and maxDate is in a later year. The list is then Mar
        // to Dec, 10 names, and calendar month 5 becomes position 3, which is May.
        monthNames = getAvailableMonths();

        // Turn the calendar month number into a position within the available months
        selectedMonth =
                Math.max(1, monthNames.indexOf(getMonthAbbreviation(selectedMonth)) + 1);

        DialogDateBinding binding = getBinding();

        // The year wheel shows real years, so its value is the year itself.
        binding.yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        binding.yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        binding.yearPicker.setValue(selectedYear);
        binding.yearPicker.setFormatter("%d");

        // The order matters. syncMonthIndex reads the old list before replacing it,
        // updateMonthPicker needs the new list, and clampDay must settle the day before
        // updateDayPicker sets the wheel's range and value.
        binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            syncMonthIndex();
            updateMonthPicker();
            clampDay();
            updateDayPicker();
        });

        // The first build follows the same order as a year change, without the month resync
        // already done above.
        updateMonthPicker();
        clampDay();
        updateDayPicker();

        binding.confirmButton.setOnClickListener(
                (view1) -> {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are 0-based, hence the minus one. Hour, minute and second
                    // keep the current time, because only year, month and day are set.
                    calendar.set(selectedYear, getSelectedMonthNumber() - 1, selectedDay);
                    callback.invoke(calendar, selectedYear, getSelectedMonthNumber(), selectedDay);
                    // State loss is allowed, so confirming after the activity has saved its state
                    // does not throw.
                    dismissAllowingStateLoss();
                }
        );

    }

    public final int getSelectedMonthNumber() {
        // Example: with monthNames Mar to Dec and selectedMonth 3, the name is May, its key
        // position is 4 and the result is 5.
        String monthName = monthNames.get(selectedMonth - 1);
        return CollectionsKt.indexOf(daysPerMonth.keySet(), monthName) + 1;
    }

    /**
     * Four cases, chosen by which bounds fall in selectedYear. Example: both bounds in the same
     * year, from March to August, give indexes 2 to 7, that is Mar to Aug. A year strictly between
     * the bounds gets all twelve months.
     */
    public final List<String> getAvailableMonths() {
        if (selectedYear == minDate.get(Calendar.YEAR) && selectedYear == maxDate.get(Calendar.YEAR)) {
            List<String> months = new ArrayList<>();
            int monthIndex = 0;
            for (String name : daysPerMonth.keySet()) {
                if (monthIndex >= minDate.get(Calendar.MONTH) &&
                        monthIndex <= maxDate.get(Calendar.MONTH)) {
                    months.add(name);
                }
                monthIndex++;
            }
            return months;
        } else if (selectedYear == minDate.get(Calendar.YEAR)) {
            List<String> months = new ArrayList<>();
            int monthIndex = 0;
            for (String name : daysPerMonth.keySet()) {
                if (monthIndex >= minDate.get(Calendar.MONTH)) {
                    months.add(name);
                }
                monthIndex++;
            }
            return months;
        } else if (selectedYear == maxDate.get(Calendar.YEAR)) {
            List<String> months = new ArrayList<>();
            int monthIndex = 0;
            for (String name : daysPerMonth.keySet()) {
                if (monthIndex <= maxDate.get(Calendar.MONTH)) {
                    months.add(name);
                }
                monthIndex++;
            }
            return months;
        } else {
            return CollectionsKt.toList(daysPerMonth.keySet());
        }
    }

    public final void updateMonthPicker() {
        DialogDateBinding binding = getBinding();

        binding.monthPicker.setMinValue(1);
        // Wheel values run from 1 to the list size and show the matching names, so a wheel value
        // is a position, not a month number.
        binding.monthPicker.setMaxValue(monthNames.size());
        binding.monthPicker.setDisplayedValues(monthNames.toArray(new String[0]));
        binding.monthPicker.setValue(selectedMonth);

        binding.monthPicker.setOnValueChangedListener(null);
        // A month change only re-clamps the day, because the list of months depends on the year
        // alone.
        binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = newVal;
            clampDay();
            updateDayPicker();
        });
    }

    public final void updateDayPicker() {
        DialogDateBinding binding = getBinding();

        // The range narrows to a bound's day only in the first or last month of the whole range;
        // every other month runs from 1 to its length.
        binding.dayPicker.setMinValue(getMinDay());
        binding.dayPicker.setMaxValue(getMaxDay());
        binding.dayPicker.setValue(selectedDay);

        binding.dayPicker.setOnValueChangedListener(null);
        binding.dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedDay = newVal;
        });

    }

    public final void syncMonthIndex() {
        // The name must be read from the old list before the list is replaced. Example: June is
        // selected and the year moves to maxDate's year, which ends in April. June is missing,
        // indexOf gives -1 and the position falls back to 1.
        String monthName = monthNames.get(selectedMonth - 1);
        monthNames = getAvailableMonths();
        selectedMonth = Math.max(1, monthNames.indexOf(monthName) + 1);
    }

    public final void clampDay() {
        // An out-of-range day resets to the lowest allowed day, not to the nearest one. Example:
        // January 31, then February in a non-leap year: 31 exceeds 28, so the day becomes 1.
        selectedDay = getMinDay() <= selectedDay && selectedDay <= getMaxDay() ? selectedDay :
                getMinDay();
    }

    public final int getMaxDay() {
        // Example: maxDate falls on the 15th. In maxDate's year and month the day wheel ends at
        // 15; in every other month it ends at the month's length.
        return selectedYear == maxDate.get(Calendar.YEAR) &&
                getSelectedMonthNumber() == maxDate.get(Calendar.MONTH) + 1
                ? maxDate.get(Calendar.DATE) :
                getDaysInMonth(getSelectedMonthNumber());
    }

    public final int getMinDay() {
        return selectedYear == minDate.get(Calendar.YEAR) &&
                getSelectedMonthNumber() == minDate.get(Calendar.MONTH) + 1
                ? minDate.get(Calendar.DATE) : 1;
    }

    public final int getDaysInMonth(int monthNumber) {
        // February in a leap selectedYear gets 29. A null lookup, when the table is not yet
        // filled, falls back to 31.
        return monthNumber == 2 && isLeapYear() ? 29 :
                daysPerMonth.get(getMonthAbbreviation(monthNumber)) == null ? 31 :
                        daysPerMonth.get(getMonthAbbreviation(monthNumber));
    }

    public final String getMonthAbbreviation(int monthNumber) {
        // Any number outside 1 to 11, including 0 or 13, maps to Dec.
        switch (monthNumber) {
            case 1: {
                return "Jan";
            }
            case 2: {
                return "Feb";
            }
            case 3: {
                return "Mar";
            }
            case 4: {
                return "Apr";
            }
            case 5: {
                return "May";
            }
            case 6: {
                return "Jun";
            }
            case 7: {
                return "Jul";
            }
            case 8: {
                return "Aug";
            }
            case 9: {
                return "Sep";
            }
            case 10: {
                return "Oct";
            }
            case 11: {
                return "Nov";
            }
            default: {
                return "Dec";
            }
        }
    }

    public final boolean isLeapYear() {
        // Gregorian rule: a year divisible by 4 is a leap year, except one divisible by 100 but
        // not by 400.
        return selectedYear % 4 == 0 &&
                (selectedYear % 100 != 0 || selectedYear % 400 == 0);
    }

    public final void initDaysPerMonth() {
        // The insertion order here defines month numbers for getSelectedMonthNumber. February is
        // stored as 28, and the leap day is added in getDaysInMonth. put replaces values, so a
        // second call still leaves twelve keys.
        daysPerMonth.put("Jan", 31);
        daysPerMonth.put("Feb", 28);
        daysPerMonth.put("Mar", 31);
        daysPerMonth.put("Apr", 30);
        daysPerMonth.put("May", 31);
        daysPerMonth.put("Jun", 30);
        daysPerMonth.put("Jul", 31);
        daysPerMonth.put("Aug", 31);
        daysPerMonth.put("Sep", 30);
        daysPerMonth.put("Oct", 31);
        daysPerMonth.put("Nov", 30);
        daysPerMonth.put("Dec", 31);
    }

    public final DialogDateBinding getBinding() {
        return this.binding;
    }

    @SuppressWarnings("unchecked")
    public CommonDateDialog(Calendar initialDate, Calendar minDate, Calendar maxDate,
                            Function4<? super Calendar, ? super Integer, ? super Integer, ? super Integer, Unit> callback) {
        super();
        this.initialDate = initialDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.callback = (Function4<Calendar, Integer, Integer, Integer, Unit>) callback;
        daysPerMonth = new LinkedHashMap<>();
        // daysPerMonth is still empty here, so monthNames starts as an empty list until
        // onViewCreated rebuilds it.
        monthNames = CollectionsKt.toList(daysPerMonth.keySet());
    }

    // Bits 1, 2 and 4 of init select the defaults for initialDate, minDate and maxDate
    public CommonDateDialog(Calendar initialDate, Calendar minDate, Calendar maxDate, Function4<? super Calendar, ? super Integer, ? super Integer, ? super Integer, Unit> callback, int init, DefaultConstructorMarker marker) {
        // Bit 1 passes null rather than a date, so the current date is picked later, in
        // onViewCreated.
        this((init & 1) != 0 ? null : initialDate,
                (init & 2) != 0 ? defaultMinDate() : minDate,
                (init & 4) != 0 ? defaultMaxDate() : maxDate,
                callback);
    }

    // January 1 of the current year
    private static Calendar defaultMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        return calendar;
    }

    // December 31, five years after the current year
    private static Calendar defaultMaxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 5);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DATE, 31);
        return calendar;
    }
}
