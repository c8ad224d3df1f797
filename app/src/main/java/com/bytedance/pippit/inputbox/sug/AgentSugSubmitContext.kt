package com.bytedance.pippit.inputbox.sug

//描述一次提交尝试里需要向业务层透传的最小 SUG 状态
data class AgentSugSubmitContext(
    val isPresetSugSelected: Boolean = false,
    val isSnapshotMatched: Boolean = false,
)
