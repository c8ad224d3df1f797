package com.bytedance.pippit.inputbox.marketing

/**
 * The template part of a marketing draft: its id, the name shown for it and the template inputs
 * that go with it on submit.
 */
data class MarketingTemplateDraft(
    val templateId: String,
    val displayName: String,
    val templateInputs: Map<String, String> = emptyMap(),
)
