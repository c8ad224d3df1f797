/*
 * Carries what started a homepage load and which creative ids were already delivered, so a request
 * can pass along the ids that belong to its scene.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageLoadRequestContext(
    private val trigger: HomepageLoadTrigger = HomepageLoadTrigger.DEFAULT,
    val deliveredCardCreativeIds: List<String> = emptyList(),
    val deliveredSugCreativeIds: List<String> = emptyList(),
) {
    fun isUserPullRefresh(): Boolean = trigger == HomepageLoadTrigger.USER_PULL_REFRESH

    fun getDeliveredIdsForScene(scene: String): List<String> {
        // Both card scenes share the card list; any other scene string gets an empty list.
        return when (scene) {
            "creative_card", "creative_card_for_new_user" -> deliveredCardCreativeIds
            "sug" -> deliveredSugCreativeIds
            else -> emptyList()
        }
    }

    companion object {
        val EMPTY = HomepageLoadRequestContext()
    }
}
