/*
 * Payment milestone section kinds; getAll returns them in declaration order.
 */
package com.zenneto.citynexus.live.feature.payment_milestones;

enum ContentType {
    PAYMENT_OVERVIEW, BILLING_SCHEDULE, DIV_TITLE, BREAKDOWN;

    public static ContentType[] getAll() {
        return values();
    }

}
