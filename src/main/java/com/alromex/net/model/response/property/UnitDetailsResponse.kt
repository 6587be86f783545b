/*
 * Gson model of a unit's floor plans, its floor area in square feet and square metres, its share
 * value and its type; every field may be null.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

data class UnitDetailsResponse(
    val floorPlans: List<FloorPlanResponse>?,
    @SerializedName("floor_Area_SQFT")
    val floorAreaSqft: Double?,
    @SerializedName("floor_Area_SQM")
    val floorAreaSqm: Double?,
    val shareValue: Int?,
    val unitType: String?
)
