/*
 * Accepts a message only when its runId is one of the ids in slotIds.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage

internal class WithUnfilledArtifactSlotsPredicate(
    private val slotIds: MutableSet<String>,
) : (UnifiedAgentUserMessage) -> Boolean {
    override fun invoke(message: UnifiedAgentUserMessage): Boolean {
        return slotIds.contains(message.runId)
    }
}
