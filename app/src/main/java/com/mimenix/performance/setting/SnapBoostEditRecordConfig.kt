/*
 * Wraps one preload integer read from JSON under the key preload, and create returns a fresh
 * instance with 0 to match the constructor default. Equality, hash and string form depend on that
 * field alone.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class SnapBoostEditRecordConfig(
    preload: Int = 0
) : IDefaultValueProvider<SnapBoostEditRecordConfig> {

    @SerializedName("preload")
    private var preload = preload

    override fun create(): SnapBoostEditRecordConfig {
        return SnapBoostEditRecordConfig(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is SnapBoostEditRecordConfig) return false
        return this.preload == (other.preload)

    }

    override fun hashCode(): Int {
        // Returning preload directly keeps hashCode consistent with equals, e.g. preload 3 hashes
        // to 3.
        return preload
    }

    override fun toString(): String {
        return "SnapBoostEditRecordConfig(preload=$preload)"
    }
}
