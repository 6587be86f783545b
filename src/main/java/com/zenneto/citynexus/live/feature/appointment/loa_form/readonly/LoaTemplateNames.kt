package com.zenneto.citynexus.live.feature.appointment.loa_form.readonly

import com.alromex.net.model.response.template.PropertyTemplateFieldResp
import com.alromex.net.model.response.template.PropertyTemplateResponse

/* The names the read-only view model reads the letter's template by. */

val PropertyTemplateResponse.items: List<PropertyTemplateFieldResp>
    get() = fields

val PropertyTemplateResponse.version: Int
    get() = versionNo
