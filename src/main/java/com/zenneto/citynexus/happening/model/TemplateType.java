/*
 * Defines two layout templates for a happening, with a finder that turns a template string into
 * one of them.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TemplateType {

    IMAGE_TEXT,
    IMAGE;

    public static final TemplateTypeFinder Companion = new TemplateTypeFinder(null);

    public static final class TemplateTypeFinder {
        public final TemplateType fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // The comparison is exact and case-sensitive: only "imageAndText" gives IMAGE_TEXT;
            // anything else, such as "ImageAndText" or an empty string, gives IMAGE.
            if (Intrinsics.areEqual(value, "imageAndText")) {
                return TemplateType.IMAGE_TEXT;
            } else {
                return TemplateType.IMAGE;
            }
        }

        public TemplateTypeFinder() {
        }

        public /* synthetic */ TemplateTypeFinder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
