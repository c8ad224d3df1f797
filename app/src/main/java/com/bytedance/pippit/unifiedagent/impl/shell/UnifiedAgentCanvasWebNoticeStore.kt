/*
 * Keeps the per-timestamp flag for whether the notice has been shown.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

interface UnifiedAgentCanvasWebNoticeStore {
    fun isNoticeShown(timestamp: Long): Boolean

    fun markNoticeShown(timestamp: Long)
}
