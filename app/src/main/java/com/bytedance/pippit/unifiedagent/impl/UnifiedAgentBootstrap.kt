/*
 * Plugs the router and history-continue service implementations into their API holders, guarded by
 * a shared atomic flag so registration happens once per process.
 */
package com.bytedance.pippit.unifiedagent.impl

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentHistoryContinue
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.bytedance.pippit.unifiedagent.impl.history.UnifiedAgentHistoryContinueServiceImpl
import com.bytedance.pippit.unifiedagent.impl.router.UnifiedAgentRouterServiceImpl
import java.util.concurrent.atomic.AtomicBoolean

object UnifiedAgentBootstrap {
    private val started = AtomicBoolean(false)

    // Registers the service implementations only once, on the first call.
    fun registerServices() {
        // compareAndSet checks and flips the flag in one step, so concurrent callers cannot both
        // register.
        if (started.compareAndSet(false, true)) {
            UnifiedAgentRouter.setRouterService(UnifiedAgentRouterServiceImpl)
            UnifiedAgentHistoryContinue.setHistoryContinueService(UnifiedAgentHistoryContinueServiceImpl)
        }
    }
}
