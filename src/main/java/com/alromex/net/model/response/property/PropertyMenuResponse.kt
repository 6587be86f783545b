/*
 * Pairs an optional list of Menu entries with an optional property id; both may be null, so a
 * missing list must be handled apart from an empty one.
 */
package com.alromex.net.model.response.property

data class PropertyMenuResponse(
    val menus: List<Menu>?,
    val propertyId: String?
) {
    /**
     * Fixed Long ids from 1 to 8, declared const so they work as compile-time constants, for
     * example in when branches.
     */
    companion object {
        const val MENU_ID_PROPERTY_DETAIL: Long = 1
        const val MENU_ID_PAYMENT_MILESTONE: Long = 2
        const val MENU_ID_APPOINTMENT: Long = 3
        const val MENU_ID_DOCUMENT: Long = 4
        const val MENU_ID_FAQ: Long = 5
        const val MENU_ID_CUSTOMER_CARE: Long = 6
        const val MENU_ID_MY_PARTICULARS: Long = 7
        const val MENU_ID_MY_EVOUCHERS: Long = 8
    }
}
