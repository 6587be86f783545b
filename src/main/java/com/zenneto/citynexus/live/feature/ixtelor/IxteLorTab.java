/*
 * Defines two tabs, each with a display label. The companion lookup turns a label back into its
 * tab by scanning values() in declaration order.
 */
package com.zenneto.citynexus.live.feature.ixtelor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum IxteLorTab {

    RESOURCES("Resources"),
    USEFUL_LINKS("Useful Links");


    public static final IxteLorTabLookup Companion;

    private final String label;

    public static final class IxteLorTabLookup {
        public IxteLorTabLookup() {
        }

        /**
         * The label must match exactly, case included. Any other text, such as "useful links",
         * returns null instead of throwing.
         */
        public final IxteLorTab findByLabel(String label) {
            Intrinsics.checkNotNullParameter(label, "label");
            for (IxteLorTab tab : IxteLorTab.values()) {
                if (Intrinsics.areEqual(tab.getLabel(), label)) {
                    return tab;
                }
            }
            return null;
        }

        public IxteLorTabLookup(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Runs after both constants exist, so the lookup can safely call values().
        Companion = new IxteLorTabLookup(null);
    }

    private IxteLorTab(String label) {
        this.label = label;
    }

    /**
     * Returns a new array in declaration order on each call.
     */
    public static final IxteLorTab[] $values() {
        return new IxteLorTab[]{RESOURCES, USEFUL_LINKS};
    }

    public final String getLabel() {
        return this.label;
    }
}
