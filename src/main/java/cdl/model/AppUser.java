/*
 * Pairs one user's UserInfo with the list of BuildingInfo entries attached to it, as an immutable
 * value whose equality, hash and text form all derive from just those two fields.
 */
package cdl.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppUser {
	public final UserInfo user;
	public final List<BuildingInfo> buildings;

	public AppUser(UserInfo user, List<BuildingInfo> buildings) {
		super();
		this.user = user;
		this.buildings = buildings;
	}

	public final List<BuildingInfo> getBuildings() {
		return buildings;
	}

	public final UserInfo getUser() {
		return user;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AppUser)) {
			return false;
		} else {
			AppUser that = (AppUser)other;
			if (!Intrinsics.areEqual(this.user, that.user)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.buildings, that.buildings);
			}
		}
	}

	@Override
	public int hashCode() {
		// Requires both fields non-null; for a user hash of 2 and a buildings hash of 5 the result
		// is 2*31+5 = 67, and larger values wrap on int overflow.
		int result = this.user.hashCode();
		return result * 31 + this.buildings.hashCode();
	}

	@Override
	public String toString() {
		UserInfo user = this.user;
		List buildings = this.buildings;
		StringBuilder builder = new StringBuilder();
		builder.append("CdlUser(user=");
		builder.append(user);
		builder.append(", buildings=");
		builder.append(buildings);
		builder.append(')');
		return builder.toString();
	}
}
