package com.ralmedor.main.history.product

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver

/**
 * The tracking attribution (model type, message number and the other pass-through keys) carried by
 * the action's raw fields and report params, sent along when its schema is opened.
 */
internal fun ProductHistoryAction.toAttribution(): Map<String, String> =
    UnifiedAgentArtifactTrackingContextResolver.collectAttribution(rawAction, reportParams)
