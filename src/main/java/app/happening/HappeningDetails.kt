package app.happening

import com.zenneto.citynexus.happening.model.HappeningDuration
import com.zenneto.citynexus.happening.model.HappeningStatus
import com.zenneto.citynexus.happening.model.HappeningType
import com.zenneto.citynexus.happening.model.RedemptionCoupon
import com.zenneto.citynexus.happening.model.ThirdPartySiteLink

import java.net.URL

/**
 * Value object for one happening. status, video, duration, tenant, coupon and linkTo3rdPartySites
 * may be null; shareUrl falls back to "".
 */
data class HappeningDetails(
    val id: String,
    val title: String,
    val categories: List<Category>,
    val status: HappeningStatus?,
    val contactEmail: String,
    val contactNumber: String,
    val contactOnlineAddress: String,
    val contactPhysicalOperationHours: String,
    val images: List<String>,
    val video: URL?,
    val locations: List<BlockLocation>,
    val shortDescription: String,
    val duration: HappeningDuration?,
    val tenant: BlockMerchant?,
    val description: String,
    val termsAndConditions: String,
    val coupon: RedemptionCoupon?,
    val redemptionUrl: String,
    val linkTo3rdPartySites: ThirdPartySiteLink?,
    val shareUrl: String = "",
    val type: HappeningType,
) {
    /**
     * Returns true if any category title contains "Homebuyer", and false when there are no
     * categories.
     */
    fun hasHomebuyerCategory(): Boolean = categories.any { it.title.contains("Homebuyer") }
}
