/*
 * Routes the Lynx latch queries to package-level helpers, and ties the overall latch switch to
 * whether Lynx itself is enabled.
 */
package com.mimenix.lynx

import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.latch.LatchData

class LatchConfigImpl : YxLynxContext.ILatchConfig {
    override fun isFeatureEnabled(latchToken: String): Boolean {
        return isLatchTokenEnabled(latchToken)
    }

    override fun getLatchDataList(): List<LatchData> {
        // The name is fully qualified so it calls the top-level function rather than this
        // override, which would recurse.
        return com.mimenix.lynx.getLatchDataList()
    }

    override fun isLatchEnabled(): Boolean {
        return HybridLynxModule.isLynxEnabled()
    }
}
