/*
 * Maps four Gson fields, of which only enable_opt is readable outside the class, through enableOpt
 * and value(); the duration, heap size and art flags are private and take part only in equality,
 * hashing and the text form, all zero or false when absent.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class GcBlockOptConfig(
    @SerializedName("enable_opt")
    val enableOpt: Boolean = false,
    @SerializedName("max_block_duration")
    private val maxBlockDuration: Int = 0,
    @SerializedName("heap_remain_limit_size")
    private val heapRemainLimitSize: Int = 0,
    @SerializedName("support_apex_art")
    private val supportApexArt: Boolean = false
) : IConfig<GcBlockOptConfig> {

    /** Whether GC is blocked during launch. */
    fun value(): Boolean = enableOpt

    // Both defaults come from IConfig.
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GcBlockOptConfig) return false
        if (this.enableOpt != other.enableOpt) return false
        if (this.maxBlockDuration != other.maxBlockDuration) return false
        if (this.heapRemainLimitSize != other.heapRemainLimitSize) return false
        if (this.supportApexArt != other.supportApexArt) return false
        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold over the four fields in declaration order; enableOpt true,
        // maxBlockDuration 100 and the rest zero or false give 31*(31*(31*1+100)+0)+0 = 125891.
        return 31 * (31 * (31 * (if (enableOpt) 1 else 0) + maxBlockDuration) + heapRemainLimitSize) + (if (supportApexArt) 1 else 0)
    }

    override fun toString(): String {
        return "GcBlockOptConfig(enableOpt=$enableOpt, maxBlockDuration=$maxBlockDuration, heapRemainLimitSize=$heapRemainLimitSize, supportApexArt=$supportApexArt)"
    }
}
