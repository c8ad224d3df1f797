/*
 * Gives each guidance queue item's id as its key.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal object ItemIdSelector : (UnifiedAgentGuidanceQueueItem) -> Any {
    override fun invoke(item: UnifiedAgentGuidanceQueueItem): Any = item.id
}
