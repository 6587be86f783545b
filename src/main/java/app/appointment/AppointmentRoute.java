/*
 * Singleton RoutePaths for the appointment screens: getHomeRoute returns the ROUTE constant and
 * getVideoListRoute returns the DESTINATION constant, the same for every instance.
 */
package app.appointment;

import app.navigation.RoutePaths;

public final class AppointmentRoute implements RoutePaths {
    public static final AppointmentRoute INSTANCE = new AppointmentRoute();
    public static final String ROUTE = "appointment_route";
    public static final String DESTINATION = "appointment_destination";

    @Override
    public String getVideoListRoute() { return DESTINATION; }

    @Override
    public String getHomeRoute() { return ROUTE; }
}
