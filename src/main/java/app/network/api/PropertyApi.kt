package app.network.api

import com.alromex.net.model.request.property.link_property.AddPropertyRequest
import com.alromex.net.model.response.property.ConstructionProgressResponse
import com.alromex.net.model.response.property.HappeningHomeResponse
import com.alromex.net.model.response.property.ImageResponse
import com.alromex.net.model.response.property.PaymentMilestoneResponse
import com.alromex.net.model.response.property.PropertyFAQResponse
import com.alromex.net.model.response.property.PropertyMenuResponse
import com.alromex.net.model.response.property.PropertyResponse
import com.alromex.net.model.response.property.UnitDetailsResponse
import com.alromex.net.model.response.property.UnitResponse
import com.alromex.net.model.response.property.UnitContactInfoResponse
import com.alromex.net.model.response.property.VideoResponse
import com.alromex.net.model.response.property.document.DocumentItemResponse
import com.alromex.net.model.response.property.document.UsefulLinkResponseItem
import model.OwnerInfoUpdate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The homebuyer's property backend: the units the user has linked, and for a unit its menus,
 * details, construction progress, pictures, videos, documents, links, payment milestones and FAQ,
 * and the owner's contact details of a unit with a request to change them.
 */
interface PropertyApi {

    /** The developments whose units can be linked. */
    @GET("api-home/home/api/v2/properties")
    suspend fun getProperties(): Response<List<PropertyResponse>>

    /** The units linked to the signed-in user. */
    @GET("api-home/home/api/v2/properties/units")
    suspend fun getUserUnits(): Response<List<UnitResponse>>

    /**
     * Links a unit to the user. Without confirmLinkageOTP the backend checks the details against
     * its records and sends a PIN by SMS to the mobile number given; with it, the unit is linked
     * when the PIN matches.
     */
    @POST("api-home/home/api/v2/properties/link")
    suspend fun linkProperty(@Body request: AddPropertyRequest): Response<Unit>

    @GET("api-home/home/api/v2/properties/{propertyId}/menus")
    suspend fun getPropertyMenus(@Path("propertyId") propertyId: String): Response<PropertyMenuResponse>

    @GET("api-home/home/api/v2/properties/{propertyId}/units/{unitId}/details")
    suspend fun getUnitDetails(@Path("propertyId") propertyId: String, @Path("unitId") unitId: String): Response<UnitDetailsResponse>

    @GET("api-home/home/api/v2/properties/{propertyId}/construction-progress")
    suspend fun getConstructionProgress(@Path("propertyId") propertyId: String): Response<ConstructionProgressResponse>

    @GET("api-home/home/api/v2/properties/{propertyId}/images")
    suspend fun getImages(@Path("propertyId") propertyId: String): Response<List<ImageResponse>>

    @GET("api-home/home/api/v2/properties/{propertyId}/videos")
    suspend fun getVideos(@Path("propertyId") propertyId: String): Response<List<VideoResponse>>

    @GET("api-home/home/api/v2/properties/{propertyId}/documents")
    suspend fun getDocuments(@Path("propertyId") propertyId: String): Response<List<DocumentItemResponse>>

    @GET("api-home/home/api/v2/properties/{propertyId}/useful-links")
    suspend fun getUsefulLinks(@Path("propertyId") propertyId: String): Response<List<UsefulLinkResponseItem>>

    @GET("api-home/home/api/v2/properties/{propertyId}/units/{unitId}/payment-milestones")
    suspend fun getPaymentMilestones(@Path("propertyId") propertyId: String, @Path("unitId") unitId: String): Response<PaymentMilestoneResponse>

    @GET("api-home/home/api/v2/properties/{propertyId}/happenings")
    suspend fun getHappenings(@Path("propertyId") propertyId: String): Response<List<HappeningHomeResponse>>

    @GET("api-home/home/api/v2/properties/{propertyId}/faqs")
    suspend fun getFaqs(@Path("propertyId") propertyId: String): Response<List<PropertyFAQResponse>>

    /** The owner's contact details the developer holds for the unit, with the change-of-contact form. */
    @GET("api-home/home/api/v2/properties/{propertyId}/units/{unitId}/contact-info")
    suspend fun getContactInfo(@Path("propertyId") propertyId: String, @Path("unitId") unitId: String): Response<UnitContactInfoResponse>

    /** A request to change the owner's contact details. */
    @POST("api-home/home/api/v2/properties/owner-info")
    suspend fun updateOwnerInfo(@Body request: OwnerInfoUpdate): Response<Unit>
}
