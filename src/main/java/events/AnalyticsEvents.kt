package events

/*
 * The analytics events the screens hand to EventTracker, with the values each one carries.
 * The analytics service itself is not part of this build (EventTracker keeps what is tracked).
 */

class AnalyticsEvent(val action: Any?) {
    var buildingName: String? = null
        private set
    var companyName: String? = null
        private set

    constructor(buildingName: String?, companyName: String?, type: EventType) : this(type) {
        this.buildingName = buildingName
        this.companyName = companyName
    }

    override fun toString() = "AnalyticsEvent($action, building=$buildingName, company=$companyName)"
}

data class AnalyticsEvent2(val eventParams: EventParams)

data class AnalyticsEvent3(val buildingName: String?, val companyName: String?, val type: EventType)

sealed class AnalyticsAction {
    data class AddProperty(val propertyId: String?) : AnalyticsAction()
    data class AnnouncementClick(val id: String?, val title: String?) : AnalyticsAction()
    data class Appointments(val propertyName: String?) : AnalyticsAction()
    data class CancelAppointmentClicked(val id: String?, val name: String?, val code: String?) : AnalyticsAction()
    data class CustomerCare(val propertyName: String?) : AnalyticsAction()
    data class DocumentLibrary(val propertyName: String?) : AnalyticsAction()
    data class DocumentOpened(val propertyName: String?, val category: String?, val documentName: String?) : AnalyticsAction()
    data class DownloadsOpened(val propertyName: String?) : AnalyticsAction()
    data class Faq(val propertyName: String?) : AnalyticsAction()
    data class GalleryClicked(val id: String?) : AnalyticsAction()
    data class IxteLorRefreshed(val propertyName: String?) : AnalyticsAction()
    data class LinkOpened(val propertyName: String?, val category: String?, val linkName: String?) : AnalyticsAction()
    data class MyParticulars(val propertyName: String?) : AnalyticsAction()
    data class OtpVerified(val tabType: String?) : AnalyticsAction()
    data class PaymentMilestones(val propertyName: String?) : AnalyticsAction()
    data class PdfOpened(val id: String?) : AnalyticsAction()
    data class PropertyDetail(val propertyName: String?) : AnalyticsAction()
    data class Submit(val isIndividual: Boolean, val propertyLabel: String?) : AnalyticsAction()
    data class SubmitOwnerInfo(val propertyId: String?) : AnalyticsAction()
    data class Summary(
        val blockHash: String?,
        val unitNo: String?,
        val projectName: String?,
        val appointmentType: String?,
        val collectionDate: String?,
        val collectionTime: String?,
        val walkthroughType: String?,
        val walkthroughDate: String?,
        val walkthroughTime: String?,
        val reminderEmail: Boolean,
        val reminderSms: Boolean,
        val onBehalf: Boolean,
    ) : AnalyticsAction()
    data class UnitSelected(val title: String?) : AnalyticsAction()
    data class UploadDocument(val propertyId: String?) : AnalyticsAction()
    data class VideoClick(val id: String?) : AnalyticsAction()
}

sealed class AnalyticsEventData {
    data class HomeHappening(val id: String?, val title: String?, val isHeroBar: Boolean) : AnalyticsEventData()
    data class Happening(val id: String?, val title: String?, val isHeroBar: Boolean) : AnalyticsEventData()
    data class Share(val id: String?, val title: String?, val isHome: Boolean) : AnalyticsEventData()
    data class CouponRedeemed(val id: String?, val title: String?, val isHome: Boolean) : AnalyticsEventData()
    data class CouponCodeViewed(val id: String?, val title: String?, val isHome: Boolean) : AnalyticsEventData()
}

sealed interface EventType {
    object Marketing : EventType
    object Operations : EventType
    object RoleAssignment : EventType
    object Success : EventType
    enum class Screen : EventType { VIEW }
    enum class Category : EventType { FINANCE }
    enum class Origin : EventType { VALUE }
}

sealed interface EventParams {
    object Manage : EventParams
    enum class Meeting : EventParams { ROOM }
    data class Basic(val buildingId: String?, val companyId: String?) : EventParams
    data class Full(
        val buildingId: String?,
        val companyId: String?,
        val addressLine1: String?,
        val addressZipCode: String?,
        val billingPhoneNumber: String?,
    ) : EventParams
    data class Delete(val meetingTitle: String?, val roomName: String?) : EventParams
    data class Update(val meetingTitle: String?, val roomName: String?) : EventParams
    data class BookingRemark(val bookingRemark: String?, val meetingRoomName: String?) : EventParams
    data class EventParamsBuilder(val meetingRoomName: String?, val meetingRoomCode: String?) : EventParams
}

