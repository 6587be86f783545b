/*
 * Shows a bottom sheet with three pickers (AM/PM period, hour 00 to 11 and minute 00 or 30) and
 * hands the chosen time to a callback. The constructor builds the label lists and decides, through
 * DateFormatter.isToday, whether the current time acts as the limit when no limitTime is given.
 * onViewCreated then trims periods and hours against that limit, places the initial time and wires
 * the pickers. Picker listeners keep the 0-based periodIndex, hourIndex and minuteIndex in step
 * with the pickers, and a period change rebuilds the hour list. Confirm turns the three indexes
 * back into a LocalTime and a 12-hour string.
 */
package com.alromex.dependency.spanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shawnlin.numberpicker.NumberPicker;
import com.alromex.dependency.databinding.DialogTimeV2Binding;

import db.DateFormatter;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

public final class CommonTimeDialogV3 extends BottomSheetDialogFragment {
    public final LocalTime initialTime;
    public final boolean use24Hour;
    public final LocalTime limitTime;
    public final Function2<LocalTime, String, Unit> callback;
    /**
     * Hours are kept in 12-hour form, 0 to 11; the PM offset of 12 is added only when confirming.
     */
    public final List<Integer> hourValues;
    public final List<Integer> minuteValues;
    public List<String> periods;
    /**
     * hourLabels can be a filtered subset of hourValues, so hourIndex points into the current
     * label list, not at an hour value.
     */
    public List<String> hourLabels;
    public List<String> minuteLabels;
    /**
     * These indexes point into periods, hourLabels and minuteLabels. The pickers show values
     * starting at 1, so each listener stores newVal minus 1 and each setup writes index plus 1.
     */
    public int periodIndex;
    public int hourIndex;
    public int minuteIndex;
    public DialogTimeV2Binding binding;

    public CommonTimeDialogV3(LocalTime currentTime,
                              Calendar inboundTime,
                              LocalTime limitTime,
                              Function2<? super LocalTime, ? super String, Unit> callBack) {
        this.initialTime = currentTime;
        this.limitTime = limitTime;
        this.callback = (Function2<LocalTime, String, Unit>) callBack;
        this.hourValues = CollectionsKt.toList(new IntRange(0, 11));
        this.minuteValues = CollectionsKt.listOf(0, 30);
        this.periods = CollectionsKt.listOf("AM", "PM");
        List<Integer> hours = this.hourValues;
        ArrayList<String> hourLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Iterator<Integer> hourIterator = hours.iterator();

        while (hourIterator.hasNext()) {
            int h = hourIterator.next();
            String hourLabel = String.format("%02d", Arrays.copyOf(new Object[]{h}, 1));
            hourLabels.add(hourLabel);
        }

        this.hourLabels = hourLabels;
        List<Integer> minutes = this.minuteValues;
        ArrayList<String> minuteLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        Iterator<Integer> minuteIterator = minutes.iterator();

        while (minuteIterator.hasNext()) {
            int m = minuteIterator.next();
            String minuteLabel = String.format("%02d", Arrays.copyOf(new Object[]{m}, 1));
            minuteLabels.add(minuteLabel);
        }

        this.minuteLabels = minuteLabels;
        // use24Hour ends up true when isToday returns true or null; it matters only when limitTime
        // is null, where it lets the current time serve as the limit.
        Boolean is24Hour = DateFormatter.INSTANCE.isToday(inboundTime);
        boolean use24;
        if (is24Hour == null) {
            use24 = true;
        } else {
            use24 = is24Hour;
        }

        this.use24Hour = use24;
        // The default selection is the "09" label; it stays unless onViewCreated applies a limit
        // or an initial time.
        this.hourIndex = 9;
    }

