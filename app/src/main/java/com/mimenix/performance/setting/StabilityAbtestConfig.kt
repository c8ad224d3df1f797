/*
 * Groups four Gson-mapped Boolean flags that all default to false, and create returns an all-false
 * instance. equals compares every flag, hashCode folds them in a fixed order, and toString lists
 * them.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class StabilityAbtestConfig(
    stabilityEnable: Boolean = false, crash: Boolean = false, oom: Boolean = false, anr: Boolean = false
): IDefaultValueProvider<StabilityAbtestConfig>{

    @SerializedName("stability_enable")
    private var stabilityEnable = stabilityEnable

    @SerializedName("crash")
    private var crash = crash

    @SerializedName("oom")
    private var oom = oom

    @SerializedName("anr")
    private var anr = anr

    override fun create(): StabilityAbtestConfig {
        return StabilityAbtestConfig(
            stabilityEnable = false, crash = false, oom = false, anr = false
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is StabilityAbtestConfig) return false
        return this.stabilityEnable == (other.stabilityEnable)
            && this.crash == (other.crash)
            && this.oom == (other.oom)
            && this.anr == (other.anr)

    }

    /**
     * Each flag adds 1 or 0 after the running result is multiplied by 31, in the order
     * stabilityEnable, crash, oom, anr. For true, false, true, false the steps give 1, 31, 962 and
     * 29822.
     */
    override fun hashCode(): Int {
        var result = if (stabilityEnable) 1 else 0
        result = result * 31 + (if (crash) 1 else 0)
        result = result * 31 + (if (oom) 1 else 0)
        result = result * 31 + (if (anr) 1 else 0)
        return result
    }

    /**
     * Fields appear in the same order used by equals and hashCode.
     */
    override fun toString(): String {
        return "StabilityAbtestConfig(" +
            "stabilityEnable=" + stabilityEnable +
            ", " + "crash=" + crash +
            ", " + "oom=" + oom +
            ", " + "anr=" + anr +
            ")";
    }
}
