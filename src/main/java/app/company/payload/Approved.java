package app.company.payload;

import kotlin.jvm.internal.Intrinsics;

/** The status change that makes an inactive account active again, with its reason. */
public final class Approved extends LabeledValue {
    public final String reason;

    public Approved(String reason) {
        super("ACTIVE", null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public String resolveLabel() {
        return this.reason;
    }
}
