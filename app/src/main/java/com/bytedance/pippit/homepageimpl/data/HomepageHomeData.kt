/*
 * Holds one homepage result: only the section list and source are required, while greeting,
 * recommendation, card payload, delivered creative ids and snapshot values default to null, empty
 * or false.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class HomepageHomeData(
    val sections: List<HomepageSectionDto>,
    val source: String,
    val greeting: String? = null,
    val recommendation: HomepageRecommendationData? = null,
    val cardContentState: HomepageCardContentState = HomepageCardContentState.CONTENT,
    val lynxCardDataPayload: String? = null,
    val deliveredCardCreativeIds: List<String> = emptyList(),
    val deliveredSugCreativeIds: List<String> = emptyList(),
    val wereCardsFiltered: Boolean = false,
    val relationRequestGeneration: Long? = null,
    val viewerUidSnapshot: Long? = null,
) {
    companion object {
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
}
