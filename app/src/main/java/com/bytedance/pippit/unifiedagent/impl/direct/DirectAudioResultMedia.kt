/*
 * Pairs a resolved artifact with a stable identifier and its content position.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

data class DirectAudioResultMedia(
    val stableId: String,
    private val contentIndex: Int,
    val artifact: UnifiedAgentWithMetaArtifact,
)
