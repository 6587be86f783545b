/*
 * Models form items as immutable value objects, each holding an id, label, string value and
 * required and read-only flags, plus per-type extras such as an option list, a count with an
 * alignment, a hint or keyboard options. Except for the fixed default item, every item is also an
 * ItemUpdater. Its update works out a new value string and passes it, together with the item, to
 * the delegate it was built with. Most types forward the string unchanged, while two rebuild it
 * from ", "-separated parts, one toggling entries and the other replacing the second part.
 * withValue produces a copy that differs only in value by passing a bit mask to copy$default, and
 * isValid checks that a required item's value is filled in, through the shared ItemValidator or a
 * two-part check.
 */
package com.zenneto.citynexus.design.template;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Alignment;

import java.util.List;

import form.ItemOptions;
import form.ItemUpdater;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * The contract every item type implements. Implementations keep all their state in final fields,
 * so changing an item always means building a new object, through withValue or copy, instead of
 * mutating the old one.
 */
public interface FormTemplateItem {
    /**
     * The fixed default item. Reading this field initialises DefaultItem, whose static block
     * creates the single instance. Its id, label and empty value never change, because withValue
     * on it hands back that same instance.
     */
    FormTemplateItem.DefaultItem DEFAULT = FormTemplateItem.DefaultItem.INSTANCE;

    String getId();

    String getLabel();

    /**
     * All of an item's state is one string. Multi-part types pack their parts into it joined by ",
     * " and split it again when the parts are read.
     */
    String getValue();

    boolean isReadOnly();

    /**
     * In the shown code only isValid reads this flag, and a non-required item is valid whatever
     * its value.
     */
    boolean isRequired();

    /**
     * Each item type returns a freshly built copy with only the value replaced, leaving the
     * receiver unchanged. DefaultItem is the exception: it returns its shared instance and ignores
     * the argument.
     */
    FormTemplateItem withValue(String newValue);

    /**
     * Most types delegate to ItemValidator. The two-part types (DateRangeItem and ESignItem)
     * instead require both ", "-separated parts to be non-empty.
     */
    boolean isValid();

    /**
     * Holds an int count and a horizontal alignment beside the common fields. Its value is still
     * free text, checked only for presence when the item is required, and as an ItemUpdater it
     * forwards every update unchanged to its delegate.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class AlignedNumberItem implements FormTemplateItem, ItemUpdater {
        public final Alignment.Horizontal alignment;
        public final String id;
        /**
         * Not range-checked anywhere here, so zero or negative counts are stored exactly as given.
         */
        public final int count;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        /**
         * The target of every update. The constructor and copy both reject null, so update can
         * call it without a guard.
         */
        public final ItemUpdater delegate;

        /**
         * Hands the item and value straight to delegate after null checks. The item argument need
         * not be this object, and nothing here changes this item's own fields.
         */
        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public boolean isReadOnly() {
            return readOnly;
        }

