/*
 * Declares the Retrofit endpoints for listing collection methods, time slots and booking dates,
 * and for submitting, checking and cancelling appointments on a property. Every method is a Kotlin
 * suspend function seen from Java. The trailing Continuation marks it as suspend, and the Object
 * return is either the result or the coroutine-suspended marker. The Response wrapper means HTTP
 * error codes come back as a value instead of being thrown.
 */
package app.network.api;

import com.alromex.net.model.request.property.collection.CancelAppointReq;
import com.alromex.net.model.request.property.collection.SubmitAppointReq;
import com.alromex.net.model.response.MessageWrapperResp;
import com.alromex.net.model.response.property.collection.AppointmentBookingDateResp;
import com.alromex.net.model.response.property.collection.AppointmentBookingTimeSlotResp;
import com.alromex.net.model.response.property.collection.AppointmentCourierTimeSlotResp;
import com.alromex.net.model.response.property.collection.AppointmentStatusResponse;
import com.alromex.net.model.response.property.collection.KeyCollectionMethodResp;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface AppointmentApi {
    /**
     * Looks methods up by a path segment and returns a list, whereas getKeyCollectionMethod takes
     * query values and returns a single method. Retrofit throws if the path value is null.
     */
    @GET("api-home/home/api/v2/appointments/key-collection-method/properties/{propertiesId}")
    Object getKeyCollectionMethods(@Path("propertiesId") String puropertiesId, Continuation<? super Response<List<KeyCollectionMethodResp>>> continuation);

    /**
     * unitId is marked encoded, so the caller must pass it already URL-encoded; characters such as
     * spaces or ampersands are not escaped here. Null string queries are dropped from the URL.
     */
    @GET("api-home/home/api/v2/appointments/time-slot")
    Object getTimeSlots(
            @Query("propertyId") String propertyId,
            @Query(value = "unitId", encoded = true) String unitId,
            @Query("collectionType") String collectionType,
            @Query("walkthroughType") String walkthroughType,
            @Query("timeSlotDate") String timeSlotDate,
            Continuation<? super Response<List<AppointmentBookingTimeSlotResp>>> continuation
    );

    /**
     * month and year are primitive ints and are always sent. The string filters, including the
     * encoded unitId, are omitted when null.
     */
    @GET("api-home/home/api/v2/appointments/booking-date")
    Object getBookingDates(
            @Query("propertyId") String propertyId,
            @Query(value = "unitId", encoded = true) String unitId,
            @Query("month") int month,
            @Query("year") int year,
            @Query("collectionType") String collectionType,
            @Query("walkthroughType") String walkthroughType,
            @Query("courierOrOnsiteDate") String courierOrOnsiteDate,
            Continuation<? super Response<List<AppointmentBookingDateResp>>> continuation
    );

    /**
     * Status is looked up by property and unit only. unitId is inserted into the URL without
     * further encoding.
     */
    @GET("api-home/home/api/v2/appointments/status")
    Object getAppointmentStatus(
            @Query("propertyId") String propertyId,
            @Query(value = "unitId", encoded = true) String unitId,
            Continuation<? super Response<AppointmentStatusResponse>> continuation
    );

    @GET("api-home/home/api/v2/appointments/key-collection-method")
    Object getKeyCollectionMethod(
            @Query("propertyId") String propertyId,
            @Query("collectionType") String collectionType,
            @Query("walkthroughType") String walkthroughType,
            Continuation<? super Response<KeyCollectionMethodResp>> continuation
    );

    /**
     * The request object is serialised by the configured converter. Submit and cancel both reply
     * with the same message wrapper type.
     */
    @POST("api-home/home/api/v2/appointments/submit")
    Object submitAppointment(
            @Body SubmitAppointReq request,
            Continuation<? super Response<MessageWrapperResp>> continuation
    );

    /**
     * The courier variant drops the collection and walkthrough filters and returns one response
     * object rather than a list.
     */
    @GET("api-home/home/api/v2/appointments/time-slot/courier")
    Object getCourierTimeSlots(
            @Query("propertyId") String propertyId,
            @Query(value = "unitId", encoded = true) String unitId,
            @Query("timeSlotDate") String timeSlotDate,
            Continuation<? super Response<AppointmentCourierTimeSlotResp>> continuation
    );

    @POST("api-home/home/api/v2/appointments/cancel")
    Object cancelAppointment(
            @Body CancelAppointReq request,
            Continuation<? super Response<MessageWrapperResp>> continuation
    );
}
