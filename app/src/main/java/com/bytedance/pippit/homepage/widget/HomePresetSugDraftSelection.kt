package com.bytedance.pippit.homepage.widget

/**
 * 首页预设 sug 草稿选择：promptSugId、比例、sug 项、预设快照、任务类型与账号。
 */
internal data class HomePresetSugDraftSelection(
    val promptSugId: String,
    val promptSugRatio: Int?,
    val agentSug: com.bytedance.pippit.inputbox.sug.AgentSugListItem,
    val snapshot: com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot,
    val taskType: String,
    val accountId: String,
)
