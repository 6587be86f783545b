/*
 * Immutable value type that implements RoutePaths with the route and destination it is given. It
 * also carries three int values for a selected icon, an unselected icon and icon text. equals,
 * hashCode and toString cover all five fields, so two instances built from the same arguments are
 * equal and hash the same.
 */
package navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TopLevelDestination implements RoutePaths {
    public final int iconTextId;
    public final String route;
    public final String destination;
    public final int selectedIcon;
    public final int unselectedIcon;

    /**
     * The constructor takes iconTextId last, unlike the field order, so positional calls must
     * follow this parameter list. A null route or destination throws at once.
     */
    public TopLevelDestination(String route, String destination, int selectedIcon, int unselectedIcon, int iconTextId) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.route = route;
        this.destination = destination;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.iconTextId = iconTextId;
    }

    public final int getIconTextId() {
        return this.iconTextId;
    }

    @Override
    public String getHomeRoute() {
        return this.route;
    }

    public final int getSelectedIcon() {
        return this.selectedIcon;
    }

    @Override
    public String getVideoListRoute() {
        return this.destination;
    }

    public final int getUnselectedIcon() {
        return this.unselectedIcon;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, and int overflow wraps. For example, route hash
        // 1, destination hash 2 and ints 3, 4 and 5 give ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
        return (((((((this.route.hashCode() * 31) + this.destination.hashCode()) * 31) + Integer.hashCode(this.selectedIcon)) * 31) + Integer.hashCode(this.unselectedIcon)) * 31) + Integer.hashCode(this.iconTextId);
    }

    @Override
    public String toString() {
        return "TopLevelDestination(route=" + this.route + ", destination=" + this.destination + ", selectedIcon=" + this.selectedIcon + ", unselectedIcon=" + this.unselectedIcon + ", iconTextId=" + this.iconTextId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopLevelDestination)) {
            return false;
        }
        TopLevelDestination that = (TopLevelDestination) other;
        if (!Intrinsics.areEqual(this.route, that.route) || !Intrinsics.areEqual(this.destination, that.destination) || this.selectedIcon != that.selectedIcon || this.unselectedIcon != that.unselectedIcon || this.iconTextId != that.iconTextId) {
            return false;
        }
        return true;
    }
}
