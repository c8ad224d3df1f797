package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

/** Which thread and run one direct generation submit went to, and the page config it used. */
data class DirectGenerationIdentity(
    val threadId: String,
    val runId: String,
    val snapshotId: String,
    val pageConfig: UnifiedAgentPageConfig,
)
