/*
 * Copies a page config's report params into a fresh ordered map, removing two session keys when a
 * canvas project is present.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

/**
 * A null config yields an empty map.
 */
internal fun buildReportParams(config: UnifiedAgentPageConfig?): LinkedHashMap<String, Any> {
    val result = linkedMapOf<String, Any>()
    // Session identifiers are dropped when a canvas project is attached.
    val sanitizedReportParams =
        (config?.reportParams.orEmpty()).filterNot { (key, _) ->
            config?.canvasProject != null &&
                    (key == "project_session_id" ||
                            key == "entry_interaction_id")
        }
    sanitizedReportParams.forEach { (key, value) ->
        result[key] = value
    }
    return result
}
