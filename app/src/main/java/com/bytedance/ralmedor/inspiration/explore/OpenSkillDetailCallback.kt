/*
 * Turns a skill choice into a creation request to the fragment's host, for the fragment's pending
 * skill item.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class OpenSkillDetailCallback(
    private val fragment: InspirationExplorePageFragment,
) : (String, String?) -> Unit {
    override fun invoke(selectedSkillId: String, selectedSkillTag: String?) {
        // With no pending item it returns at once, and with a null host the request is skipped.
        val item = fragment.pendingSkillItem ?: return
        fragment.host?.requestCreation(
            item = item,
            tabId = fragment.tabId,
            pageToken = fragment.pageToken,
            model = fragment.getLynxModel(item),
            selectedSkillId = selectedSkillId,
            selectedSkillTag = selectedSkillTag
        )
    }
}
