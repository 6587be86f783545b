/*
 * An inactive marker that carries a required reason and reports that reason as its label.
 */
package app.company.payload;

import kotlin.jvm.internal.Intrinsics;

public final class InActive extends LabeledValue {
    public final String reason;

    /**
     * The parent constructor runs with INACTIVE before the null check, because Java requires the
     * super call first, so a null reason fails only after it.
     */
    public InActive(String reason) {
        super("INACTIVE", null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public String resolveLabel() {
        return this.reason;
    }

    @Override
    public String toString() {
        return "InActive(reason=" + this.reason + ')';
    }

    @Override
    public int hashCode() {
        // The hash of the reason alone, so it matches the hash of a Rejected with the same reason;
        // equals still tells them apart by class.
        return this.reason.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InActive)) {
            return false;
        }
        InActive inActive = (InActive) o;
        if (!Intrinsics.areEqual(this.reason, inActive.reason))
            return false;
        return true;
    }
}
