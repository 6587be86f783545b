package com.zenneto.citynexus.libs.datePicker

/** The date-range picker sheet's route: the range as "<start>, <end>", each part URL-encoded and possibly empty. */
object DateRangePicker2Destination {
    const val route = "date_range_picker/{selected_date_range}"
}
