package network;

import app.network.api.MeetingRoomBookingApi;
import app.network.api.NotificationApi;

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
}
