/*
 * A mutable record for one voucher: a reference, an int status code, descriptive strings, a
 * selection flag and optional text fields. Three constructors fill different subsets, and any
 * field a constructor does not set stays null. All fields are public, but selected is the only one
 * with a setter. getStatusLabel derives its value from statusCode through StringUtils. equals and
 * hashCode use the same thirteen fields and leave out extra and footer, so two vouchers that
 * differ only in those two fields are equal.
 */
package voucher2;

import db.StringUtils;

import java.util.Objects;

public class VoucherDetail {
    public String amount;
    public String category;
    public String currency;
    public String date;
    public String description;
    public String extra;
    public String footer;
    public String location;
    public String name;
    public String note;
    public String owner;
    public String reference;
    /**
     * Stored as a raw int and turned into a label only when getStatusLabel is called.
     */
    public int statusCode;
    public boolean selected;
    public String type;

    public VoucherDetail(String reference, int statusCode, String name, String date, String amount, String currency, String type, String location, boolean selected, String description, String note, String owner, String category, String extra, String footer) {
        this.reference = reference;
        this.statusCode = statusCode;
        this.name = name;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.location = location;
        this.selected = selected;
        this.description = description;
        this.note = note;
        this.owner = owner;
        this.category = category;
        this.extra = extra;
        this.footer = footer;
    }

    /**
     * Leaves description, note, owner, category, extra and footer null.
     */
    public VoucherDetail(String reference, int statusCode, String name, String date, String amount, String currency, String type, String location, boolean selected) {
        this.reference = reference;
        this.statusCode = statusCode;
        this.name = name;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.location = location;
        this.selected = selected;
    }

    /**
     * Adds description but leaves note, owner, category, extra and footer null.
     */
    public VoucherDetail(String reference, int statusCode, String name, String date, String amount, String currency, String type, String location, boolean selected, String description) {
        this.reference = reference;
        this.statusCode = statusCode;
        this.name = name;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.location = location;
        this.selected = selected;
        this.description = description;
    }


    public String getCurrency() {
        return this.currency;
    }

    public String getFooter() {
        return this.footer;
    }

    /**
     * Computed on every call, so it follows later writes to the public statusCode field.
     */
    public int getStatusLabel() {
        return StringUtils.statusLabelFor(this.statusCode);
    }

    public String getReference() {
        return this.reference;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getNote() {
        return this.note;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDate() {
        return this.date;
    }

    public String getType() {
        return this.type;
    }

    public String getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * selected feeds into equals and hashCode. Toggling it while the voucher is a key in a
     * hash-based set or map changes its hash, and the entry can no longer be found.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test means an instance of a subclass never equals a plain VoucherDetail,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VoucherDetail voucherDetail = (VoucherDetail) o;
        // reference is dereferenced directly, so this instance's reference must be non-null. The
        // other strings go through Objects.equals, which accepts null on either side.
        if (this.statusCode != voucherDetail.statusCode || this.selected != voucherDetail.selected || !this.reference.equals(voucherDetail.reference) || !Objects.equals(this.name, voucherDetail.name) || !Objects.equals(this.date, voucherDetail.date) || !Objects.equals(this.amount, voucherDetail.amount) || !Objects.equals(this.currency, voucherDetail.currency) || !Objects.equals(this.description, voucherDetail.description) || !Objects.equals(this.type, voucherDetail.type) || !Objects.equals(this.location, voucherDetail.location) || !Objects.equals(this.category, voucherDetail.category) || !Objects.equals(this.note, voucherDetail.note) || !Objects.equals(this.owner, voucherDetail.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Holds the same thirteen fields as equals. The order differs, which does not affect
        // consistency. Objects.hash accepts null entries.
        return Objects.hash(new Object[]{this.reference, Integer.valueOf(this.statusCode), this.name, this.date, this.amount, this.currency, this.description, this.type, this.location, Boolean.valueOf(this.selected), this.category, this.note, this.owner});
    }
}
