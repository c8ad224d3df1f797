/*
 * Declares a TimonSystem whose name() returns the fixed string "SensitiveContentCacheSystem".
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class SensitiveContentCacheSystem : TimonSystem {
    override fun name(): String = "SensitiveContentCacheSystem"

    companion object
}
