package b3

import app.care.model.CareDetail

/**
 * What the case detail page shows of a case: its number, status and text.
 */
class CareDetailData(detail: CareDetail) {
    val caseNo: String = detail.caseNumber.orEmpty()
    val status: String? = detail.status
    val category: String? = detail.category
    val subCategory: String? = detail.subCategory
    val details: String? = detail.details
    val subject: String? = detail.subject
    val description: String? = detail.description
}
