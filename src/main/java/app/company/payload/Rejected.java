/*
 * A rejected marker that carries a required reason and reports that reason as its label.
 */
package app.company.payload;

import kotlin.jvm.internal.Intrinsics;

public final class Rejected extends LabeledValue {
    public final String reason;

    /**
     * super runs with REJECTED before the reason is checked, so a null reason throws after the
     * parent is built.
     */
    public Rejected(String reason) {
        super("REJECTED", null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public String resolveLabel() {
        return this.reason;
    }

    @Override
    public String toString() {
        return "Rejected(reason=" + this.reason + ')';
    }

    @Override
    public int hashCode() {
        // The hash of the reason alone, shared with an InActive that has the same reason; equals
        // separates the two by class.
        return this.reason.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) o;
        if (!Intrinsics.areEqual(this.reason, rejected.reason))
            return false;
        return true;
    }
}
