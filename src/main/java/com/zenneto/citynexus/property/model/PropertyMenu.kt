package com.zenneto.citynexus.property.model

import app.resources3.DrawableIds
import com.alromex.net.model.response.property.PropertyMenuResponse

/**
 * The homebuyer menus of the Live home (the shortcut grid); the ids are the backend's menu ids
 * (PropertyMenuResponse.MENU_ID_*).
 */
enum class PropertyMenu(val id: Long, val iconId: Int, val label: String) {
    PropertyDetail(PropertyMenuResponse.MENU_ID_PROPERTY_DETAIL, DrawableIds.ic_buildings, "My Property"),
    PaymentMilestones(PropertyMenuResponse.MENU_ID_PAYMENT_MILESTONE, DrawableIds.ic_currency_circle_dollar, "Payment Milestones"),
    Appointments(PropertyMenuResponse.MENU_ID_APPOINTMENT, DrawableIds.ic_calendarblank, "My Appointments"),
    DocumentLibrary(PropertyMenuResponse.MENU_ID_DOCUMENT, DrawableIds.ic_file, "Document Library"),
    FAQ(PropertyMenuResponse.MENU_ID_FAQ, DrawableIds.ic_question, "FAQ"),
    CustomerCare(PropertyMenuResponse.MENU_ID_CUSTOMER_CARE, DrawableIds.ic_customer_care, "Customer Care"),
    MyParticulars(PropertyMenuResponse.MENU_ID_MY_PARTICULARS, DrawableIds.ic_idcard, "My Particulars"),
    MyEVouchers(PropertyMenuResponse.MENU_ID_MY_EVOUCHERS, DrawableIds.ic_ticket, "My E-Vouchers");

    companion object {
        /** The menu with the backend id, or null for an id the app does not know. */
        fun findById(id: Long): PropertyMenu? = entries.firstOrNull { it.id == id }
    }
}
