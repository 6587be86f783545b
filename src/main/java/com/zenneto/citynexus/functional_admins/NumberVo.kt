/*
 * Holds a list of label and value string pairs, protected from code shrinking by @Keep.
 */
package com.zenneto.citynexus.functional_admins

import androidx.annotation.Keep

@Keep
data class NumberVo (
    val date : List<DateBean>
) {
    @Keep
    class DateBean {
        var label: String? = null
        var value: String? = null
    }
}
