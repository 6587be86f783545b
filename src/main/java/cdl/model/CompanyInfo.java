/*
 * Holds one company's link to a building and to the current user: identifiers, lease number,
 * default floor, two access flags, the user's status in the company and the roles granted there.
 * Every field is final, and equals, hashCode and toString each walk the same ten fields in
 * declaration order.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CompanyInfo {
	public final String id;
	public final String name;
	public final String crmCompanyId;
	public final String leaseNumber;
	public final String buildingId;
	/**
	 * Plain int, compared with != in equals and added directly into the hash.
	 */
	public final int defaultFloor;
	public final boolean virtualAccessCard;
	public final boolean buildingAccess;
	/**
	 * Compared by reference with != in equals rather than through areEqual, and must be non-null
	 * for hashCode.
	 */
	public final CompanyUserStatus status;
	/**
	 * Roles are compared as a whole list, so the same roles in a different order make two
	 * CompanyInfo values unequal.
	 */
	public final List<CompanyRole> roles;

	/**
	 * Arguments are stored as given, with no null or range checks; the roles list reference itself
	 * is kept.
	 */
	public CompanyInfo(String id, String name, String crmCompanyId, String leaseNumber, String buildingId, int defaultFloor, boolean virtualAccessCard, boolean buildingAccess, CompanyUserStatus status, List<CompanyRole> roles) {
		super();
		this.id = id;
		this.name = name;
		this.crmCompanyId = crmCompanyId;
		this.leaseNumber = leaseNumber;
		this.buildingId = buildingId;
		this.defaultFloor = defaultFloor;
		this.virtualAccessCard = virtualAccessCard;
		this.buildingAccess = buildingAccess;
		this.status = status;
		this.roles = roles;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final List<CompanyRole> getRoles() {
		return roles;
	}

	public final CompanyUserStatus getStatus() {
		return status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CompanyInfo)) {
			return false;
		} else {
			CompanyInfo that = (CompanyInfo)other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.crmCompanyId, that.crmCompanyId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.leaseNumber, that.leaseNumber)) {
				return false;
			} else if (!Intrinsics.areEqual(this.buildingId, that.buildingId)) {
				return false;
			} else if (this.defaultFloor != that.defaultFloor) {
				return false;
			} else if (this.virtualAccessCard != that.virtualAccessCard) {
				return false;
			} else if (this.buildingAccess != that.buildingAccess) {
				return false;
			} else if (this.status != that.status) {
				return false;
			} else {
				return Intrinsics.areEqual(this.roles, that.roles);
			}
		}
	}

	@Override
	public int hashCode() {
		// zero serves as the false value for both boolean bits.
		byte zero = 0;
		int result = this.id.hashCode();
		result = result * 31 + this.name.hashCode();
		result = result * 31 + this.crmCompanyId.hashCode();
		result = result * 31 + this.leaseNumber.hashCode();
		result = result * 31 + this.buildingId.hashCode();
		// defaultFloor enters the hash unchanged, so floor 3 versus floor 4 alone shifts this
		// partial value by 31.
		int partial = (result * 31 + this.defaultFloor) * 31;
		boolean flag = this.virtualAccessCard;
		byte virtualBit;
		if (flag) {
			virtualBit = 1;
		} else {
			virtualBit = zero;
		}

		result = (partial + virtualBit) * 31;
		flag = this.buildingAccess;
		// partial is reused here as the bit for buildingAccess, starting at 0 and set to 1 when
		// the flag holds.
		partial = zero;
		if (flag) {
			partial = 1;
		}

		result = (result + partial) * 31;
		// status.hashCode() is called directly, so a null status throws NullPointerException here.
		result += this.status.hashCode();
		return result * 31 + this.roles.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Company(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", crmCompanyId=");
		builder.append(this.crmCompanyId);
		builder.append(", leaseNumber=");
		builder.append(this.leaseNumber);
		builder.append(", buildingId=");
		builder.append(this.buildingId);
		builder.append(", defaultFloor=");
		builder.append(this.defaultFloor);
		builder.append(", virtualAccessCard=");
		builder.append(this.virtualAccessCard);
		builder.append(", buildingAccess=");
		builder.append(this.buildingAccess);
		builder.append(", status=");
		builder.append(this.status);
		builder.append(", roles=");
		builder.append(this.roles);
		builder.append(')');
		return builder.toString();
	}
}
