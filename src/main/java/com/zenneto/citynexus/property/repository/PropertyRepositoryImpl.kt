package com.zenneto.citynexus.property.repository

import android.content.Context
import app.network.api.PropertyApi
import com.alromex.net.model.request.property.link_property.AddPropertyRequest
import com.alromex.net.model.response.property.UnitResponse
import com.zenneto.citynexus.property.model.PropertyImage
import com.zenneto.citynexus.property.model.PropertyMenu
import com.zenneto.citynexus.property.model.PropertyVideo
import com.zenneto.citynexus.util.result.unwrap
import app.happening.HappeningItem
import com.zenneto.citynexus.happening.model.HappeningType
import com.zenneto.citynexus.happening.model.TemplateType
import com.zenneto.citynexus.happening.model.WorkOrPersonal
import faqmodel.FaqItem
import happeningmodel.HappeningsData
import faqstate.FaqCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import milestone.MilestoneBreakdown
import milestone.PaymentMilestone
import model.AttachmentInfo
import model.DocumentGroup
import model.FloorArea
import model.LinkGroup
import model.LinkItem
import model.PropertyDetail
import model.PropertyDocument
import model.PropertyInfo
import model.Property
import model.PropertyMenuState
import model.OwnerContactInfo
import model.OwnerInfoUpdate
import model.PropertyProfile
import network.RetrofitClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import repository.PropertyHappeningRepository
import repository.PropertyRepository
import repository.ShortcutDataSource
import java.io.File
import java.io.IOException

/**
 * The property repository over the property backend (PropertyApi). It holds the linked units and
 * the selected one in memory, keeps the menus, pictures, videos and FAQ of the selected unit until
 * a refresh asks for them again, and fetches documents and floor plans into the app's cache.
 */
