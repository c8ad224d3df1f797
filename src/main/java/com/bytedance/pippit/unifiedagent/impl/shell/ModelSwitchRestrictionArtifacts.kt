/*
 * Supplies the session view model's artifacts by reading the property again on every invocation,
 * not once at construction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

private class ModelSwitchRestrictionArtifacts(
    private val fragment: UnifiedAgentInputBoxFragment,
) : () -> List<UnifiedAgentWithMetaArtifact> {
    override fun invoke(): List<UnifiedAgentWithMetaArtifact> = fragment.sessionViewModel.artifacts
}
