package app.phone

import app.countrycode.CountryCodeData
import app.countrycode.PhoneFormatKt

/** A country the backend offers (area-info) with its dialling area code: the app's CountryCodeData. */
typealias CountryCode = CountryCodeData

/** The area code and the country as the pickers show them, e.g. "+ 65 Singapore". */
fun CountryCode.formatCountryCode(): String = PhoneFormatKt.formatDisplayNumber(this)
