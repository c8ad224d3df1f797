package com.bytedance.dreamina.storyapi.model

/**
 * A badge of the user's inspiration profile, as parsed from the business extra info response:
 * its art for each place it shows, its award and display windows, and the rules that earn it.
 */
data class InspirationBadgeBizModel(
    val badgeId: String,
    val badgeName: String,
    val badgeProfileUrl: String?,
    val badgeFeedsUrl: String?,
    val badgePopupUrl: String?,
    val badgeRuleUrl: String?,
    val isNotified: Boolean,
    val awardStartTime: Long,
    val awardEndTime: Long,
    val displayStartTime: Long,
    val displayEndTime: Long,
    val ruleList: List<InspirationBadgeRuleModel>?,
)
