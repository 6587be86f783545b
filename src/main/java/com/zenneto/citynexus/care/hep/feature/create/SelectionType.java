/*
 * Five selection kinds, with a companion that looks up a constant by its exact name.
 */
package com.zenneto.citynexus.care.hep.feature.create;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SelectionType {
    Enquiry,
    Project,
    Building,
    Category,
    SubCategory;

    public static final SelectionTypeCompanion Companion = new SelectionTypeCompanion(null);

    /**
     * Builds a new array on every call, in declaration order.
     */
    public static final SelectionType[] allTypes() {
        return new SelectionType[]{
                Enquiry, Project, Building, Category, SubCategory
        };
    }

    public static final class SelectionTypeCompanion {

        public SelectionTypeCompanion() {
        }

        public SelectionTypeCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Unlike EnquiryType.fromTitle, there is no fallback. "Category" gives Category, but
         * "category", an unknown name or null gives null, so callers must handle null.
         */
        public final SelectionType fromName(String name) {
            SelectionType[] values = SelectionType.values();
            int count = values.length;

            for (int i = 0; i < count; ++i) {
                SelectionType value = values[i];
                if (Intrinsics.areEqual(name, value.name())) {
                    return value;
                }
            }

            return null;
        }
    }
}
