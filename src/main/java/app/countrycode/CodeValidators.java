/*
 * Holds one shared validator whose isValidCode accepts a code when its length is exactly six
 * characters; any characters count, so "abc123" returns true.
 */
package app.countrycode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeValidators {
    public static final SixDigitValidator validator = new SixDigitValidator((DefaultConstructorMarker) null);

    public static final class SixDigitValidator {
        public SixDigitValidator() {
        }

        /**
         * A null code throws at once; otherwise only String.length is compared, with no check of
         * content.
         */
        public final boolean isValidCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return code.length() == 6;
        }

        public SixDigitValidator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
