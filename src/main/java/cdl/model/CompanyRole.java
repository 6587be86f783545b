/*
 * Represents a role a user holds in a company, with an id, name, type, default flag and the list
 * of RoleName modules attached to it, as an immutable value compared field by field.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.company.model.RoleName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CompanyRole {
	public final String id;
	public final String name;
	public final String type;
	public final boolean isDefault;
	public final List<RoleName> modules;

	public CompanyRole(String id, String name, String type, boolean isDefault, List<? extends RoleName> modules) {
		super();
		this.id = id;
		this.name = name;
		this.type = type;
		this.isDefault = isDefault;
		// Unchecked cast from the wildcard type; the caller's list object itself is stored, so
		// later changes to it show through here.
		this.modules = (List<RoleName>) modules;
	}

	public final List<RoleName> getModules() {
		return modules;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CompanyRole)) {
			return false;
		} else {
			CompanyRole that = (CompanyRole)other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, that.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.type, that.type)) {
				return false;
			} else if (this.isDefault != that.isDefault) {
				return false;
			} else {
				return Intrinsics.areEqual(this.modules, that.modules);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = this.id.hashCode();
		// id and name are folded first; the extra multiply by 31 readies the sum for type.
		result = (result * 31 + this.name.hashCode()) * 31;
		result += this.type.hashCode();
		boolean isDefault = this.isDefault;
		byte falseBit = 0;
		byte defaultBit;
		if (isDefault) {
			defaultBit = 1;
		} else {
			defaultBit = falseBit;
		}

		// isDefault adds 1 or 0 before the final multiply, then the modules hash is added; with
		// all other parts equal, a default role hashes 31 higher than a non-default one.
		result = (result * 31 + defaultBit) * 31;
		return result + this.modules.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompanyRole(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", type=");
		builder.append(this.type);
		builder.append(", isDefault=");
		builder.append(this.isDefault);
		builder.append(", modules=");
		builder.append(this.modules);
		builder.append(')');
		return builder.toString();
	}
}
