/*
 * Bundles a submission's request and run identifiers with an optional storage key and tracking
 * config.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

data class CanvasReferenceSubmitIdentity(
    val requestId: String,
    val runId: String,
    val storageKey: String? = null,
    val trackingConfig: UnifiedAgentPageConfig? = null,
)
