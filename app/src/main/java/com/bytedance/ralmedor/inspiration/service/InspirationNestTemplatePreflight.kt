package com.bytedance.ralmedor.inspiration.service

/** A nest template that can be sent directly once its media form is filled. */
data class InspirationNestTemplatePreflight(
    val templateId: String,
    val mediaForm: InspirationNestMediaForm,
    val seed: InspirationOrdinaryNestGeneralSettingsSeed,
)
