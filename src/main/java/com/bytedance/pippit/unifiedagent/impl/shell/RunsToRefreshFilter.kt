/*
 * Returns true only for artifacts whose source is "native_thread" and that carry a user prompt or
 * a task view.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

internal fun UnifiedAgentWithMetaArtifact.isNativeGeneratingMessage(): Boolean {
    return source == "native_thread" &&
        (this.artifactPart.userPrompt != null || this.artifactPart.taskView != null)
}