        @Override
        public boolean isRequired() {
            return required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 223 is binary 11011111, with every bit set except 32, the value slot.
            // copy$default therefore reads count, alignment, id, required, label, readOnly and
            // delegate from this item and takes only newValue; the zero, null and false arguments
            // in the kept positions are ignored.
            return copy$default(this, 0, null, null, false, null, newValue, false, null, 223, null);
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.count);
            result = ((((((result * 31 + alignment.hashCode()) * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.AlignedNumberItem)) {
                return false;
            } else {
                FormTemplateItem.AlignedNumberItem item = (FormTemplateItem.AlignedNumberItem)other;
                if (count != item.count) {
                    return false;
                } else if (!Intrinsics.areEqual(alignment, item.alignment)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getValue() {
            return value;
        }

        public final int getCount() {
            return this.count;
        }

        public final Alignment.Horizontal getAlignment() {
            return this.alignment;
        }

        /**
         * Rejects null for every object field. The primitive fields count, required and readOnly
         * need no check and are stored as passed.
         */
        public AlignedNumberItem(int count, Alignment.Horizontal alignment, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(alignment, "alignment");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.count = count;
            this.alignment = alignment;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        // Default-argument constructor: when bit 2 of mask is set, the alignment falls back to Start
        public AlignedNumberItem(int count, Alignment.Horizontal alignment, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is consulted and the marker is never read. Any other null object argument
            // still fails the main constructor's checks.
            this(count, (mask & 2) != 0 ? Alignment.Companion.getStart() : alignment, id, required, label, value, readOnly, delegate);
        }

        /**
         * Builds a fresh item from all its arguments with the same null checks as the constructor.
         * copy$default ends by calling it.
         */
        public final FormTemplateItem.AlignedNumberItem copy(int count, Alignment.Horizontal alignment, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(alignment, "alignment");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.AlignedNumberItem(count, alignment, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.AlignedNumberItem copy$default(FormTemplateItem.AlignedNumberItem original, int count, Alignment.Horizontal alignment, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // Example: withValue passes 223, which sets every bit except 32. Count is taken from
            // original here, and so is every field after it except value.
            if ((mask & 1) != 0) {
                count = original.count;
            }

            if ((mask & 2) != 0) {
                alignment = original.alignment;
            }

            if ((mask & 4) != 0) {
                id = original.id;
            }

            if ((mask & 8) != 0) {
                required = original.required;
            }

            if ((mask & 16) != 0) {
                label = original.label;
            }

            if ((mask & 32) != 0) {
                value = original.value;
            }

            if ((mask & 64) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 128) != 0) {
                delegate = original.delegate;
            }

            // A clear bit paired with a null object argument reaches copy unchanged and fails its
            // null check there. Callers must set the bit for each field they pass as null.
            return original.copy(count, alignment, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag Rating and lists the fields in constructor order.
            return "Rating(count=" + this.count + ", alignment=" + this.alignment + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }

    /**
     * Holds a list of option strings next to a single string value. Nothing here checks that the
     * value is one of the options, and update forwards the string unchanged to delegate.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class ChoiceItem implements FormTemplateItem, ItemUpdater {
        /**
         * The constructor keeps the passed list reference itself, so later changes made through
         * that list are visible through getOptions and equals.
         */
        public final List<String> options;
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        public final List<String> getOptions() {
            return this.options;
        }

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 111 is binary 1101111, and bit 16, the value slot, is the only clear bit among
            // the seven fields. The result keeps options, id, required, label, readOnly and
            // delegate and takes newValue.
            return copy$default(this, null, null, false, null, newValue, false, null, 111, null);
        }

        @Override
        public int hashCode() {
            int result = this.options.hashCode();
            result = (((((result * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.ChoiceItem)) {
                return false;
            } else {
                FormTemplateItem.ChoiceItem item = (FormTemplateItem.ChoiceItem)other;
                if (!Intrinsics.areEqual(options, item.options)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Accepts an empty options list and any value string. Only null is rejected.
         */
        public ChoiceItem(List<String> options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.options = options;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.ChoiceItem copy(List<String> options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.ChoiceItem(options, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.ChoiceItem copy$default(FormTemplateItem.ChoiceItem original, List options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // With mask 111 from withValue, bits 1, 2, 4, 8, 32 and 64 are set, so options, id,
            // required, label, readOnly and delegate come from original and only value is new.
            if ((mask & 1) != 0) {
                options = original.options;
            }

            if ((mask & 2) != 0) {
                id = original.id;
            }

            if ((mask & 4) != 0) {
                required = original.required;
            }

            if ((mask & 8) != 0) {
                label = original.label;
            }

            if ((mask & 16) != 0) {
                value = original.value;
            }

            if ((mask & 32) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 64) != 0) {
                delegate = original.delegate;
            }

            return original.copy(options, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag SingleSelect, with the fields in constructor order.
            return "SingleSelect(options=" + this.options + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }

    /**
     * Carries only the common fields. Its value is an opaque string with no parsing or format
     * check, so it is validated only for presence when the item is required.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class DateItem implements FormTemplateItem, ItemUpdater {
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 55 is binary 110111 across six fields. Bit 8, the value slot, is the only clear
            // one, so everything but the value is kept.
            return copy$default(this, null, false, null, newValue, false, null, 55, null);
        }

        @Override
        public int hashCode() {
            // With no extra field, id starts the hash and the remaining common fields follow in
            // equals order.
            int result = id.hashCode();
            result = ((((result * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.DateItem)) {
                return false;
            } else {
                FormTemplateItem.DateItem item = (FormTemplateItem.DateItem)other;
                if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Accepts any non-null value, including the empty string, which leaves a required item
         * invalid until a value arrives.
         */
        public DateItem(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.DateItem copy(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.DateItem(id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.DateItem copy$default(FormTemplateItem.DateItem original, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // With mask 55 from withValue, bits 1, 2, 4, 16 and 32 are set, so only value is taken
            // from the arguments.
            if ((mask & 1) != 0) {
                id = original.id;
            }

            if ((mask & 2) != 0) {
                required = original.required;
            }

            if ((mask & 4) != 0) {
                label = original.label;
            }

            if ((mask & 8) != 0) {
                value = original.value;
            }

            if ((mask & 16) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 32) != 0) {
                delegate = original.delegate;
            }

            return original.copy(id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag Date, with the fields in constructor order.
            return "Date(id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }

    /**
     * Its value packs two parts as first, ", ", second. The getters split the value each time they
     * are called, and isValid wants both parts for a required item. Update forwards the string
     * untouched, so the caller must supply the already joined form.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class DateRangeItem implements FormTemplateItem, ItemUpdater {
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Same mask, 55, as DateItem, since the field layout is identical. Only the packed
            // value string is replaced.
            return copy$default(this, null, false, null, newValue, false, null, 55, null);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = ((((result * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.DateRangeItem)) {
                return false;
            } else {
                FormTemplateItem.DateRangeItem item = (FormTemplateItem.DateRangeItem)other;
                if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        // The value holds "start, end"; this is the second part, or "" when absent
        public final String getEndDate() {
            // With limit 0 the split happens at every ", ". For example "A, B, C" gives A, B and
            // C, so this returns B and the third piece is ignored.
            String date = CollectionsKt.getOrNull(StringsKt.split(this.getValue(), new String[]{", "}, false, 0), 1);
            // getOrNull yields null when there is no second piece, as for "A" or "", and that
            // becomes the empty string.
            return date == null ? "" : date;
        }

        @Override
        public boolean isValid() {
            // Example for a required item: "A, B" passes, "A" and "A, " fail on the empty end
            // part, and ", B" fails on the empty start part. A non-required item passes without
            // splitting.
            return !this.isRequired() || this.getStartDate().length() > 0 && this.getEndDate().length() > 0;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        public final String getStartDate() {
            // split returns at least one piece, so for an empty value this gives the empty string,
            // and for "A" it gives A.
            String date = CollectionsKt.getOrNull(StringsKt.split(this.getValue(), new String[]{", "}, false, 0), 0);
            return date == null ? "" : date;
        }

        /**
         * The value need not contain ", ". A malformed string is accepted and reads back with its
         * parts missing.
         */
        public DateRangeItem(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.DateRangeItem copy(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.DateRangeItem(id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.DateRangeItem copy$default(FormTemplateItem.DateRangeItem original, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // As in DateItem, withValue's mask 55 keeps every field but value, which lands in the
            // fourth argument slot.
            if ((mask & 1) != 0) {
                id = original.id;
            }

            if ((mask & 2) != 0) {
                required = original.required;
            }

            if ((mask & 4) != 0) {
                label = original.label;
            }

            if ((mask & 8) != 0) {
                value = original.value;
            }

            if ((mask & 16) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 32) != 0) {
                delegate = original.delegate;
            }

            return original.copy(id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag DateRange with the raw packed value, not the split parts.
            return "DateRange(id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }
    }

    /**
     * A fixed item with constant id and label and an empty value. It is read-only and not
     * required, so it is always valid. It is not an ItemUpdater; the updater tied to it sits in
     * the static DELEGATE field.
     */
    public static final class DefaultItem implements FormTemplateItem {
        /**
         * Assigned once in the static block below. withValue returns this same object whatever its
         * argument.
         */
        public static final FormTemplateItem.DefaultItem INSTANCE;
        /**
         * Holds NoOpDelegate.INSTANCE, so updates sent through it have no effect.
         */
        public static final ItemUpdater DELEGATE;

        @Override
        public String getLabel() {
            return "Default Template Item";
        }

        @Override
        public boolean isReadOnly() {
            return true;
        }

        @Override
        public boolean isRequired() {
            return false;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Ignores newValue after the null check. The result is always INSTANCE, so the default
            // item never takes on a value.
            return INSTANCE;
        }

        @Override
        public boolean isValid() {
            // isRequired is false, so ItemValidator returns true without looking at the empty
            // value.
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return "Default_ID";
        }

        @Override
        public String getValue() {
            return "";
        }

        static {
            // Reading INSTANCE or the interface's DEFAULT field runs this block first, which
            // creates the instance and sets DELEGATE.
            FormTemplateItem.DefaultItem instance = new FormTemplateItem.DefaultItem();
            INSTANCE = instance;
            DELEGATE = NoOpDelegate.INSTANCE;
        }
    }

    /**
     * The shared presence check used by most item types through their isValid.
     */
    public static final class ItemValidator {
        public static boolean isValid(FormTemplateItem instance) {
            // True when the item is not required, or when its value has at least one character.
            // Whitespace counts, so " " passes while "" fails. For example, required with "x" is
            // true, required with "" is false, and not required with "" is true.
            return !instance.isRequired() || instance.getValue().length() > 0;
        }

    }

    /**
     * Holds an option list and a value made of the selected entries joined by ", ". update treats
     * its string argument as a single entry to add or remove and forwards the rebuilt list.
     * getValue and withValue work on the raw joined string.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class DropdownItem implements FormTemplateItem, ItemUpdater {
        /**
         * update does not read this list. It branches on the size of ItemOptions.options(item)
         * instead.
         */
        public final List<String> options;
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        public final List<String> getOptions() {
            return this.options;
        }

        // Toggles the given option in the comma-separated list of selected values
        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            String content;
            // Membership is a case-sensitive substring test on the whole joined value, not a match
            // against whole entries.
            if (StringsKt.contains(item.getValue(), value, false)) {
                String current = item.getValue();
                // When ItemOptions.options(item) has one entry or none, current is cleared and the
                // simpler removal further down runs instead of the separator handling.
                if (!(ItemOptions.options(item).size() > 1)) {
                    current = null;
                }

                if (current != null) {
                    // The entry is dropped together with the ", " in front of it first, so a
                    // middle or last entry takes its separator along. The second replace then
                    // catches an entry with no separator before it, which is the first one, and
                    // the ", " left in front of the next entry is dropped.
                    String withoutSeparated = StringsKt.replace(current, ", " + value, "", false);
                    if (withoutSeparated != null) {
                        // Example from "A, B, C": toggling C loses ", C" in the first replace,
                        // giving "A, B", and toggling B gives "A, C". Toggling A finds no ", A",
                        // so this line turns "A, B, C" into ", B, C" and removePrefix leaves "B,
                        // C".
                        content = StringsKt.removePrefix(StringsKt.replace(withoutSeparated, value, "", false), ", ");
                        if (content == null) {
                            content = StringsKt.replace(item.getValue(), ", ", "", false);
                        }
                    } else {
                        content = StringsKt.replace(item.getValue(), ", ", "", false);
                    }
                } else {
                    // Fallback: the item's original value with the toggled option taken out.
                    content = StringsKt.replace(item.getValue(), value, "", false);
                }
            } else if (item.getValue().length() > 0) {
                // A new entry is appended after a ", " separator, so "A, B" toggled with C becomes
                // "A, B, C".
                content = item.getValue() + ", " + value;
            } else {
                // An empty current value takes the entry alone, so no leading separator appears.
                content = value;
            }

            // The delegate receives the whole recomputed list string, not the single entry that
            // was toggled, along with the unchanged item argument.
            this.getDelegate().update(item, content);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 111 keeps options, id, required, label, readOnly and delegate and replaces only
            // the joined value string.
            return copy$default(this, null, null, false, null, newValue, false, null, 111, null);
        }

        @Override
        public int hashCode() {
            int result = this.options.hashCode();
            result = (((((result * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.DropdownItem)) {
                return false;
            } else {
                FormTemplateItem.DropdownItem item = (FormTemplateItem.DropdownItem)other;
                if (!Intrinsics.areEqual(options, item.options)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            // A required item passes once the joined value is non-empty. The number of selected
            // entries is not checked.
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * update reads the updater through this accessor. It returns the delegate field.
         */
        public ItemUpdater getDelegate() {
            return this.delegate;
        }

        /**
         * The value is stored as given. The constructor does not check that it is joined with ", "
         * or that its entries appear in options.
         */
        public DropdownItem(List<String> options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.options = options;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.DropdownItem copy(List<String> options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.DropdownItem(options, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.DropdownItem copy$default(FormTemplateItem.DropdownItem original, List options, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // With mask 111, bit 16 is the only clear one, so value is the sole field taken from
            // the arguments.
            if ((mask & 1) != 0) {
                options = original.options;
            }

            if ((mask & 2) != 0) {
                id = original.id;
            }

            if ((mask & 4) != 0) {
                required = original.required;
            }

            if ((mask & 8) != 0) {
                label = original.label;
            }

            if ((mask & 16) != 0) {
                value = original.value;
            }

            if ((mask & 32) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 64) != 0) {
                delegate = original.delegate;
            }

            return original.copy(options, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag MultiSelect, with the fields in constructor order.
            return "MultiSelect(options=" + this.options + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }

    /**
     * Its value packs a first part and a second part as first, ", ", second, read back by getCode
     * and getNumber. update replaces the second part and keeps the first, updateCode replaces the
     * first and keeps the second, and both forward the joined string to delegate.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class ESignItem implements FormTemplateItem, ItemUpdater {
        public final String hint;
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        // The value holds "code, number"; an update replaces the number and keeps the code
        @Override
        public void update(FormTemplateItem item, String value) {
            // The first part is read from the item argument's value, not from this item's own
            // field.
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            // split returns at least one piece, so index 0 always exists. For an empty value that
            // piece is empty and the result is ", 5" when 5 is passed.
            List<String> parts = StringsKt.split(item.getValue(), new String[]{", "}, false, 0);
            String code = parts.get(0);
            // Example: an item value of "X, 12" updated with "34" gives "X, 34". A third part, as
            // in "X, 12, 9", is dropped.
            String content = code + ", " + value;
            this.getDelegate().update(item, content);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 111 keeps hint, id, required, label, readOnly and delegate and takes only the
            // packed value.
            return copy$default(this, null, null, false, null, newValue, false, null, 111, null);
        }

        @Override
        public int hashCode() {
            // The hint leads the hash and the equality checks, even though update and isValid
            // never read it.
            int result = hint.hashCode();
            result = (((((result * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.ESignItem)) {
                return false;
            } else {
                FormTemplateItem.ESignItem item = (FormTemplateItem.ESignItem)other;
                if (!Intrinsics.areEqual(hint, item.hint)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        public final String getCode() {
            // The first ", "-separated piece, or the empty string when the value is empty.
            String code = CollectionsKt.getOrNull(StringsKt.split(this.getValue(), new String[]{", "}, false, 0), 0);
            return code == null ? "" : code;
        }

        @Override
        public boolean isValid() {
            // Example for a required item: "X, 12" passes, while "X" fails on the number and ",
            // 12" fails on the code. A non-required item passes whatever its value.
            return !this.isRequired() || this.getNumber().length() > 0 && this.getCode().length() > 0;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        public ItemUpdater getDelegate() {
            return this.delegate;
        }

        public final String getNumber() {
            // Only the second piece counts, so "X, 12, 9" gives 12. A value with no ", " gives the
            // empty string.
            String number = CollectionsKt.getOrNull(StringsKt.split(this.getValue(), new String[]{", "}, false, 0), 1);
            return number == null ? "" : number;
        }

        public final void updateCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            // Sends this item rather than an argument, with the new first part and the current
            // second part. For example, "X, 12" with code Y gives "Y, 12", and an empty value
            // gives "Y, " because the number is empty.
            this.getDelegate().update(this, code + ", " + this.getNumber());
        }

        /**
         * Accepts any non-null value, so a string without ", " is stored and reads back with an
         * empty number.
         */
        public ESignItem(String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.hint = hint;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.ESignItem copy(String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.ESignItem(hint, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.ESignItem copy$default(FormTemplateItem.ESignItem original, String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // With withValue's mask 111, bits 1, 2, 4, 8, 32 and 64 restore hint, id, required,
            // label, readOnly and delegate from original.
            if ((mask & 1) != 0) {
                hint = original.hint;
            }

            if ((mask & 2) != 0) {
                id = original.id;
            }

            if ((mask & 4) != 0) {
                required = original.required;
            }

            if ((mask & 8) != 0) {
                label = original.label;
            }

            if ((mask & 16) != 0) {
                value = original.value;
            }

            if ((mask & 32) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 64) != 0) {
                delegate = original.delegate;
            }

            return original.copy(hint, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag PhoneNumber with the raw packed value.
            return "PhoneNumber(hint=" + this.hint + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }
    }

    /**
     * Holds a hint string beside the common fields. The value is free text, forwarded as is on
     * update and checked only for presence when required.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class HintTextItem implements FormTemplateItem, ItemUpdater {
        public final String hint;
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        public final String getHint() {
            return this.hint;
        }

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 111 over seven fields leaves bit 16 clear, so only the text value changes and
            // the hint is kept.
            return copy$default(this, null, null, false, null, newValue, false, null, 111, null);
        }

        @Override
        public int hashCode() {
            int result = hint.hashCode();
            result = (((((result * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.HintTextItem)) {
                return false;
            } else {
                FormTemplateItem.HintTextItem item = (FormTemplateItem.HintTextItem)other;
                if (!Intrinsics.areEqual(hint, item.hint)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * The hint must be non-null but may be empty.
         */
        public HintTextItem(String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.hint = hint;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.HintTextItem copy(String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.HintTextItem(hint, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.HintTextItem copy$default(FormTemplateItem.HintTextItem original, String hint, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // As with the other seven-field types, withValue's mask 111 keeps everything except
            // the value.
            if ((mask & 1) != 0) {
                hint = original.hint;
            }

            if ((mask & 2) != 0) {
                id = original.id;
            }

            if ((mask & 4) != 0) {
                required = original.required;
            }

            if ((mask & 8) != 0) {
                label = original.label;
            }

            if ((mask & 16) != 0) {
                value = original.value;
            }

            if ((mask & 32) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 64) != 0) {
                delegate = original.delegate;
            }

            return original.copy(hint, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag LongText, with the fields in constructor order.
            return "LongText(hint=" + this.hint + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }
    }

    /**
     * Carries only the common fields, with an opaque string value that update forwards unchanged.
     * A required item is valid only when that value is non-empty.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class ImageItem implements FormTemplateItem, ItemUpdater {
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 55 keeps id, required, label, readOnly and delegate and takes newValue in the
            // fourth slot.
            return copy$default(this, null, false, null, newValue, false, null, 55, null);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = ((((result * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.ImageItem)) {
                return false;
            } else {
                FormTemplateItem.ImageItem item = (FormTemplateItem.ImageItem)other;
                if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Accepts the empty string as value, which is how a required item starts out invalid.
         */
        public ImageItem(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.ImageItem copy(String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.ImageItem(id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.ImageItem copy$default(FormTemplateItem.ImageItem original, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // With mask 55, bits 1, 2, 4, 16 and 32 restore id, required, label, readOnly and
            // delegate.
            if ((mask & 1) != 0) {
                id = original.id;
            }

            if ((mask & 2) != 0) {
                required = original.required;
            }

            if ((mask & 4) != 0) {
                label = original.label;
            }

            if ((mask & 8) != 0) {
                value = original.value;
            }

            if ((mask & 16) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 32) != 0) {
                delegate = original.delegate;
            }

            return original.copy(id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag Signature with the raw value string.
            return "Signature(id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }

    /**
     * Carries a hint and Compose KeyboardOptions beside the common fields. The value is free text,
     * forwarded unchanged on update and presence-checked when the item is required.
     */
    @StabilityInferred(
            parameters = 0
    )
    public static final class TextItem implements FormTemplateItem, ItemUpdater {
        public final String hint;
        /**
         * Compared and hashed through its own equals and hashCode, so items that differ only in
         * keyboard settings are unequal.
         */
        public final KeyboardOptions keyboardOptions;
        public final String id;
        public final boolean required;
        public final String label;
        public final String value;
        public final boolean readOnly;
        public final ItemUpdater delegate;

        public final String getHint() {
            return this.hint;
        }

        @Override
        public void update(FormTemplateItem item, String value) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(value, "value");
            this.delegate.update(item, value);
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean isRequired() {
            return this.required;
        }

        @Override
        public FormTemplateItem withValue(String newValue) {
            Intrinsics.checkNotNullParameter(newValue, "new");
            // Mask 223 over eight fields is binary 11011111, with bit 32, the value slot, as the
            // only clear bit. Hint, keyboardOptions and the common fields are kept.
            return copy$default(this, null, null, null, false, null, newValue, false, null, 223, null);
        }

        @Override
        public int hashCode() {
            int result = hint.hashCode();
            result = ((((((result * 31 + keyboardOptions.hashCode()) * 31 + id.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + (this.readOnly ? 1 : 0)) * 31 + this.delegate.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormTemplateItem.TextItem)) {
                return false;
            } else {
                FormTemplateItem.TextItem item = (FormTemplateItem.TextItem)other;
                if (!Intrinsics.areEqual(hint, item.hint)) {
                    return false;
                } else if (!Intrinsics.areEqual(keyboardOptions, item.keyboardOptions)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, item.id)) {
                    return false;
                } else if (required != item.required) {
                    return false;
                } else if (!Intrinsics.areEqual(label, item.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(value, item.value)) {
                    return false;
                } else if (readOnly != item.readOnly) {
                    return false;
                } else {
                    return Intrinsics.areEqual(delegate, item.delegate);
                }
            }
        }

        @Override
        public boolean isValid() {
            return ItemValidator.isValid(this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        public final KeyboardOptions getKeyboardOptions() {
            return this.keyboardOptions;
        }

        /**
         * Both the hint and the keyboard options must be non-null. The hint may be empty.
         */
        public TextItem(String hint, KeyboardOptions keyboardOptions, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.hint = hint;
            this.keyboardOptions = keyboardOptions;
            this.id = id;
            this.required = required;
            this.label = label;
            this.value = value;
            this.readOnly = readOnly;
            this.delegate = delegate;
        }

        public final FormTemplateItem.TextItem copy(String hint, KeyboardOptions keyboardOptions, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            return new FormTemplateItem.TextItem(hint, keyboardOptions, id, required, label, value, readOnly, delegate);
        }

        // Fields whose bit is set in mask keep the values of the original item
        public static FormTemplateItem.TextItem copy$default(FormTemplateItem.TextItem original, String hint, KeyboardOptions keyboardOptions, String id, boolean required, String label, String value, boolean readOnly, ItemUpdater delegate, int mask, Object marker) {
            // Example: withValue's 223 sets bits 1, 2, 4, 8, 16, 64 and 128, so every field except
            // value comes from original.
            if ((mask & 1) != 0) {
                hint = original.hint;
            }

            if ((mask & 2) != 0) {
                keyboardOptions = original.keyboardOptions;
            }

            if ((mask & 4) != 0) {
                id = original.id;
            }

            if ((mask & 8) != 0) {
                required = original.required;
            }

            if ((mask & 16) != 0) {
                label = original.label;
            }

            if ((mask & 32) != 0) {
                value = original.value;
            }

            if ((mask & 64) != 0) {
                readOnly = original.readOnly;
            }

            if ((mask & 128) != 0) {
                delegate = original.delegate;
            }

            return original.copy(hint, keyboardOptions, id, required, label, value, readOnly, delegate);
        }

        @Override
        public String toString() {
            // Prints under the tag Text, including the keyboard options' own string form.
            return "Text(hint=" + this.hint + ", keyboardOptions=" + this.keyboardOptions + ", id=" + this.id + ", required=" + this.required + ", label=" + this.label + ", value=" + this.value + ", readOnly=" + this.readOnly + ", delegate=" + this.delegate + ")";
        }

    }
}
