/*
 * Declares a TimonSystem whose name() returns the fixed string "ShieldDowngrade".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class ShieldSuppressSystem : TimonSystem {
    override fun name(): String = "ShieldDowngrade"

    companion object
}
