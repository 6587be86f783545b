/*
 * Holds one set of contact details as five final, non-null strings, with value-based equality,
 * hashing and a readable text form. The constructor rejects any null field, so every getter
 * returns a non-null value and hashCode can call each field's hashCode without a null test. equals
 * and hashCode use the same five fields, so equal objects get equal hashes.
 */
package customercare;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareContactInfo {
    public final String contactNo;
    public final String email;
    public final String id;
    public final String name;
    public final String title;

    /**
     * Throws before any assignment if an argument is null, so a partly filled object is never
     * produced. The checks run in parameter order, so the first null argument is the one reported.
     */
    public CustomerCareContactInfo(String contactNo, String email, String id, String name, String title) {
        Intrinsics.checkNotNullParameter(contactNo, "contactNo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        this.contactNo = contactNo;
        this.email = email;
        this.id = id;
        this.name = name;
        this.title = title;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        // A reference match returns true at once; the instanceof test then rejects null and every
        // other type.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareContactInfo)) {
            return false;
        }
        CustomerCareContactInfo customerCareContactInfo = (CustomerCareContactInfo) o;
        if (!Intrinsics.areEqual(this.contactNo, customerCareContactInfo.contactNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerCareContactInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, customerCareContactInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, customerCareContactInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, customerCareContactInfo.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes with multiplier 31 in field order, wrapping on int overflow. For
        // example, if contactNo hashes to 1 and the others to 0, the result is 31^4 = 923521.
        return (((((((this.contactNo.hashCode() * 31) + this.email.hashCode()) * 31) + this.id.hashCode()) * 31) + this.name.hashCode()) * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerCareContactInfo(contactNo=" + this.contactNo + ", email=" + this.email + ", id=" + this.id + ", name=" + this.name + ", title=" + this.title + ")";
    }
}
