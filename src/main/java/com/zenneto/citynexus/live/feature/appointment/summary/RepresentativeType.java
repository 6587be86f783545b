/*
 * Two options for who collects the keys, each holding a fixed sentence that getLabel returns
 * unchanged.
 */
package com.zenneto.citynexus.live.feature.appointment.summary;

public enum RepresentativeType {
    SELF("I will collect my keys personally"),
    ON_BEHALF("My authorised person will collect on my behalf");

    private final String label;

    RepresentativeType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
