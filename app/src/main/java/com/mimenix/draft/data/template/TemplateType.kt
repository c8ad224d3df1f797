package com.mimenix.draft.data.template

/** Where a template comes from, as the "template_type" value of its commerce info. */
enum class TemplateType(val type: String) {
    BUSINESS("business"),
}
