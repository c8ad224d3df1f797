/*
 * Declares a TimonSystem whose name is its class's simple name, so renaming the class renames it.
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class RulerParamGetEarlierSystem : TimonSystem {

    override fun name(): String = RulerParamGetEarlierSystem::class.simpleName.toString()
}