class PropertyRepositoryImpl(
    private val context: Context,
    private val api: PropertyApi,
    private val shortcuts: ShortcutDataSource,
) : PropertyRepository, PropertyHappeningRepository {

    /** Replays the last list; emits again on a selection so observers read the new one. */
    private val properties = MutableSharedFlow<List<PropertyInfo>>(replay = 1)
    private var linked: List<PropertyInfo> = emptyList()
    private var units: List<UnitResponse> = emptyList()
    private var selected: PropertyInfo? = null

    private var menus: Pair<String, List<PropertyMenu>>? = null
    private var images: Pair<String, List<PropertyImage>>? = null
    private var videos: Pair<String, List<PropertyVideo>>? = null
    private var faqs: Pair<String, List<FaqCategory>>? = null

    override fun observeProperties(): Flow<List<PropertyInfo>> = properties.asSharedFlow()

    override fun getSelectedProperty(): PropertyInfo? = selected

    override fun selectProperty(property: PropertyInfo?) {
        selected = property
        properties.tryEmit(linked)
    }

    override suspend fun getUserProperties(): List<PropertyInfo> {
        val responses = api.getUserUnits().unwrap()
        val units = responses.map(::toPropertyInfo)
        val current = selected
        selected = units.firstOrNull { it.propertyId == current?.propertyId && it.unitId == current.unitId }
            ?: units.firstOrNull()
        linked = units
        this.units = responses
        properties.tryEmit(units)
        return units
    }

    override val profile: PropertyProfile?
        get() {
            val property = selected ?: return null
            val unit = units.firstOrNull { it.propertyId == property.propertyId && it.unitId == property.unitId }
            return PropertyProfile(
                property.propertyId, property.name, property.unitId, unit?.clientId, unit?.personnelId,
            )
        }

    override suspend fun getContactInfo(propertyId: String, unitId: String): OwnerContactInfo {
        val info = api.getContactInfo(propertyId, unitId).unwrap()
        return OwnerContactInfo(
            mobileCode = info.mobileNumberCountryCode.orEmpty(),
            mobileNo = info.mobileNumber.orEmpty(),
            mail = info.email1.orEmpty(),
            address = info.address.orEmpty(),
            pdfSize = info.contactChangePdfSize.orEmpty(),
            documentId = info.contactChangePdfLink.orEmpty(),
        )
    }

    override suspend fun getDocumentFile(documentId: String): File? =
        if (documentId.isEmpty()) null else download(documentId, "documents", documentId.substringAfterLast('/'))

    override suspend fun updateOwnerInfo(update: OwnerInfoUpdate) {
        api.updateOwnerInfo(update).unwrap()
    }

    override suspend fun getDevelopments(): List<Property> =
        api.getProperties().unwrap().map { Property(it.propertyId, it.propertyName.orEmpty()) }

    override suspend fun linkProperty(request: AddPropertyRequest) {
        api.linkProperty(request).unwrap()
    }

    override suspend fun getPropertyMenus(refresh: Boolean): PropertyMenuState {
        val property = requireSelected()
        val cached = menus
        val available = if (!refresh && cached != null && cached.first == property.propertyId) {
            cached.second
        } else {
            api.getPropertyMenus(property.propertyId).unwrap().menus.orEmpty()
                .filter { it.isEnable != false }
                .mapNotNull { PropertyMenu.findById(it.menuId) }
                .also { menus = property.propertyId to it }
        }
        return arrange(available)
    }

    override fun loadMenuState(refresh: Boolean): PropertyMenuState {
        val available = menus?.takeIf { it.first == selected?.propertyId }?.second ?: return shortcuts.loadArrangements()
        return arrange(available)
    }

    override fun saveMenus(main: List<PropertyMenu>, others: List<PropertyMenu>) {
        shortcuts.setArrangements(main, others)
    }

    /** The menus the backend offers, in the user's arrangement, or the first seven on the home when none was saved. */
    private fun arrange(available: List<PropertyMenu>): PropertyMenuState {
        val saved = shortcuts.loadArrangements()
        if (!saved.isCustomized) {
            return PropertyMenuState(available.take(MAIN_MENUS), available.drop(MAIN_MENUS), false)
        }
        val main = saved.mainMenus.filter { it in available }
        return PropertyMenuState(main, available.filter { it !in main }, true)
    }

    override suspend fun getPropertyDetails(): PropertyDetail {
        val property = requireSelected()
        val unit = api.getUnitDetails(property.propertyId, property.unitId).unwrap()
        val progress = api.getConstructionProgress(property.propertyId).unwrap()
        val floorPlans = unit.floorPlans.orEmpty().mapIndexed { index, plan ->
            val url = plan.filePath.orEmpty()
            PropertyDocument(
                title = plan.toolTip ?: plan.propertyName.orEmpty(),
                url = url,
                file = if (url.isEmpty()) null else download(url, "floorplans", "${property.unitId}-$index.pdf"),
            )
        }
        return PropertyDetail(
            id = property.unitId,
            constructionStatus = progress.asOf?.let { "As of $it" }.orEmpty(),
            percent = progress.estimatedOverall.orEmpty(),
            completionDate = progress.estimatedDate.orEmpty(),
            unitType = unit.unitType.orEmpty(),
            shareValue = unit.shareValue,
            floorArea = FloorArea(unit.floorAreaSqm, unit.floorAreaSqft),
            documents = floorPlans,
        )
    }

    override suspend fun getImages(refresh: Boolean): List<PropertyImage> {
        val property = requireSelected()
        images?.takeIf { !refresh && it.first == property.propertyId }?.let { return it.second }
        return api.getImages(property.propertyId).unwrap().mapIndexed { index, image ->
            PropertyImage(id = image.fieldName ?: index.toString(), url = image.imagePath.orEmpty())
        }.also { images = property.propertyId to it }
    }

    override suspend fun getVideos(refresh: Boolean): List<PropertyVideo> {
        val property = requireSelected()
        videos?.takeIf { !refresh && it.first == property.propertyId }?.let { return it.second }
        return api.getVideos(property.propertyId).unwrap().mapIndexed { index, video ->
            PropertyVideo(
                id = video.id ?: index.toString(),
                title = video.title.orEmpty(),
                description = video.description,
                date = video.releaseDate.orEmpty(),
                type = video.type.orEmpty(),
                duration = "",
                url = video.videoLink.orEmpty(),
                thumbnailUrl = video.sampleImageLink.orEmpty(),
            )
        }.also { videos = property.propertyId to it }
    }

    override suspend fun getPaymentMilestones(): List<PaymentMilestone> {
        val property = requireSelected()
        val response = api.getPaymentMilestones(property.propertyId, property.unitId).unwrap()
        return listOf(
            PaymentMilestone(
                dateOfSale = response.dateOfSale.orEmpty(),
                dateOfOption = response.dateOfOption.orEmpty(),
                purchasePrice = response.purchasePrice ?: 0.0,
                percentageBilled = response.percentageBilled?.toDouble() ?: 0.0,
                outstanding = response.totalUnbilledAmount ?: 0.0,
                breakdowns = response.billingMilestones.orEmpty().map {
                    MilestoneBreakdown(
                        title = it.billingSchedule.orEmpty(),
                        percentage = it.percentage?.toDouble() ?: 0.0,
                        amount = it.amount ?: 0.0,
                        status = it.billed.orEmpty(),
                    )
                },
            )
        )
    }

    override suspend fun getHappenings(propertyId: String): HappeningsData {
        val items = api.getHappenings(propertyId).unwrap().map {
            HappeningItem(
                it.id.orEmpty(), it.title.orEmpty(), it.imageUrl.orEmpty(), it.description.orEmpty(), it.start.orEmpty(),
                it.location.orEmpty(), emptyList(), "", WorkOrPersonal.PERSONAL, TemplateType.IMAGE, HappeningType.HOME, false,
            )
        }
        return HappeningsData(upcomingHappenings = items, blockedHappenings = emptyList())
    }

    override suspend fun getFaqs(): List<FaqCategory> {
        val property = requireSelected()
        return api.getFaqs(property.propertyId).unwrap()
            .sortedBy { it.order ?: Int.MAX_VALUE }
            .map { category ->
                FaqCategory(
                    title = category.displayName.orEmpty(),
                    items = category.questionList.orEmpty()
                        .sortedBy { it.order ?: Int.MAX_VALUE }
                        .map { FaqItem(it.id, it.question.orEmpty(), it.answer.orEmpty()) },
                )
            }
            .also { faqs = property.propertyId to it }
    }

    override suspend fun getFaqDetail(id: Int): FaqItem? {
        val property = requireSelected()
        val categories = faqs?.takeIf { it.first == property.propertyId }?.second ?: getFaqs()
        return categories.flatMap { it.items }.firstOrNull { it.id == id }
    }

    override fun documentGroups(): Flow<List<DocumentGroup>> = flow {
        val property = requireSelected()
        val groups = api.getDocuments(property.propertyId).unwrap()
            .flatMap { it.documents.orEmpty().filterNotNull() }
            .sortedBy { it.orderNo ?: Int.MAX_VALUE }
            .map { document ->
                DocumentGroup(
                    name = document.category.orEmpty(),
                    attachments = document.files.orEmpty().mapIndexed { index, file ->
                        AttachmentInfo(
                            id = file.itemNo ?: index,
                            name = file.title.orEmpty(),
                            url = file.url.orEmpty(),
                            size = file.fileSize.orEmpty(),
                            file = null,
                        )
                    },
                )
            }
        emit(groups)
        emit(groups.map { group ->
            group.copy(attachments = group.attachments.map { attachment ->
                attachment.copy(
                    file = if (attachment.url.isEmpty()) null
                    else download(attachment.url, "documents", "${property.propertyId}-${group.name.hashCode()}-${attachment.id}.pdf")
                )
            })
        })
    }

    override suspend fun fetchLinkGroups(): List<LinkGroup> {
        val property = requireSelected()
        return api.getUsefulLinks(property.propertyId).unwrap()
            .sortedBy { it.orderNo ?: Int.MAX_VALUE }
            .map { group ->
                LinkGroup(
                    name = group.category.orEmpty(),
                    links = group.links.orEmpty().filterNotNull().mapIndexed { index, link ->
                        LinkItem(id = link.itemNo ?: index, name = link.title.orEmpty(), url = link.url.orEmpty())
                    },
                )
            }
    }

    private fun requireSelected(): PropertyInfo =
        selected ?: throw IllegalStateException("No property is selected")

    private fun toPropertyInfo(unit: UnitResponse) =
        PropertyInfo(unit.propertyId, unit.propertyName, unit.unitId, unit.unitNo, unit.unitBlock)

    /**
     * The file at the url (relative to the backend's root, or absolute) in the app's cache, fetched
     * unless it is there; null when it cannot be fetched.
     */
    private suspend fun download(url: String, folder: String, name: String): File? = withContext(Dispatchers.IO) {
        val target = File(File(context.cacheDir, folder), name)
        if (target.exists()) return@withContext target
        try {
            val resolved = RetrofitClient.getBaseUrl().toHttpUrl().resolve(url) ?: return@withContext null
            RetrofitClient.getOkHttpClient().newCall(Request.Builder().url(resolved).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@withContext null
                target.parentFile?.mkdirs()
                val part = File.createTempFile(name, ".part", target.parentFile)   // the file is there only once whole
                try {
                    part.outputStream().use { body.byteStream().copyTo(it) }
                    if (!part.renameTo(target)) return@withContext null
                } finally {
                    part.delete()
                }
            }
            target
        } catch (e: IOException) {
            null
        }
    }

    private companion object {
        /** Menus shown on the home before the user arranges them (with "See All", two rows of four). */
        const val MAIN_MENUS = 7
    }
}
