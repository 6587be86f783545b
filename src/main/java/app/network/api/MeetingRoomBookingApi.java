/*
 * Declares the Retrofit endpoints for meeting-room bookings: fetch, list, create, update, delete
 * and two check-in steps. Each method returns an RxJava Observable of the parsed BaseResponse
 * directly, without a Retrofit Response wrapper. As a result, any non-2xx status is delivered
 * through onError as an HttpException rather than as a value.
 */
package app.network.api;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.model.request.booking.CheckInBookingReq;
import com.alromex.net.model.response.booking.GetBookingByIdResp;
import com.alromex.net.model.response.booking.GetBookingsResp;
import com.alromex.net.model.response.booking.GetMyBookingsResp;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MeetingRoomBookingApi {

    /**
     * The booking id is an int path segment, so it is always present in the URL.
     */
    @GET("api-meeting/api/v1/meeting-rooms/booking/{id}")
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetBookingByIdResp>> getBookingById(
            @Path("id") int bookingId
    );

    @DELETE("api-meeting/api/v1/meeting-rooms/booking/{id}")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> deleteBooking(
            @Path("id") int bookingId
    );

    @PUT("api-meeting/api/v1/meeting-rooms/booking/{id}")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> updateBooking(
            @Path("id") int bookingId,
            @Body RequestBody body
    );

    /**
     * Both check-in steps send the same request type, to separate first and second paths.
     */
    @PUT("api-meeting/api/v1/meeting-rooms/booking/checkIn/second")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> checkInSecond(
            @Body CheckInBookingReq body
    );

    /**
     * Lists through the app/list path, while getBookings posts to list; both take a caller-built
     * body.
     */
    @POST("api-meeting/api/v1/meeting-rooms/booking/app/list")
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetMyBookingsResp>> getMyBookings(
            @Body RequestBody body
    );

    @PUT("api-meeting/api/v1/meeting-rooms/booking/checkIn/first")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> checkInFirst(
            @Body CheckInBookingReq body
    );

    @POST("api-meeting/api/v1/meeting-rooms/booking/list")
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetBookingsResp>> getBookings(
            @Body RequestBody body
    );

    @POST("api-meeting/api/v1/meeting-rooms/booking")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> createBooking(
            @Body RequestBody body
    );
}
