package com.bytedance.dreamina.storyapi.model

/** One rule that earns an [InspirationBadgeBizModel]. */
data class InspirationBadgeRuleModel(
    val ruleId: String,
    val ruleType: String,
    val ruleValue: Long,
)
