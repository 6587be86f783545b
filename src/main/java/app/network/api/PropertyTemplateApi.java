/*
 * Declares Retrofit suspend endpoints for a property announcement, the property's templates and
 * template data, and saving that data. Each method takes a trailing Continuation, so Kotlin
 * callers see them as suspend functions returning a Response.
 */
package app.network.api;

import com.alromex.net.model.request.property.announcement.AnnouncementNotificationResponse;
import com.alromex.net.model.request.property.property_template.PropertyTemplateReq;
import com.alromex.net.model.response.template.PropertyTemplateDataResponse;
import com.alromex.net.model.response.template.PropertyTemplateResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface PropertyTemplateApi {

    @GET("api-home/home/api/v2/announcements/{id}")
    Object getAnnouncement(@Path("id") String id, Continuation<? super Response<AnnouncementNotificationResponse>> continuation);

    @GET("api-home/home/api/v2/templates/type/{type}/properties/{propertyId}")
    Object getPropertyTemplates(@Path("type") String type, @Path("propertyId") String propertyId, Continuation<? super Response<List<PropertyTemplateResponse>>> continuation);

    /**
     * Differs from getPropertyTemplates only by the data segment in the path and the element type
     * returned.
     */
    @GET("api-home/home/api/v2/templates/data/type/{type}/properties/{propertyId}")
    Object getPropertyTemplateData(@Path("type") String type, @Path("propertyId") String propertyId, Continuation<? super Response<List<PropertyTemplateDataResponse>>> continuation);

    /**
     * Returns Unit instead of a Response, so Retrofit discards the body and throws HttpException
     * from the suspended call when the status is not 2xx.
     */
    @POST("api-home/home/api/v2/templates/data/save")
    Object savePropertyTemplateData(@Body PropertyTemplateReq req, Continuation<? super Unit> continuation);

}
