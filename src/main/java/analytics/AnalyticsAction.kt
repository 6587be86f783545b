package analytics

/** What a homebuyer did on the Live tab, as EventTracker records it. */
sealed class AnalyticsAction {
    data class Submit(val isIndividual: Boolean, val propertyName: String) : AnalyticsAction()
    data class OtpVerified(val tabType: String) : AnalyticsAction()
    data class UnitSelected(val unitName: String) : AnalyticsAction()
    data class PropertyDetail(val propertyName: String) : AnalyticsAction()
    data class PaymentMilestones(val propertyName: String) : AnalyticsAction()
    data class Appointments(val propertyName: String) : AnalyticsAction()
    data class DocumentLibrary(val propertyName: String) : AnalyticsAction()
    data class Faq(val propertyName: String) : AnalyticsAction()
    data class CustomerCare(val propertyName: String) : AnalyticsAction()
    data class MyParticulars(val propertyName: String) : AnalyticsAction()
    data class AnnouncementClick(val id: String, val title: String) : AnalyticsAction()
    data class VideoClick(val id: String) : AnalyticsAction()
    data class DocumentOpened(val propertyName: String, val category: String, val documentName: String) : AnalyticsAction()
    data class LinkOpened(val propertyName: String, val category: String, val linkName: String) : AnalyticsAction()
    data class IxteLorRefreshed(val propertyName: String) : AnalyticsAction()
    data class DownloadsOpened(val propertyName: String) : AnalyticsAction()
    data class GalleryClicked(val unitId: String) : AnalyticsAction()
    data class PdfOpened(val unitId: String) : AnalyticsAction()
}
