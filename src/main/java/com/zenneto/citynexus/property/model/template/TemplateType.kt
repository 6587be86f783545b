package com.zenneto.citynexus.property.model.template

/** The kinds of template forms a development publishes (the template endpoints' type). */
enum class TemplateType {
    SURVEY, EFORM
}
