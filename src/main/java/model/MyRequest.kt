package model

import com.zenneto.citynexus.work.model.MyRequestType

/** A request waiting for the user as a company's admin: what it asks for, in which building and company. */
class MyRequest(
    private val type: MyRequestType,
    private val buildingId: String,
    private val companyId: String,
) {
    fun type(): MyRequestType = type

    fun buildingId(): String = buildingId

    fun companyId(): String = companyId
}
