/*
 * Describes one key collection option as its type plus five display texts: a name, a description,
 * a note, and the texts shown for booking and for cancelling. Instances are immutable values whose
 * equality and hash cover all six fields. The type is effectively compared by identity, since the
 * KeyCollectionType classes do not override equals.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCollectionMethod {
    public final String bookDescription;
    public final String cancelDescription;
    public final String descriptions;
    public final KeyCollectionType keyType;
    public final String name;
    public final String note;

    /**
     * Every argument must be non-null. The response mapper replaces missing texts with empty
     * strings before calling this, and any other caller passing null gets an exception here.
     */
    public KeyCollectionMethod(KeyCollectionType keyType, String name, String descriptions, String note, String bookDescription, String cancelDescription) {
        Intrinsics.checkNotNullParameter(keyType, "keyType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(bookDescription, "bookDescription");
        Intrinsics.checkNotNullParameter(cancelDescription, "cancelDescription");
        this.keyType = keyType;
        this.name = name;
        this.descriptions = descriptions;
        this.note = note;
        this.bookDescription = bookDescription;
        this.cancelDescription = cancelDescription;
    }

    public final String getBookDescription() {
        return this.bookDescription;
    }

    public final String getCancelDescription() {
        return this.cancelDescription;
    }

    public final String getDescriptions() {
        return this.descriptions;
    }

    public final KeyCollectionType getKeyType() {
        return this.keyType;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyCollectionMethod)) {
            return false;
        }
        KeyCollectionMethod keyCollectionMethod = (KeyCollectionMethod) other;
        // Intrinsics.areEqual falls back to equals, which for the KeyCollectionType classes is
        // identity, so two methods match only if they hold the same singleton object.
        if (!Intrinsics.areEqual(this.keyType, keyCollectionMethod.keyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, keyCollectionMethod.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, keyCollectionMethod.descriptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, keyCollectionMethod.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookDescription, keyCollectionMethod.bookDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.cancelDescription, keyCollectionMethod.cancelDescription);
    }

    public final String getNote() {
        return this.note;
    }

    public int hashCode() {
        // The keyType contribution is the object's identity hash, as its classes do not override
        // hashCode. This value can therefore differ between runs of the program even when all the
        // texts are the same, and should not be persisted or compared across processes.
        return (((((((((this.keyType.hashCode() * 31) + this.name.hashCode()) * 31) + this.descriptions.hashCode()) * 31) + this.note.hashCode()) * 31) + this.bookDescription.hashCode()) * 31) + this.cancelDescription.hashCode();
    }

    public String toString() {
        return "KeyCollectionMethod(keyType=" + this.keyType + ", name=" + this.name + ", descriptions=" + this.descriptions + ", note=" + this.note + ", bookDescription=" + this.bookDescription + ", cancelDescription=" + this.cancelDescription + ")";
    }
}
