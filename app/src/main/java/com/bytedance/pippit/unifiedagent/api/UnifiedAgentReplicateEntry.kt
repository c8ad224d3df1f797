/*
 * Bundles the share URL, entry source and guide flag that UnifiedAgentRouter.openReplicate takes.
 */
package com.bytedance.pippit.unifiedagent.api

data class UnifiedAgentReplicateEntry(
    val shareUrl: String,
    val enterFrom: String = "clipboard_video_clone",
    val showWeeklyGuide: Boolean,
) {
    companion object
}
