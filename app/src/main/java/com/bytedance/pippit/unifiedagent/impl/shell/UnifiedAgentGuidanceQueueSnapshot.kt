/*
 * Immutable view of guidance queue items and active pauses, answering whether any pause exists or
 * one blocks.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentGuidanceQueueSnapshot(
    val items: List<UnifiedAgentGuidanceQueueItem> = emptyList(),
    val pauses: Set<UnifiedAgentGuidancePause> = emptySet()
) {
    fun hasPauses(): Boolean = pauses.isNotEmpty()

    // A manual or stop pause blocks the queue.
    fun hasBlockingPause(): Boolean {
        // Pauses with other reasons count for hasPauses but not here.
        return pauses.any {
            it.reason == UnifiedAgentGuidancePauseReason.MANUAL ||
                it.reason == UnifiedAgentGuidancePauseReason.STOP
        }
    }
}
