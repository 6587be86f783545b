/*
 * Shows a bottom sheet with an hour picker and a minute picker over label lists that the caller
 * supplies, and reports the choice as two integers through onTimeSelected. The caller must set
 * hours and minutes before onViewCreated runs, and may preset selectedHour and selectedMinute.
 * onViewCreated sizes the pickers and wires three static handlers that write the selection back
 * into the dialog's fields. Confirming passes selectedHour and selectedMinute on and closes the
 * sheet.
 */
package com.alromex.dependency.spanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shawnlin.numberpicker.NumberPicker;
import com.alromex.dependency.databinding.DialogTimeV1Binding;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonTimeDialogV1 extends BottomSheetDialogFragment {
    public DialogTimeV1Binding binding;

    public List<String> hours;
    public List<String> minutes;

    /**
     * selectedHour is a zero-based index into hours, and the hour picker shows it at position
     * selectedHour + 1.
     */
    public int selectedHour;
    public int selectedMinute;

    /**
     * Called on confirm with (selectedHour, selectedMinute). It is invoked without a null check,
     * so it must be set before the button is pressed.
     */
    public Function2<Integer,Integer, Unit> onTimeSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogTimeV1Binding.inflate(LayoutInflater.from(getActivity()), container, false);
        return this.getBinding().getRoot();
    }

    /**
     * Throws a NullPointerException if called before onCreateView has inflated the binding.
     */
    public final DialogTimeV1Binding getBinding() {
        DialogTimeV1Binding binding = this.binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogTimeV1Binding binding = this.getBinding();
        NumberPicker hourPicker = binding.hourPicker;
        // Positions run up to the list size and labels come from hours in order, so position n
        // shows hours[n - 1]. If hours is still null, size() throws here.
        hourPicker.setMaxValue(this.hours.size());
        hourPicker.setDisplayedValues(this.hours.toArray(new String[0]));
        hourPicker.setValue(this.selectedHour + 1);
        hourPicker.setOnValueChangedListener((picker, oldValue, newValue)->{
            onHourChanged(this, picker, oldValue, newValue);
        });

        NumberPicker minutesPicker = binding.minutePicker;
        minutesPicker.setMaxValue(this.minutes.size());
        minutesPicker.setDisplayedValues(this.minutes.toArray(new String[0]));
        minutesPicker.setValue(this.selectedMinute);
        minutesPicker.setOnValueChangedListener((picker, oldValue, newValue)->{
            onMinuteChanged(this, picker, oldValue, newValue);
        });
        binding.confirmButton.setOnClickListener(picker->{
           onConfirmClick(this,picker);
        });
    }



    /**
     * For example, position 1 gives minute 0 and position 2 gives 30. The stored value is the
     * minute itself, not a picker position.
     */
    public static final void onMinuteChanged(CommonTimeDialogV1 dialog, NumberPicker numberPicker, int oldValue, int newValue) {
        // The second picker only offers the full and the half hour
        dialog.selectedMinute = newValue == 1 ? 0 : 30;
    }

    public static final void onConfirmClick(CommonTimeDialogV1 dialog,View view){
        dialog.onTimeSelected.invoke(dialog.selectedHour,dialog.selectedMinute);
        // The state-loss variant lets the sheet close even after the host has saved its state.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Removes the + 1 offset used when the picker was set, so position 1 becomes hour index 0.
     */
    public static final void onHourChanged(CommonTimeDialogV1 dialog,NumberPicker numberPicker, int oldValue, int newValue){
        dialog.selectedHour = newValue - 1;
    }

}
