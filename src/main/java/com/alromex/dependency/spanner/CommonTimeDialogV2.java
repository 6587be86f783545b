/*
 * Shows a bottom sheet with AM/PM, hour and minute pickers built from zero-padded labels for hours
 * 00-11 and minutes 00-59, and returns the pick as a LocalTime plus display text such as "03:07
 * PM". When is24Hour is set, the lists are trimmed so that earlier times cannot be chosen, and
 * each AM/PM or hour change rebuilds the later pickers through updateHours, refreshMinutes,
 * resetMinutes and updateMinutes. The selection is kept as indices into the current label lists,
 * and picker positions are those indices plus one. Because the lists change size, each rebuild
 * looks the old label up in the new list and falls back to the first entry if it is gone.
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
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class CommonTimeDialogV2 extends BottomSheetDialogFragment {
    public DialogTimeV2Binding binding;
    /**
     * hourValues (0-11) and minuteValues (0-59) are fixed. hourItems, minuteItems and amPmItems
     * are the labels currently offered, and they may be replaced by filtered copies.
     */
    public final List<Integer> hourValues;
    public final List<Integer> minuteValues;
    public List<String> hourItems;

    public List<String> amPmItems;
    public List<String> minuteItems;

    /**
     * These are indices into hourItems, minuteItems and amPmItems, not hour or minute values. They
     * must be recomputed whenever a list is rebuilt, and the update methods do this by label.
     */
    public int hourIndex;
    public int minuteIndex;
    public int amPmIndex;
    // When set, only times not earlier than now can be picked
    public final boolean is24Hour;

    public final Function2<LocalTime, String, Unit> callback;
    public final LocalTime initialTime;

    /**
     * Passes a null calendar, so is24Hour depends on what DateFormatter.isToday returns for null.
     * The callback is also null here, and onConfirmClick invokes it without a check.
     */
    public CommonTimeDialogV2() {
        this(null, null, null);
    }

    @SuppressWarnings("unchecked")
    public CommonTimeDialogV2(
            LocalTime initialTime,
            Calendar calendar,
            Function2<? super LocalTime, ? super String, Unit> callBack) {
        this.initialTime = initialTime;
        // The callback is only ever invoked with a LocalTime and a String, which the wildcard
        // bounds accept.
        this.callback = (Function2<LocalTime, String, Unit>) callBack;
        // Preselects the tenth hour label, "09", unless filtering or initialTime changes it later.
        this.hourIndex = 9;
        this.minuteValues = CollectionsKt.toList(new IntRange(0, 59));

        this.hourValues = CollectionsKt.toList(new IntRange(0, 11));
        this.amPmItems = CollectionsKt.listOf("AM", "PM");

        // collectionSizeOrDefault only sizes the ArrayList, and the loop turns 0..11 into
        // "00".."11".
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.hourValues, 10));

        for (Iterator<Integer> iterator = hourValues.iterator(); iterator.hasNext(); ) {
            int hour = iterator.next();
            list.add(String.format("%02d", hour));
        }

        this.hourItems = list;
        Iterable<Integer> minutes = this.minuteValues;
        ArrayList<String> minuteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        Iterator<Integer> minuteIterator = minutes.iterator();
        while (minuteIterator.hasNext()) {
            int minute = minuteIterator.next();
            minuteList.add(String.format("%02d", minute));
        }
        this.minuteItems = minuteList;
        Boolean today = DateFormatter.INSTANCE.isToday(calendar);
        // A null answer from isToday counts as today, which turns filtering on.
        this.is24Hour = today != null ? today : true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The callback is not kept across recreation, so close the sheet.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogTimeV2Binding.inflate(LayoutInflater.from(getActivity()), container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // At 15:20, isPM is true and hour becomes 3, so amPmItems shrinks to just "PM", hours run
        // "03".."11" and minutes run "20".."59". At 09:40 both AM and PM remain, hours run
        // "09".."11" and minutes run "40".."59".
        if (this.is24Hour) {
            LocalTime currentTime = LocalTime.now();
            boolean isPM = currentTime.getHour() > 11;
            int hour = currentTime.getHour();
            if (isPM) {
                hour -= 12;
            }
            int minute = currentTime.getMinute();
            // Limit the choices to times not earlier than now
            List<String> amPmList = new ArrayList<>();
            for (String item : this.amPmItems) {
                if (isPM ? "PM".equals(item) : true) {
                    amPmList.add(item);
                }
            }
            this.amPmItems = amPmList;
            List<Integer> filteredHours = new ArrayList<>();
            for (Integer value : this.hourValues) {
                if (value >= hour) {
                    filteredHours.add(value);
                }
            }
            List<String> hourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredHours, 10));
            Iterator<Integer> iterator = filteredHours.iterator();

            while(iterator.hasNext()) {
                int value = iterator.next();
                hourList.add(String.format("%02d", value));
            }

            this.hourItems = hourList;
            // Index 0 is the current hour, because it is the first label left after filtering.
            this.hourIndex = 0;
            // The earlier minute selection survives only if it is still in the cut list; otherwise
            // the first remaining minute is selected.
            this.updateMinutes(minute);
        }

        // initialTime preselects the pickers. Its hour is split into a half of the day and a 0-11
        // hour, and both are then turned into indices by label.
        if (this.initialTime != null) {
            if (this.initialTime.getHour() >= 12) {
                // This index is never -1, because the filtering above always keeps "PM".
                this.amPmIndex = this.amPmItems.indexOf("PM");
                if (this.is24Hour && LocalTime.now().getHour() < 12) {
                    // In the morning every afternoon time is later than now, so nothing is cut.
                    this.updateHours(false, 0);
                    this.resetMinutes();
                }
                // For example, 14:05 gives hour 2, which becomes the index of "02" below.
                this.hourIndex = this.initialTime.getHour() - 12;
            } else {
                this.hourIndex = this.initialTime.getHour();
            }

            this.minuteIndex = this.initialTime.getMinute();
            // Converts the hour value to its position in the possibly filtered list. A value that
            // filtering removed gives -1 and falls back to index 0. For example, at 15:20 an
            // initialTime of 13:00 looks for "01", does not find it, and selects "03".
            this.hourIndex = Math.max(this.hourItems.indexOf(String.format("%02d", this.hourIndex)), 0);
            this.minuteIndex = Math.max(this.minuteItems.indexOf(String.format("%02d", this.minuteIndex)), 0);
        }

        // All three pickers show position index + 1, and their change handlers subtract 1 again.
        this.getBinding().amPmPicker.setMaxValue(this.amPmItems.size());
        this.getBinding().amPmPicker.setDisplayedValues(amPmItems.toArray(new String[0]));
        this.getBinding().amPmPicker.setValue(amPmIndex+1);
        this.getBinding().amPmPicker.setOnValueChangedListener((picker,oldValue,newValue)->{
            onAmPmChanged(this,picker,oldValue,newValue);
        });
        this.setupHourPicker();
        this.setupMinutePicker();
        this.getBinding().confirmButton.setOnClickListener(view1->{
            onConfirmClick(this,view1);
        });
    }

    /**
     * This runs again after updateHours replaces hourItems, so the range, labels and position are
     * all set from the current list.
     */
    public final void setupHourPicker() {
        this.getBinding().hourPicker.setMaxValue(this.hourItems.size());
        this.getBinding().hourPicker.setDisplayedValues( this.hourItems.toArray(new String[0]));
        this.getBinding().hourPicker.setValue(this.hourIndex+1);
        this.getBinding().hourPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            onHourPicked(this,picker, oldValue, newValue);
        });
    }

    /**
     * When filtering applies, only the current hour in the current half of the day limits the
     * minutes to now or later. Any other hour gets the full 00..59.
     */
    public final void refreshMinutes() {
        LocalTime now = LocalTime.now();
        boolean nowIsPM = now.getHour() > 11;
        // For example, at 21:10 the hour "09" with "PM" limits minutes to 10..59, while "10" with
        // "PM" restores 00..59.
        if (String.format("%02d", now.getHour() % 12).equals(this.hourItems.get(this.hourIndex))
                && "PM".equals(this.amPmItems.get(this.amPmIndex)) == nowIsPM) {
            int minute = now.getMinute();
            this.updateMinutes(minute);
            this.setupMinutePicker();
        } else {
            this.resetMinutes();
            this.setupMinutePicker();
        }
    }

    public final void setupMinutePicker() {
        this.getBinding().minutePicker.setMaxValue(this.minuteItems.size());
        this.getBinding().minutePicker.setDisplayedValues( this.minuteItems.toArray(new String[0]));
        this.getBinding().minutePicker.setValue(minuteIndex+1);
        this.getBinding().minutePicker.setOnValueChangedListener((val, initVal, finalVal)->{
            onMinuteChanged(this,val,initVal,finalVal);
        });
    }

    public final void resetMinutes() {
        // minuteIndex briefly holds the selected minute value, read before minuteItems is
        // replaced, until the lookup below turns it back into an index.
        this.minuteIndex = this.getSelectedMinute();
        Iterable<Integer> values = this.minuteValues;
        List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<Integer> iterator = values.iterator();

        while(iterator.hasNext()) {
            int item = iterator.next();
            destination.add(String.format("%02d", item));
        }

        this.minuteItems = destination;
        // Every label from 00 to 59 is present here, so the old minute is always found and the
        // fallback to 0 never applies.
        this.minuteIndex = Math.max(destination.indexOf(String.format("%02d", this.minuteIndex)), 0);
    }

    /**
     * minute is the lowest minute to offer; for example, 40 yields "40".."59". Like resetMinutes,
     * this first reads the current minute value into minuteIndex.
     */
    public final void updateMinutes(int minute) {
        this.minuteIndex = this.getSelectedMinute();
        List<Integer> filtered = new ArrayList<>();
        for (Integer value : this.minuteValues) {
            if (value >= minute) {
                filtered.add(value);
            }
        }
        List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator<Integer> iterator = filtered.iterator();

        while(iterator.hasNext()) {
            int item = iterator.next();
            destination.add(String.format("%02d", item));
        }

        this.minuteItems = destination;
        // If the old minute was cut off, for example 35 when the list starts at 40, indexOf gives
        // -1 and the first entry, 40, is selected.
        this.minuteIndex = Math.max(destination.indexOf(String.format("%02d", this.minuteIndex)), 0);
    }

    public final void updateHours(boolean isPM, int minHour) {
        // The selected label is kept so that it can be selected again in the rebuilt list.
        String selectHour= this.hourItems.get(this.hourIndex);
        List<String> items;
        // Filtering applies only when the selected half matches isPM. For example, at 09:40 with
        // AM selected the hours run "09".."11", while with PM selected all of "00".."11" are
        // offered.
        if (("PM".equals(this.amPmItems.get(this.amPmIndex)) && isPM)
                || ("AM".equals(this.amPmItems.get(this.amPmIndex)) && !isPM)) {
            List<Integer> filtered = new ArrayList<>();
            for (Integer value : this.hourValues) {
                if (value >= minHour) {
                    filtered.add(value);
                }
            }
            List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            Iterator<Integer> iterator = filtered.iterator();

            while(iterator.hasNext()) {
                int item = iterator.next();
                destination.add(String.format("%02d", item));
            }

            items = destination;
        } else {
            Iterable<Integer> values = this.hourValues;
            List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            Iterator<Integer> iterator = values.iterator();

            while(iterator.hasNext()) {
                int item = iterator.next();
                destination.add(String.format("%02d", item));
            }

            items = destination;
        }
        this.hourItems = items;
        // A label that filtering removed gives -1 and falls back to the first entry.
        this.hourIndex = Math.max(0, this.hourItems.indexOf(selectHour));
    }

    public final DialogTimeV2Binding getBinding() {
        DialogTimeV2Binding binding = this.binding;
        // Throws a NullPointerException if called before onCreateView has inflated the binding.
        Objects.requireNonNull(binding);
        return binding;
    }

    public static final void onConfirmClick(CommonTimeDialogV2 dialog, View view) {
        String amPmSelected=dialog.amPmItems.get(dialog.amPmIndex);
        String hourSelected= dialog.hourItems.get(dialog.hourIndex);
        // Strips one leading zero, so "03" becomes "3" and "00" becomes "0".
        if (hourSelected.startsWith("0")) {
            hourSelected = hourSelected.substring(1);
        }
        int hour=Integer.parseInt(hourSelected);
        int minute=dialog.getSelectedMinute();
        // PM adds 12 to the 0-11 hour. For example, PM "03" with minute 7 gives 15:07, PM "00"
        // gives a time in 12:00-12:59, and AM "00" gives a time in 00:00-00:59.
        LocalTime localTime= LocalTime.of("PM".equals(amPmSelected)?hour+12:hour,minute);
        // Hours are kept as 0-11; noon is shown as 12 PM
        if("PM".equals(amPmSelected)&&hour==0)hour+=12;
        // For example, the text reads "12:30 PM" for 12:30 and "00:30 AM" for 00:30.
        dialog.callback.invoke(localTime, String.format("%02d:%02d %s",hour,minute,amPmSelected));
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Parses the label instead of using minuteIndex, because after filtering the index and the
     * value differ. For example, with "40".."59" offered, index 2 gives 42.
     */
    public final int getSelectedMinute() {
        String selectedMinuteStr = this.minuteItems.get(minuteIndex);
        if (selectedMinuteStr.startsWith("0")) {
            selectedMinuteStr = selectedMinuteStr.substring(1);
        }
        int minute;
        minute = Integer.parseInt(selectedMinuteStr);
        return minute;
    }

    public static final void onAmPmChanged(CommonTimeDialogV2 dialog,NumberPicker picker,int oldValue,int newValue) {
        // Filtering is recomputed from the current time on every change, so the hour list may grow
        // or shrink. The hour picker is rebuilt before refreshMinutes because refreshMinutes reads
        // the new hourIndex.
        dialog.amPmIndex = newValue-1;
        boolean isPM;
        if (dialog.is24Hour) {
            LocalTime currentTime = LocalTime.now();
            isPM = currentTime.getHour() > 11;
            int hour = currentTime.getHour();
            if (isPM) {
                hour -= 12;
            }
            dialog.updateHours(isPM, hour);
            dialog.setupHourPicker();
            dialog.refreshMinutes();
        }
    }

    public static final void onHourPicked(CommonTimeDialogV2 dialog,NumberPicker picker,int oldValue,int newValue) {
        // Only the minutes depend on the hour, so only they are refreshed.
        dialog.hourIndex = newValue-1;
        if (dialog.is24Hour) {
            dialog.refreshMinutes();
        }
    }

    public static final void onMinuteChanged(CommonTimeDialogV2 dialog,NumberPicker picker,int oldValue,int newValue) {
        // Stores an index; getSelectedMinute turns it into the minute value.
        dialog.minuteIndex = newValue-1;
    }


}
