package com.bytedance.pippit.inputbox.panel.impl

/**
 * Where a skill item sat when it was shown or tapped: its 1-based position and the tab it came
 * from ("search" for search results), with what the item showed. Search results also carry the
 * skill and search ids.
 */
data class SkillItemTrackingContext(
    val position: Int,
    val from: String,
    val displayName: String = "",
    val suggestedPrompt: String = "",
    val skillId: String = "",
    val searchId: String? = null,
) {
    val category: String get() = from
}
