/*
 * Holds a replaceable list of preview artifacts that is placed in front of recent artifacts on
 * merge.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

class UnifiedAgentPreviewArtifacts {
    private var artifacts: List<UnifiedAgentWithMetaArtifact> = emptyList()

    fun clear() {
        artifacts = emptyList()
    }

    fun setArtifacts(artifacts: List<UnifiedAgentWithMetaArtifact>) {
        this.artifacts = artifacts
    }

    fun mergeRecent(recent: List<UnifiedAgentWithMetaArtifact>): List<UnifiedAgentWithMetaArtifact> {
        // No deduplication happens, so an item in both lists appears twice; after clear this
        // returns recent alone.
        return artifacts + recent
    }
}
