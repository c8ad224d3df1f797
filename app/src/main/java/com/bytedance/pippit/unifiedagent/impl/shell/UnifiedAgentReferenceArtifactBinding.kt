/*
 * Immutable pairing of an attachment id with the artifact that attachment refers to.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

data class UnifiedAgentReferenceArtifactBinding(
    val attachmentId: String,
    val artifact: UnifiedAgentWithMetaArtifact,
)
