/*
 * Describes one building: its identifiers, name, an access flag and the companies within it, held
 * as an immutable value. Equality and hashing cover all five fields, so two buildings with the
 * same id but different company lists are unequal.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 楼盘对象
 */
@StabilityInferred(parameters = 0)
public final class BuildingInfo {
	public final String id;
	public final String locationId;
	public final String name;
	public final List<CompanyInfo> companies;
	/**
	 * Has no getter; callers read the public field directly.
	 */
	public final boolean access;

	/**
	 * Parameter order differs from field declaration order: locationId comes after name, and
	 * access comes before companies.
	 */
	public BuildingInfo(String id, String name, String locationId, boolean access, List<CompanyInfo> companies) {
		super();
		this.id = id;
		this.name = name;
		this.locationId = locationId;
		this.access = access;
		this.companies = companies;
	}

	public final List<CompanyInfo> getCompanies() {
		return companies;
	}

	public final String getId() {
		return id;
	}

	public final String getLocationId() {
		return locationId;
	}

	public final String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BuildingInfo)) {
			return false;
		} else {
			BuildingInfo that = (BuildingInfo)other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
				return false;
			} else if (this.access != that.access) {
				return false;
			} else {
				return Intrinsics.areEqual(this.companies, that.companies);
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds fields in the order id, name, locationId, access, companies, multiplying by 31
		// between each; the string fields and the list must be non-null here.
		int result = this.id.hashCode();
		result = result * 31 + this.name.hashCode();
		result = result * 31 + this.locationId.hashCode();
		boolean access = this.access;
		byte falseBit = 0;
		byte accessBit;
		if (access) {
			accessBit = 1;
		} else {
			accessBit = falseBit;
		}
		// The flag contributes 1 or 0, so two buildings differing only in access differ in hash by
		// 31 before the companies term is added.
		result = (result * 31 + accessBit) * 31;
		return result + this.companies.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Building(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", locationId=");
		builder.append(this.locationId);
		builder.append(", access=");
		builder.append(this.access);
		builder.append(", companies=");
		builder.append(this.companies);
		builder.append(')');
		return builder.toString();
	}
}
