/*
 * Carries the push process merge flags read from the JSON keys "enable" and "kill_push_process".
 * Both default to false, and the class compares and hashes by value.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class PushProcessMergeConfig (
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("kill_push_process")
    var killPushProcess: Boolean = false // kill Push进程
) : IConfig<PushProcessMergeConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushProcessMergeConfig) return false

        if (enable != other.enable) return false
        if (killPushProcess != other.killPushProcess) return false

        return true
    }

    /**
     * Each flag maps to 0 or 1, so the four combinations hash to 0, 1, 31 and 32. For example,
     * enable true and killPushProcess true give 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        result = 31 * result + if (killPushProcess) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PushProcessMergeConfig(enable=$enable, killPushProcess=$killPushProcess)"
    }
}
