package repository

import com.alromex.net.model.request.property.link_property.AddPropertyRequest
import com.zenneto.citynexus.property.model.PropertyImage
import com.zenneto.citynexus.property.model.PropertyMenu
import com.zenneto.citynexus.property.model.PropertyVideo
import faqmodel.FaqItem
import faqstate.FaqCategory
import kotlinx.coroutines.flow.Flow
import milestone.PaymentMilestone
import model.DocumentGroup
import model.LinkGroup
import model.PropertyDetail
import model.PropertyInfo
import model.Property
import model.PropertyMenuState
import model.OwnerContactInfo
import model.OwnerInfoUpdate
import model.PropertyProfile
import java.io.File

/**
 * The homebuyer's properties: the units the user has linked, the one selected on the Live tab, and
 * the data of the selected unit (menus, details, pictures, videos, documents, links, payment
 * milestones, FAQ).
 */
interface PropertyRepository {
    /** The linked units; emits again when they are fetched or a unit is linked. */
    fun observeProperties(): Flow<List<PropertyInfo>>

    fun getSelectedProperty(): PropertyInfo?

    fun selectProperty(property: PropertyInfo?)

    /** Fetches the linked units; the selection stays when the selected unit is still linked, else the first unit is selected. */
    suspend fun getUserProperties(): List<PropertyInfo>

    /** The developments whose units can be linked. */
    suspend fun getDevelopments(): List<Property>

    /** Checks the details of a unit to link and has a PIN sent by SMS (no confirmLinkageOTP), or links it with the PIN. */
    suspend fun linkProperty(request: AddPropertyRequest)

    /** The shortcut menus of the selected unit as the user arranged them. */
    suspend fun getPropertyMenus(refresh: Boolean): PropertyMenuState

    /** The arrangement of the menus the user saved (empty when none was saved). */
    fun loadMenuState(refresh: Boolean): PropertyMenuState

    fun saveMenus(main: List<PropertyMenu>, others: List<PropertyMenu>)

    suspend fun getPropertyDetails(): PropertyDetail

    suspend fun getImages(refresh: Boolean): List<PropertyImage>

    suspend fun getVideos(refresh: Boolean): List<PropertyVideo>

    suspend fun getPaymentMilestones(): List<PaymentMilestone>

    suspend fun getFaqs(): List<FaqCategory>

    suspend fun getFaqDetail(id: Int): FaqItem?

    /** The document library of the selected unit; emits the groups, then again as the files reach the device. */
    fun documentGroups(): Flow<List<DocumentGroup>>

    suspend fun fetchLinkGroups(): List<LinkGroup>

    /** The selected unit as its owner's profile; null when no unit is selected. */
    val profile: PropertyProfile?

    /** The owner's contact details of the unit and the change-of-contact form's link and size. */
    suspend fun getContactInfo(propertyId: String, unitId: String): OwnerContactInfo

    /** The document at the link in the app's cache; null when it cannot be fetched. */
    suspend fun getDocumentFile(documentId: String): File?

    /** Sends a change of the owner's contact details. */
    suspend fun updateOwnerInfo(update: OwnerInfoUpdate)
}
