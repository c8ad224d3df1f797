/*
 * Declares a TimonSystem whose name() returns the fixed string "ShieldFilter".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class ShieldFilterSystem : TimonSystem {

    override fun name(): String = "ShieldFilter"

    companion object
}
