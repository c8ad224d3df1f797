/*
 * Result of enqueueing guidance: Accepted carries the queued item, Full carries nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

sealed interface UnifiedAgentGuidanceEnqueueResult {
    data class Accepted(val item: UnifiedAgentGuidanceQueueItem) : UnifiedAgentGuidanceEnqueueResult

    object Full : UnifiedAgentGuidanceEnqueueResult
}
