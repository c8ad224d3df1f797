/*
 * Holds an action's interaction id, string context map, and current and source thread ids.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal data class CanvasProjectActionSnapshot(
    val interactionId: String,
    val context: Map<String, String>,
    val threadId: String?,
    val fromThreadId: String?,
)
