/*
 * Decides whether a navigation target is the anchor already shown, by comparing the trimmed type
 * and id.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

object StoryFeedAnchorNavigationPolicy {
    private fun normalizeText(text: String?): String? {
        return text?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun isSameAnchorTarget(
        currentAnchorType: String?,
        currentAnchorId: String?,
        targetAnchorType: String?,
        targetAnchorId: String?
    ): Boolean {
        // A blank or null part gives false, so two null ids never count as the same target.
        val currentType = normalizeText(currentAnchorType) ?: return false
        val currentId = normalizeText(currentAnchorId) ?: return false
        val targetType = normalizeText(targetAnchorType) ?: return false
        val targetId = normalizeText(targetAnchorId) ?: return false
        return currentType == targetType && currentId == targetId
    }
}
