/*
 * Lists the landing section kinds; getAll returns values(), a new array in declaration order each
 * call.
 */
package com.zenneto.citynexus.live.feature.landing;

// Define the content types as enum
enum ContentType {
    CAROUSEL, PROPERTY_DROPDOWN, SHORTCUT_MENU, SURVEY_BANNER,
        UPCOMING_APPOINTMENTS, UPCOMING_EVENT,
        HOME_ITEM_ROW_HAPPENINGS, HOME_ITEM_ROW_WATCH,
        HOME_ITEM_ROW_BUZZING;

    public static ContentType[] getAll() {
        return values();
    }
}
