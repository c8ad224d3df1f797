package com.bytedance.pippit.inputbox.model

/**
 * 描述：创作模式在素材约束上的校验策略。
 */
data class CreationModeValidationPolicy(
    val requiredVideoCount: Int = 0,
    val acceptedVideoSources: Set<String> = emptySet(),
    val forbiddenInputTypes: Set<String> = emptySet(),
    private val includeImitationDurationInTotal: Boolean = false
)
