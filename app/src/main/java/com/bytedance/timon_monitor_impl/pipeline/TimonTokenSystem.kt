/*
 * Declares a TimonSystem whose name() returns the fixed string "TimonTokenSystem".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class TimonTokenSystem : TimonSystem {
    override fun name(): String = "TimonTokenSystem"

    companion object
}