sealed class EventData {
    data class AddVisitor(val inviteFloor: String?, val dateTime: String?, val guestEmails: String?, val visitorCompany: String?) : EventData()
}

sealed class LeasingEvents {
    data class ClickEvent(
        val buildingName: String?,
        val tenantName: String?,
        val isClickViewLeaseAgreement: Boolean,
        val isClickViewStampCertificate: Boolean,
        val isClickViewSecurityDeposit: Boolean,
    ) : LeasingEvents()
    data class LoadEvent(val buildingName: String?, val tenantName: String?) : LeasingEvents()
}

data class TrackEvent(val params: Any)

sealed class TrackEvents {
    data class OperationsSubmitted(
        val buildingName: String?,
        val companyName: String?,
        val emergencyPersonName: String?,
        val phoneNo: String?,
        val emergencyPersonJobTitle: String?,
    ) : TrackEvents()
    data class OperationsLoaded(val buildingName: String?, val companyName: String?) : TrackEvents()
}

data class TrackingEvent(val payload: Any)

sealed class TrackingPayload {
    data class Params(val buildingName: String?, val companyName: String?) : TrackingPayload()
    data class Redemption(val couponId: String?, val couponTitle: String?, val isHome: Boolean) : TrackingPayload()
}

sealed class TrackingEventParams {
    data class Load(val buildingId: String?, val companyId: String?) : TrackingEventParams()
    data class Update(
        val buildingId: String?,
        val companyId: String?,
        val tradingName: String?,
        val brandName: String?,
        val website: String?,
        val email: String?,
        val logo: String?,
        val description: String?,
        val remark: String?,
        val tradeCategory: String?,
        val subTradeCategory: String?,
    ) : TrackingEventParams()
}

data class ScreenEvent(val params: ScreenEventParams)

sealed class ScreenEventParams {
    data class Details(val buildingId: String?, val companyId: String?) : ScreenEventParams()
}

/** The details of a company user sent when the user is created or updated. */
data class AppointmentDetailUiState(
    val buildingID: String?,
    val companyID: String?,
    val userName: String?,
    val workEmail: String?,
    val authorizedFloorsSelected: String?,
    val defaultFloor: String?,
)

data class AccessEvent(val source: AccessSource.Type, val buildingName: String?)

object AccessSource {
    enum class Type { ADD_MENU }
}

data class AirconEvent(val category: AirconCategory.AIRCON)

object AirconCategory {
    enum class AIRCON { DEFAULT }
}

data class LiftAccessEvent(val screen: Screens.Lift, val buildingName: String?)

object Screens {
    enum class Lift { ADD_ACCESS }
}

data class CallLiftEvent(val details: CallLiftDetails, val buildingName: String?)

sealed class CallLiftDetails {
    data class Floors(val fromFloorId: Any?, val destinationFloorId: Any?) : CallLiftDetails()
}

data class MeetingRoomEvent(val params: EventParams)

data class BookRoomsClickEvent(val source: EventParams)

data class CompanyUsersClickEvent(val source: CompanyUsersSource)

sealed class CompanyUsersSource {
    object Manage : CompanyUsersSource()
}

data class VisitorsClickEvent(val source: VisitorsSource)

sealed class VisitorsSource {
    object Manage : VisitorsSource()
}

data class VisitorEvent(val params: VisitorParams.Visitor)

object VisitorParams {
    enum class Visitor { ACTIVITY }
}

data class HappeningClickEvent(val target: HappeningTarget)

sealed class HappeningTarget {
    data class Item(val id: String?, val title: String?, val isHome: Boolean) : HappeningTarget()
}

data class ProfileEvent(val type: com.zenneto.citynexus.analytics.model.ProfileType)

/** The user profile created in the analytics service when the home opens. */
data class ProfileData(val email: String?, val buildingNames: List<String>?, val companyNames: List<String>?)

class AddManageEvent { override fun toString() = "AddManageEvent" }
class AddViewOpenedEvent { override fun toString() = "AddViewOpenedEvent" }
class CareListViewEvent { override fun toString() = "CareListViewEvent" }
class FinanceClickEvent { override fun toString() = "FinanceClickEvent" }
class FinanceEvent { override fun toString() = "FinanceEvent" }
class HappeningsEvent { override fun toString() = "HappeningsEvent" }
class HomeToExploreEvent { override fun toString() = "HomeToExploreEvent" }
class LoginSuccessEvent { override fun toString() = "LoginSuccessEvent" }
class MarketplaceEvent { override fun toString() = "MarketplaceEvent" }
class PageViewEvent { override fun toString() = "PageViewEvent" }
class ParkingEvent { override fun toString() = "ParkingEvent" }
class PlayWorkTabEvent { override fun toString() = "PlayWorkTabEvent" }
