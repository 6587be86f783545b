package network;

import app.network.api.MeetingRoomBookingApi;
import app.network.api.NotificationApi;
import app.network.api.VisitorApi;

/**
 * The notification gateway API, built by {@link RetrofitClient}.
 */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static NotificationApi getNotificationApi() {
        return RetrofitClient.create(NotificationApi.class);
    }

    public static MeetingRoomBookingApi getMeetingRoomBookingApi() {
        return RetrofitClient.create(MeetingRoomBookingApi.class);
    }

    public static VisitorApi getVisitorApi() {
        return RetrofitClient.create(VisitorApi.class);
    }
}
