/*
 * Accepts an artifact action result and discards it, for callers that need a handler but no
 * reaction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactActionService

internal object CollectPreviewResultIgnore : (UnifiedAgentArtifactActionService.ActionResult) -> Unit {
    override fun invoke(result: UnifiedAgentArtifactActionService.ActionResult) = Unit
}
