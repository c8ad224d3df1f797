/*
 * Declares a singleton TimonSystem object whose name() returns the string "EventId".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

object EventIdSystem : TimonSystem {
    override fun name(): String = "EventId"
}
