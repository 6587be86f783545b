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
import io.reactivex.rxjava3.core.Observable;

/**
 * Results are the BaseResponse envelope without the HTTP Response wrapper, so the status code and
 * headers are not visible to callers.
 */
public interface MeetingRoomBookingApi {

    /**
     * The int id is written into the path as decimal digits. Get, delete and update share this
     * path and differ only in verb.
     */
    @GET("api-meeting/api/v1/meeting-rooms/booking/{id}")
<<<<<<< HEAD
    Observable<BaseResponse<GetBookingByIdResp>> getBookingById(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetBookingByIdResp>> getBookingById(
>>>>>>> main
            @Path("id") int bookingId
    );

    @DELETE("api-meeting/api/v1/meeting-rooms/booking/{id}")
<<<<<<< HEAD
    Observable<BaseResponse<Object>> deleteBooking(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> deleteBooking(
>>>>>>> main
            @Path("id") int bookingId
    );

    @PUT("api-meeting/api/v1/meeting-rooms/booking/{id}")
<<<<<<< HEAD
    Observable<BaseResponse<Object>> updateBooking(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> updateBooking(
>>>>>>> main
            @Path("id") int bookingId,
            @Body RequestBody body
    );

    /**
     * Check-in uses separate first and second PUT endpoints sharing one request type.
     */
    @PUT("api-meeting/api/v1/meeting-rooms/booking/checkIn/second")
<<<<<<< HEAD
    Observable<BaseResponse<Object>> checkInSecond(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> checkInSecond(
>>>>>>> main
            @Body CheckInBookingReq body
    );

    @POST("api-meeting/api/v1/meeting-rooms/booking/app/list")
<<<<<<< HEAD
    Observable<BaseResponse<GetMyBookingsResp>> getMyBookings(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetMyBookingsResp>> getMyBookings(
>>>>>>> main
            @Body RequestBody body
    );

    @PUT("api-meeting/api/v1/meeting-rooms/booking/checkIn/first")
<<<<<<< HEAD
    Observable<BaseResponse<Object>> checkInFirst(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> checkInFirst(
>>>>>>> main
            @Body CheckInBookingReq body
    );

    @POST("api-meeting/api/v1/meeting-rooms/booking/list")
<<<<<<< HEAD
    Observable<BaseResponse<GetBookingsResp>> getBookings(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<GetBookingsResp>> getBookings(
>>>>>>> main
            @Body RequestBody body
    );

    @POST("api-meeting/api/v1/meeting-rooms/booking")
<<<<<<< HEAD
    Observable<BaseResponse<Object>> createBooking(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> createBooking(
>>>>>>> main
            @Body RequestBody body
    );
}
