/*
 * Pairs an error type code with its text; the repository writes them to the error_type_code and
 * error_text columns and rebuilds the pair when reading.
 */
package com.sollavia.sdk.core.local.logsdb.model;


import kotlin.jvm.internal.Intrinsics;

public final class SollaviaErrorDB {
    public String errorTypeCode;
    public String text;

    public SollaviaErrorDB(String errorTypeCode, String text) {
        Intrinsics.checkNotNullParameter(errorTypeCode, "errorTypeCode");
        Intrinsics.checkNotNullParameter(text, "text");
        this.errorTypeCode = errorTypeCode;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SollaviaErrorDB)) {
            return false;
        }
        SollaviaErrorDB other = (SollaviaErrorDB) o;
        if (!Intrinsics.areEqual(errorTypeCode, other.errorTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: code "a" (hash 97) and text "b" (hash 98) give 97 * 31 + 98 = 3105, while
        // swapping the two strings gives 3135.
        int result = errorTypeCode.hashCode() * 31;
        return text.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SollaviaErrorDB(errorTypeCode=").append(errorTypeCode).append(", text=")
                .append(text).append(')').toString();
    }
}
