/*
 * Declares a TimonSystem whose name() returns the fixed string "ApmAddonSystem".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class ApmAddonSystem : TimonSystem {
    override fun name(): String = "ApmAddonSystem"

    companion object
}
