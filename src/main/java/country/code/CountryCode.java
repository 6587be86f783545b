/*
 * Holds one country code entry as public, mutable code, label and selected fields, with equals,
 * hashCode and toString covering all three.
 */
package country.code;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CountryCode {
   public String code;
   public String label;
   public boolean selected;

   public final String getLabel() {
      return this.label;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CountryCode)) {
         return false;
      }

      CountryCode that = (CountryCode) other;

      if (!Intrinsics.areEqual(this.code, that.code)) return false;
      if (!Intrinsics.areEqual(this.label, that.label)) return false;
      return this.selected == that.selected;
   }

   @Override
   public int hashCode() {
      // Unlike equals, which accepts nulls through Intrinsics.areEqual, this dereferences code and
      // label, so both must be non-null. Code "a", label "b" and selected true give
      // (97*31+98)*31+1 = 96256.
      return (((this.code.hashCode() * 31) + this.label.hashCode()) * 31) +
              (this.selected ? 1 : 0);
   }

   @Override
   public String toString() {
      return "CountryCode(code=" + this.code + ", label=" + this.label + ", selected=" + this.selected + ")";
   }
}
