/*
 * Pairs a skill name with a run id, and equality compares both fields.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

data class DramaConversationPendingPreloadSkill(
    val skillName: String,
    val runId: String
)
