/*
 * Decides whether an inspiration detail item appears in the pager, judged only by its type value.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType

object InspirationDetailPagerPolicy {
    fun shouldShowInPager(item: InspirationDetailItem): Boolean {
        return when (item.inspirationType) {
            // These four types are excluded; every other value, even an unknown one, is shown.
            InspirationType.SKILL.value,
            InspirationType.NEST_TOPIC.value,
            InspirationType.STORY_OUTLINE.value,
            InspirationType.DRAMA_TOPIC.value -> false
            else -> true
        }
    }
}
