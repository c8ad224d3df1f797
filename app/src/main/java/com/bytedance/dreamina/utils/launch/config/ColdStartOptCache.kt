/*
 * Reads cold-start settings from the "cold_start_opt" key-value store, each at most once per
 * process through lazy delegates. saveConfig writes new values without resetting those lazies, so
 * saved values only show up once the lazies are first read again in a later process. Disabling
 * forces a gate level of 0 and turns core-init offload off.
 */
package com.bytedance.dreamina.utils.launch.config

import com.mimenix.kv.keva.KevaUtil
import com.mimenix.log.BLog

object ColdStartOptCache  {

    private val gateLevelLazy = lazy {
        // Clamped only on read, so a stored level of 5 reads back as 2.
        val level = KevaUtil.getInt("cold_start_opt", "gate_level", 0, 0).coerceIn(0, 2)
        BLog.info("ColdStartOptCache", "[gateLevel] $level")
        level
    }

    private val coreInitOffloadLazy = lazy {
        val enable = KevaUtil.getBoolean("cold_start_opt", "core_init_offload", false, 0)
        BLog.info("ColdStartOptCache", "[enableCoreInitOffload] $enable")
        enable
    }
    val gateLevel: Int by gateLevelLazy
    val isCoreInitOffload: Boolean by coreInitOffloadLazy

    fun saveConfig(enable: Boolean, gateLevel: Int, coreInitOffload: Boolean) {
        // With enable false, saveConfig(false, 2, true) stores level 0 and offload false.
        val finalLevel = if (enable) { gateLevel } else { 0 }
        val finalCoreInitOffload = enable && coreInitOffload
        BLog.info("ColdStartOptCache", "[cache] enable=$enable, " +
                "gateLevel=$finalLevel, coreInitOffload=$finalCoreInitOffload")
        KevaUtil.storeValue("cold_start_opt", "gate_level", finalLevel, 0)
        KevaUtil.storeValue("cold_start_opt", "core_init_offload", finalCoreInitOffload, 0)
    }
}
