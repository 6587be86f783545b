/*
 * An immutable shortcut entry with a numeric id, an icon id, a required label, an enabled flag and
 * an optional tag. New values come from the constructors or from copy, which builds a fresh
 * instance after the same label check. copy$default fills each field whose mask bit is set from
 * the source item before it calls copy. equals, hashCode and toString cover all five fields.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class ShortcutItem {
    public final long id;
    public final int iconId;
    public final String label;
    public final boolean enabled;
    public final String tag;

    public final long getId() {
        return this.id;
    }

    // Fields whose bit is set in mask are taken from the given item.
    public static ShortcutItem copy$default(ShortcutItem shortcutItem, long id, int iconId, String label, boolean enabled, String tag, int mask, Object unused) {
        // Example: mask 6 (bits 2 and 4) keeps the source iconId and label, while id, enabled and
        // tag come from the caller. Mask 31 yields a copy equal to the source in every field.
        if ((mask & 1) != 0) {
            id = shortcutItem.id;
        }
        if ((mask & 2) != 0) {
            iconId = shortcutItem.iconId;
        }
        if ((mask & 4) != 0) {
            label = shortcutItem.label;
        }
        if ((mask & 8) != 0) {
            enabled = shortcutItem.enabled;
        }
        if ((mask & 16) != 0) {
            tag = shortcutItem.tag;
        }
        return shortcutItem.copy(id, iconId, label, enabled, tag);
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The receiver is never modified, and only the arguments decide the new item's fields.
     */
    public final ShortcutItem copy(long id, int iconId, String label, boolean enabled, String tag) {
        Intrinsics.checkNotNullParameter(label, "label");
        return new ShortcutItem(id, iconId, label, enabled, tag);
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutItem)) {
            return false;
        }
        ShortcutItem shortcutItem = (ShortcutItem) other;
        return this.id == shortcutItem.id && this.iconId == shortcutItem.iconId && Intrinsics.areEqual(this.label, shortcutItem.label) && this.enabled == shortcutItem.enabled && Intrinsics.areEqual(this.tag, shortcutItem.tag);
    }

    @Override
    public int hashCode() {
        // Fields fold in order with multiplier 31. id goes through Long.hashCode, enabled adds 1
        // or 0, and a null tag adds 0.
        int hash = ((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.iconId)) * 31) + this.label.hashCode()) * 31;
        int hash2 = (hash + (this.enabled ? 1 : 0)) * 31;
        String tag = this.tag;
        return hash2 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        return "ShortcutItem(id=" + this.id + ", iconId=" + this.iconId + ", label=" + this.label + ", enable="
                + this.enabled + ", tag=" + this.tag + ")";
    }

    public ShortcutItem(long id, int iconId, String label, boolean enabled, String tag) {
        // label is the only reference checked here, so tag may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.iconId = iconId;
        this.label = label;
        this.enabled = enabled;
        this.tag = tag;
    }

    // Bits set in mask default enabled (8) to true and tag (16) to null.
    public ShortcutItem(long id, int iconId, String label, boolean enabled, String tag, int mask, DefaultConstructorMarker marker) {
        // With mask 24 the item is enabled and untagged, whatever enabled and tag were passed.
        this(id, iconId, label, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? null : tag);
    }

    // The defaults of the two last parameters: enabled, with no tag.
    public ShortcutItem(long id, int iconId, String label) {
        this(id, iconId, label, true, null);
    }
}
