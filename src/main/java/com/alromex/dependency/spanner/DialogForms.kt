package com.alromex.dependency.spanner

import com.alromex.dependency.button.ButtonsView
import java.time.LocalTime
import java.util.Calendar

/*
 * The Kotlin forms the screens open these dialogs with (the values they leave out take the
 * dialogs' defaults).
 */

/** The date picker from [selectedCalendar] (null: today), no earlier than [minCalendar], up to its default last day. */
fun CommonDateDialog(
    selectedCalendar: Calendar?,
    minCalendar: Calendar?,
    callback: (Calendar, Int, Int, Int) -> Unit,
) = CommonDateDialog(selectedCalendar, minCalendar, null, callback, 4, null)

/** The time picker at [originTime] for the day of [calendar], with no earliest time. */
fun CommonTimeDialogV3(
    originTime: LocalTime?,
    calendar: Calendar?,
    callback: (LocalTime, String) -> Unit,
) = CommonTimeDialogV3(originTime, calendar, null, callback)

/** The time picker at [originTime] for the day of [calendar], no earlier than [startTime]. */
fun CommonTimeDialogV3(
    originTime: LocalTime?,
    startTime: LocalTime?,
    calendar: Calendar?,
    callback: (LocalTime, String) -> Unit,
) = CommonTimeDialogV3(originTime, calendar, startTime, callback)

/** The centred confirm dialog; [clickYes] runs on confirm, a null [no] leaves out the cancel button. */
fun CommonCenterDmlDialog(
    titleText: String?,
    content: String?,
    yes: String?,
    no: String?,
    clickYes: (() -> Unit)?,
) = CommonCenterDmlDialog(titleText, content, yes, no, ButtonsView.ButtonActionListener { clickYes?.invoke() })
