/*
 * Shows a bottom-sheet date range picker and returns the chosen range to the calling screen.
 * navigateWithDateRange encodes both dates into the route. The sheet then splits, decodes and
 * parses them into two state holders that the picker edits. Save writes the range into the
 * previous back stack entry's saved state and pops the sheet.
 */
package com.zenneto.citynexus.libs.datePicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomSheetScreen
import com.zenneto.citynexus.design.component.calendar.CdlDateRangePicker
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import com.zenneto.citynexus.libs.datePicker.DateRangePicker2Destination
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Parsing the incoming dates and formatting the result both use this pattern, so callers must pass
 * two-digit day, two-digit month and four-digit year, separated by slashes.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

fun NavGraphBuilder.dateRangePicker2Screen(
    navController: NavController, ) {

    bottomSheet(
        DateRangePicker2Destination.route,)
    {backStackEntry ->

        CdlBottomSheetScreen {

            // The range is passed as "<start>, <end>", each part URL-encoded and possibly empty
            val selectedDateRange = backStackEntry.arguments?.getString("selected_date_range")?.split(", ")
            // remember parses the argument only once, so picker edits held in the state survive
            // recomposition instead of being reset.
            val start = remember {
                mutableStateOf(
                    selectedDateRange?.get(0)?.takeIf { it.isNotEmpty() }
                        ?.let { URLDecoder.decode(it, "UTF-8") }
                        ?.let { LocalDate.parse(it, dateFormatter) }
                )
            }
            val end = remember {
                mutableStateOf(
                    selectedDateRange?.get(1)?.takeIf { it.isNotEmpty() }
                        ?.let { URLDecoder.decode(it, "UTF-8") }
                        ?.let { LocalDate.parse(it, dateFormatter) }
                )
            }

            // Each callback writes its own state, which re-evaluates the button's enabled flag.
            CdlDateRangePicker(
                startDate = start.value,
                endDate = end.value,
                onStartDateChange = {
                    start.value = it
                },
                onEndDateChange = {
                    end.value = it
                }
            )
            CdlDefaultButtonV2(
                text = "Save",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                enabled = start.value != null && end.value != null
            ) {
                // Copying into locals lets the null check smart-cast the values.
                val startDate = start.value
                val endDate = end.value
                if (startDate != null && endDate != null) {
                    // The result is stored unencoded under the same key, in the "<start>, <end>"
                    // shape. With no previous entry nothing is stored, but the sheet still pops.
                    navController.previousBackStackEntry?.savedStateHandle?.set("selected_date_range",
                        "${dateFormatter.format(startDate)}, ${dateFormatter.format(endDate)}"
                    )
                    navController.popBackStack()
                }
            }
        }
    }
}

fun NavHostController.navigateWithDateRange(
    startDate: String?,
    endDate: String?
) {
    // A null date becomes an empty part, so only an end date gives ", <encoded end>", which the
    // sheet reads back as a null start. Encoding escapes the slashes inside each date.
    navigate(DateRangePicker2Destination.route.replace(
        "{selected_date_range}",
        "${startDate?.let { URLEncoder.encode(it, "UTF-8") } ?: ""}, ${endDate?.let { URLEncoder.encode(it, "UTF-8") } ?: ""}"
    ))

}
