/*
 * Registers a bottom-sheet date picker destination and a helper that navigates to it, passing
 * dates through the route as URL-encoded strings. navigateToDatePicker fills the {selected_date},
 * {min_date} and {max_date} placeholders of DateFormats.datePickerRoute(), writing "default" for
 * each absent value. datePickerScreen reverses this by decoding each argument and parsing it with
 * DateFormats.formatter(). The picked date goes back as a formatted string in the previous
 * back-stack entry's savedStateHandle under "selected_date", and then the sheet pops itself.
 */
package com.zenneto.citynexus.libs.datePicker

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomSheetScreen
import com.zenneto.citynexus.design.component.calendar.CdlDatePicker
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import routes.DateFormats
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.YearMonth

fun NavGraphBuilder.datePickerScreen(
    navController: NavController
) {

    bottomSheet(route = DateFormats.datePickerRoute()) { backStackEntry ->

        CdlBottomSheetScreen {
            // Any argument other than "default" must parse with DateFormats.formatter(), or
            // LocalDate.parse throws while the sheet is composed.
            val selectedDate = backStackEntry.arguments?.getString("selected_date")
                ?.takeIf { it != "default" }
                ?.let { encodeDecodeDate ->
                    LocalDate.parse(
                        URLDecoder.decode(encodeDecodeDate, "UTF-8"),
                        DateFormats.formatter()
                    )
                }

            val minDate = backStackEntry.arguments?.getString("min_date")
                ?.takeIf { it != "default" }
                ?.let { encodeDecodeDate ->
                    LocalDate.parse(
                        URLDecoder.decode(encodeDecodeDate, "UTF-8"),
                        DateFormats.formatter()
                    )
                }

            val maxDate = backStackEntry.arguments?.getString("max_date")
                ?.takeIf { it != "default" }
                ?.let { encodeDecodeDate ->
                    LocalDate.parse(
                        URLDecoder.decode(encodeDecodeDate, "UTF-8"),
                        DateFormats.formatter()
                    )
                }

            // With no max_date, the last selectable day lies past this window: for a current month
            // M, maxYearMonth is M+6 and validEndMonth is the last day of M+7.
            val maxYearMonth = YearMonth.now().plusMonths(6)


            // With no min_date, the earliest selectable day is today, so past days are excluded.
            val validMonth = minDate ?: LocalDate.now()
            val validEndMonth =
                maxDate ?: maxYearMonth.plusMonths(1).atEndOfMonth()

            CdlDatePicker(
                minDate = validMonth,
                maxDate = validEndMonth,
                yearMonth = maxDate?.let { YearMonth.from(it) },
                endYearMonth = maxYearMonth,
                date = selectedDate,
                isRangeSelection = false,
                selectedDate = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "selected_date",
                        DateFormats.formatter().format(it)
                    )

                    navController.popBackStack()
                }
            )
        }
    }
}

/**
 * @param range validate the begin and end day of date picker
 * @param selectedDate set the selected to validate in date picker
 */
fun NavHostController.navigateToDatePicker(
    selectedDate: String?,
    range: ClosedRange<LocalDate>? = null
) {

    val route = DateFormats.datePickerRoute()

    // selectedDate is encoded exactly as given, so it must already be in DateFormats.formatter()
    // format for the screen to parse it.
    val encodedDate = selectedDate?.let { URLEncoder.encode(it, "UTF-8") }

    val replacedRoute = route.replace("{selected_date}", encodedDate ?: "default")

    // Each range bound is formatted and encoded on its own, and a null range leaves both bounds as
    // "default".
    val routeSelected = range?.start?.let {
        URLEncoder.encode(it.format(DateFormats.formatter()), "UTF-8")
    }
    val replaceSelectedRoute = replacedRoute.replace("{min_date}", routeSelected ?: "default")

    val rangeEnd = range?.endInclusive?.let {
        URLEncoder.encode(it.format(DateFormats.formatter()), "UTF-8")
    }

    val finalRoute = replaceSelectedRoute.replace("{max_date}", rangeEnd ?: "default")

    navigate(finalRoute)
}
