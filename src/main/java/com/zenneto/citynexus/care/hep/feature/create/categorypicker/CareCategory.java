/*
 * Defines four care request categories, each holding a display label in a private field; all()
 * builds a new array of them in declaration order.
 */
package com.zenneto.citynexus.care.hep.feature.create.categorypicker;

public enum CareCategory {
    GENERAL("General Enquiry"),
    FEED_BACK("Feedback"),
    TENANT("Tenant-related"),
    HOME("Home-related");

    private final String value;

    CareCategory(String value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion();

    public static final CareCategory[] all() {
        return new CareCategory[]{GENERAL, FEED_BACK, TENANT, HOME};
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