    // Default-argument overload: each set bit in mask replaces the matching argument with null.
    public CommonTimeDialogV3(LocalTime currentTime, Calendar inboundCalendar, LocalTime limitTime, Function2 respCallback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : currentTime,
                (mask & 2) != 0 ? null : inboundCalendar,
                (mask & 4) != 0 ? null : limitTime,
                respCallback);
    }

    /**
     * binding is null until onCreateView runs, so the picker setup methods must not be called
     * before then.
     */
    public final DialogTimeV2Binding getBinding() {
        return this.binding;
    }

    public final void setupHourPicker() {
        NumberPicker hourPicker = this.getBinding().hourPicker;
        // Labels are cleared before the range changes because the hour list may have grown or
        // shrunk since the last call, so the old label array is not held against the new range.
        hourPicker.setDisplayedValues(null);
        hourPicker.setMaxValue(this.hourLabels.size());
        String[] labels = this.hourLabels.toArray(new String[0]);
        hourPicker.setDisplayedValues(labels);
        hourPicker.setValue(this.hourIndex + 1);
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(this, picker, oldVal, newVal));
    }

    public final void setupMinutePicker() {
        NumberPicker minutePicker = this.getBinding().minutePicker;
        minutePicker.setMaxValue(this.minuteLabels.size());
        String[] labels = this.minuteLabels.toArray(new String[0]);
        minutePicker.setDisplayedValues(labels);
        minutePicker.setValue(this.minuteIndex + 1);
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(this, picker, oldVal, newVal));
    }

    // Limits the hour list to hours from hourLimit on when the selected period matches the limit's period.
    public final void updateHourLabels(boolean isPM, int hourLimit) {
        // The label selected before filtering is saved so the same hour can be reselected if it
        // survives. hourIndex must be valid in the current list here.
        String selectedLabel = this.hourLabels.get(this.hourIndex);
        List<String> labels;
        // The limit applies only while the selected period is the limit's own period; in the other
        // period every hour is offered.
        if ("PM".equals(this.periods.get(this.periodIndex)) && isPM
                || "AM".equals(this.periods.get(this.periodIndex)) && !isPM) {
            List<Integer> hours = this.hourValues;
            ArrayList<Integer> allowedHours = new ArrayList<>();
            Iterator<Integer> hourIterator = hours.iterator();

            while (hourIterator.hasNext()) {
                Integer element = hourIterator.next();
                int hour = element.intValue();
                boolean allowed;
                // The limit hour itself stays selectable. Example: a 14:40 limit gives isPM true
                // and hourLimit 2, so with PM selected the labels become "02" to "11".
                if (hour >= hourLimit) {
                    allowed = true;
                } else {
                    allowed = false;
                }

                if (allowed) {
                    allowedHours.add(element);
                }
            }

            ArrayList<String> filteredLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedHours, 10));
            Iterator<Integer> allowedIterator = allowedHours.iterator();

            while (allowedIterator.hasNext()) {
                int h = allowedIterator.next();
                String hourLabel = String.format("%02d", Arrays.copyOf(new Object[]{h}, 1));
                filteredLabels.add(hourLabel);
            }

            labels = filteredLabels;
        } else {
            Iterable<Integer> hours = this.hourValues;
            ArrayList<String> allLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
            Iterator<Integer> hourIterator = hours.iterator();

            while (hourIterator.hasNext()) {
                int item = hourIterator.next().intValue();
                String hourLabel = String.format("%02d", Arrays.copyOf(new Object[]{item}, 1));
                allLabels.add(hourLabel);
            }

            labels = allLabels;
        }

        this.hourLabels = labels;
        // A label that was filtered out gives indexOf -1, so the index falls back to 0, the first
        // allowed hour. With limit 2, a previous "01" becomes "02".
        this.hourIndex = Math.max(0, labels.indexOf(selectedLabel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogTimeV2Binding.inflate(LayoutInflater.from(this.getActivity()), container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.use24Hour || this.limitTime != null) {
            LocalTime reference = this.limitTime;
            reference = reference == null ? LocalTime.now() : reference;
            // For 14:40 this gives isPM true and hourLimit 2; for 09:15 it gives false and 9.
            boolean isPM = reference.getHour() > 11;
            int hourLimit = reference.getHour() % 12;
            Iterable<String> allPeriods = this.periods;
            ArrayList<String> visiblePeriods = new ArrayList<>();
            Iterator<String> periodIterator = allPeriods.iterator();

            while (periodIterator.hasNext()) {
                String period = periodIterator.next();
                // A PM reference keeps only PM, so periodIndex 0 then points at PM; an AM
                // reference keeps both periods.
                if (!isPM || "PM".equals(period)) {
                    visiblePeriods.add(period);
                }
            }

            this.periods = visiblePeriods;
            // periodIndex is still 0 here, and in both branches that period matches the reference,
            // so the hour list is always filtered at this point.
            this.updateHourLabels(isPM, hourLimit);
            // The first allowed hour is selected, replacing the "09" position that
            // updateHourLabels kept.
            this.hourIndex = 0;
        }

        LocalTime initial = this.initialTime;
        if (initial != null) {
            int hour;
            if (initial.getHour() >= 12) {
                hour = initial.getHour() - 12;
                // The period filter above only ever drops AM, so PM is present and gets selected.
                this.periodIndex = Math.max(this.periods.indexOf("PM"), 0);
                // limitTime wins when given; otherwise the current time is used only if use24Hour
                // is set, and a null result skips filtering.
                LocalTime limit = this.limitTime != null || !this.use24Hour ? this.limitTime : LocalTime.now();
                if (limit != null) {
                    boolean isPM = limit.getHour() > 11;
                    int hourLimit = limit.getHour() % 12;
                    this.updateHourLabels(isPM, hourLimit);
                }
            } else {
                hour = initial.getHour();
            }

            List<String> hourLabelList = this.hourLabels;
            String hourLabel = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
            // An initial hour removed by the filter falls back to index 0. Example: initial 13:10
            // with limit 15:00 gives hour 1; "01" is not among "03" to "11", so "03" is shown.
            this.hourIndex = Math.max(hourLabelList.indexOf(hourLabel), 0);
            List<String> minuteLabelList = this.minuteLabels;
            // Minutes snap to the two choices: any nonzero minute becomes 30, so 10:05 and 10:50
            // both show "30".
            String minuteLabel = String.format("%02d", Arrays.copyOf(new Object[]{initial.getMinute() > 0 ? 30 : 0}, 1));
            this.minuteIndex = Math.max(minuteLabelList.indexOf(minuteLabel), 0);
        }

        DialogTimeV2Binding viewBinding = this.getBinding();
        NumberPicker np = viewBinding.periodPicker;
        // The period picker uses the same 1-based mapping as the hour and minute pickers.
        np.setMaxValue(this.periods.size());
        String[] periodArray = this.periods.toArray(new String[0]);
        np.setDisplayedValues(periodArray);
        np.setValue(this.periodIndex + 1);
        np.setOnValueChangedListener((picker, oldVal, newVal) -> onPeriodChanged(this, picker, oldVal, newVal));
        this.setupHourPicker();
        this.setupMinutePicker();
        viewBinding.confirm.setOnClickListener((v) -> onConfirmClick(this, v));
    }

    public static final void onPeriodChanged(CommonTimeDialogV3 dialog, NumberPicker picker, int oldVal, int newVal) {
        dialog.periodIndex = newVal - 1;
        if (dialog.use24Hour || dialog.limitTime != null) {
            LocalTime reference = dialog.limitTime;
            if (reference == null) {
                reference = LocalTime.now();
            }

            boolean isPM = reference.getHour() > 11;
            int hourLimit = reference.getHour() % 12;
            // An AM reference hour is already below 12, so both branches yield the hour within the
            // 12-hour cycle.
            int threshold = isPM ? hourLimit : reference.getHour();
            dialog.updateHourLabels(isPM, threshold);
            // The picker must be rebuilt because the label list and hourIndex may both have
            // changed.
            dialog.setupHourPicker();
        }

    }

    public static final void onHourChanged(CommonTimeDialogV3 dialog, NumberPicker picker, int oldVal, int newVal) {
        dialog.hourIndex = newVal - 1;
    }

    public static final void onMinuteChanged(CommonTimeDialogV3 dialog, NumberPicker picker, int oldVal, int newVal) {
        dialog.minuteIndex = newVal - 1;
    }

    public static final void onConfirmClick(CommonTimeDialogV3 dialog, View it) {
        String period = dialog.periods.get(dialog.periodIndex);
        String hourStr = dialog.hourLabels.get(dialog.hourIndex);
        if (hourStr.startsWith("0")) {
            hourStr = hourStr.substring(1);
        }

        int hour = Integer.parseInt(hourStr);
        String minuteStr = dialog.minuteLabels.get(dialog.minuteIndex);
        if (minuteStr.startsWith("0")) {
            minuteStr = minuteStr.substring(1);
        }

        int minute = Integer.parseInt(minuteStr);
        // Picker hours run 0 to 11, so PM adds 12 to give 12 to 23. For example, "03" PM with "30"
        // yields 15:30.
        LocalTime time = LocalTime.of("PM".equals(period) ? hour + 12 : hour, minute);
        int hourToSend = hour;
        // Only the display string shows PM hour 0 as 12, giving "12:30 PM", while AM hour 0 stays
        // "00:30 AM".
        if ("PM".equals(period) && hour == 0) {
            hourToSend = hour + 12;
        }

        Function2<LocalTime, String, Unit> resultCallback = dialog.callback;
        String formatted = String.format("%02d:%02d %s", Arrays.copyOf(new Object[]{hourToSend, minute, period}, 3));
        resultCallback.invoke(time, formatted);
        // The callback runs before the sheet closes; dismissAllowingStateLoss still closes it if
        // the host state was already saved.
        dialog.dismissAllowingStateLoss();
    }
}
