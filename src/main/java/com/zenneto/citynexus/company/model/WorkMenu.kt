package com.zenneto.citynexus.company.model

import app.resources3.DrawableIds

/**
 * The menus of the Play and Work homes (their shortcut grids, the "Workplace Functions" sheet): the
 * id is what the shortcut store keeps, the link the page a tap opens (a "/module/path" route, a web
 * address or the home's "main://" Explore link).
 */
enum class WorkMenu(val id: Long, val iconId: Int, val label: String, val link: String) {
    Marketplace(1, DrawableIds.ic_marketplace, "Marketplace", "https://marketplace.sample-app.example/home/exchange"),
    SeasonParking(2, DrawableIds.ic_season_parking, "Season parking", "https://portal.sample-app.example/webview/season-parking"),
    Happenings(3, DrawableIds.ic_happenings, "Happenings", "main://?Personal"),
    CustomerCare(4, DrawableIds.ic_customer_care, "Customer care", "/care/request/customer_care_list"),
    Visitors(5, DrawableIds.ic_users, "Visitors", "/visitor/ui/visitors/visitors_activity"),
    Finance(6, DrawableIds.ic_ticket, "Finance", "/finance/ui_financemenu"),
    LiftCall(7, DrawableIds.ic_liftcalling, "Lift call", "/lift/ui_addview_access");

    companion object {
        /** The menu with the stored id, or null for an id the app does not know. */
        fun fromId(id: Long): WorkMenu? = entries.firstOrNull { it.id == id }

        /** The Play home's menus. */
        val playMenus: List<WorkMenu> get() = listOf(Marketplace, SeasonParking, Happenings, CustomerCare)

        /** The Work home's menus, in their first order. */
        val workMenus: List<WorkMenu> get() = listOf(Visitors, Finance, LiftCall, SeasonParking, CustomerCare, Marketplace)
    }
}
