/*
 * Adapts a list-of-artifacts consumer into a retain call on the preview artifacts holder.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewArtifacts

/** Hands artifacts to the preview artifacts holder to retain. */
internal class NativeActionArtifactsRouter(private val receiver: UnifiedAgentPreviewArtifacts) : (List<UnifiedAgentWithMetaArtifact>) -> Unit {
    override fun invoke(artifacts: List<UnifiedAgentWithMetaArtifact>) {
        // The list is handed over exactly as received, even when it is empty.
        receiver.retain(artifacts)
    }
}
