package app.company.payload;

/**
 * Subclasses supply resolveLabel; getLabel is final and always returns the constructor value.
 */
public abstract class LabeledValue {

    public final String label;

    public LabeledValue(String label) {
        this.label = label;
    }

    /** The form the status changes call: the gateway's status name and no label of its own. */
    public LabeledValue(String label, Object unused) {
        this(label);
    }

    public abstract String resolveLabel();

    public final String getLabel() {
        return label;
    }
}
