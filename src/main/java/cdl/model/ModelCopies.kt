package cdl.model

import java.time.LocalTime

/*
 * The Kotlin data-class forms of these models that the Kotlin screens call: copies with named
 * values (the others kept), the two-value SelectItem (unchecked), and a TimeStr's time of day.
 */

fun SelectItem.copy(id: String = this.id, content: String = this.content, checked: Boolean = this.checked) =
    SelectItem(id, content, checked)

fun SelectItem(id: String, content: String) = SelectItem(id, content, false)

fun DateStr.copy(uiDate: String = this.uiDate, serverDate: String = this.serverDate) = DateStr(uiDate, serverDate)

fun TimeStr.copy(time12: String = this.time12, time24: String = this.time24) = TimeStr(time12, time24)

/** The time of day ("HH:mm" of time24), or null when time24 is not one. */
fun TimeStr.time(): LocalTime? = toLocalTime()
