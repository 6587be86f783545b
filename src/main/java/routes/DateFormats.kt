package routes

import java.time.format.DateTimeFormatter

/** The date picker sheet's route (the selected, earliest and latest dates, "default" for none) and its date format. */
object DateFormats {
    fun datePickerRoute(): String = "date_picker/{selected_date}/{min_date}/{max_date}"

    /** Two-digit day and month, four-digit year, as the date-range picker writes them. */
    fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /** The format the picker hands its picked date back in (to the previous entry, "selected_date"). */
    val defaultDateFormat: DateTimeFormatter get() = formatter()
}
