package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker

/** Supplies the current time in milliseconds from the performance tracker. */
internal class ViewCreatedNowMsProvider(private val receiver: UnifiedAgentPerfTracker) : () -> Long {
    override fun invoke(): Long {
        // The clock is read on every call and never cached, so values come from the tracker's
        // clock.
        return receiver.nowMs()
    }
}
