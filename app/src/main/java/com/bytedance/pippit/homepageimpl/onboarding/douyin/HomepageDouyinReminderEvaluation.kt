/*
 * Carries a reminder decision: the show flag, its reason and an interval.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

data class HomepageDouyinReminderEvaluation(
    val shouldShow: Boolean,
    val reason: HomepageDouyinReminderDecisionReason,
    val intervalSeconds: Long,
)
