package com.zenneto.citynexus.facial_access_data.model

import androidx.annotation.Keep

/**
 * 注册的基本数据
 */
@Keep
data class FacialData(
    val tenantMail: String,
    val tenantUID: String,
    val photo: String
)
