/*
 * Holds reusable Compose lambdas for the calendar components, grouped in one nested object per
 * component. Each group has the same pair of left and right arrow icons drawn at 24dp. The
 * range-picker group also has a lambda that keeps its own start and end dates in remembered state.
 * It reads those dates during composition and hands CdlDateRangePicker callbacks that write new
 * dates back through small private get and set helpers.
 */
package com.zenneto.citynexus.design.component.calendar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import java.time.LocalDate

/** Composable lambdas shared by the calendar components. */
public object ComposableSingletons {
  public object CdlCalendarKt {
    /**
     * Color.Unspecified as the tint leaves the drawable's own colors untouched, and "dec_arrow"
     * becomes the icon's content description.
     */
    val decArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_left_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "dec_arrow",
        modifier,
        Color.Unspecified,
      )
    }

    /**
     * Same as the left arrow, but with the right-arrow drawable and the "inc_arrow" description.
     */
    val incArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_right_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "inc_arrow",
        modifier,
        Color.Unspecified,
      )
    }
  }

  public object CdlDateRangePickerKt {
    /**
     * Both dates start as null, meaning nothing is selected, and remember keeps them across
     * recompositions. Reading their values here makes a later write recompose this lambda with the
     * new range. Each callback is remembered with its state as the key, so the picker gets the
     * same lambda instance on every recomposition.
     */
    val pickerComposable: @Composable () -> Unit = {
      val selectedStart = remember { mutableStateOf(null as LocalDate?) }
      val selectedEnd = remember { mutableStateOf(null as LocalDate?) }
      val selectedStartDate = getStartDate(selectedStart)
      val selectedEndDate = getEndDate(selectedEnd)
      val onDateSelectedStart = remember(selectedStart) { { date: LocalDate ->
        onStartDateChanged(selectedStart, date)
      } }
      val onDateSelectedEnd = remember(selectedEnd) { { date: LocalDate? ->
        onEndDateChanged(selectedEnd, date)
      } }
      CdlDateRangePicker(
        startDate = selectedStartDate,
        endDate = selectedEndDate,
        onStartDateChange = onDateSelectedStart,
        onEndDateChange = onDateSelectedEnd
      )
    }

    val decArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_left_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "dec_arrow",
        modifier,
        Color.Unspecified,
      )
    }

    val incArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_right_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "inc_arrow",
        modifier,
        Color.Unspecified,
      )
    }

    /**
     * The start callback only passes non-null dates, but the end callback's parameter is nullable,
     * so the end date can be set back to null.
     */
    private fun onStartDateChanged(selectedStart: MutableState<LocalDate?>, date: LocalDate?) {
      setStartDate(selectedStart, date)
    }

    private fun onEndDateChanged(selectedEnd: MutableState<LocalDate?>, date: LocalDate?) {
      setEndDate(selectedEnd, date)
    }

    private fun getStartDate(selectedStart: MutableState<LocalDate?>): LocalDate? = selectedStart.value

    /**
     * Setting MutableState.value schedules recomposition of every reader, including getStartDate's
     * caller above.
     */
    private fun setStartDate(selectedStart: MutableState<LocalDate?>, date: LocalDate?) {
      selectedStart.value = date
    }

    private fun getEndDate(selectedEnd: MutableState<LocalDate?>): LocalDate? = selectedEnd.value

    private fun setEndDate(selectedEnd: MutableState<LocalDate?>, date: LocalDate?) {
      selectedEnd.value = date
    }
  }

  public object CdlDatePickerKt {
    /**
     * The date picker gets the same arrow pair as the other two calendar components.
     */
    val decArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_left_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "dec_arrow",
        modifier,
        Color.Unspecified,
      )
    }

    val incArrowComposable: @Composable () -> Unit = {
      val imageVector: ImageVector = ImageVector.vectorResource(DrawableIds.ic_cal_right_arrow)
      val modifier: Modifier = Modifier.size(24.dp)
      Icon(
        imageVector,
        "inc_arrow",
        modifier,
        Color.Unspecified,
      )
    }
  }
}
