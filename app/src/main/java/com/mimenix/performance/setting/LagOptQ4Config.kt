package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class LagOptQ4Config(
    @SerializedName("group") private var group: String = "v1"
): IConfig<LagOptQ4Config> {

    // 判断group是否包含v3或v1
    fun usesV3OrV1(): Boolean {
        val g = group
        // Substring match, so any group containing "v1" or "v3" (such as "v10" or "v31") counts
        // too. The default "v1" makes this true.
        return g.contains("v3") || g.contains("v1")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LagOptQ4Config

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "LagOptQ4Config(group=$group)"
    }
}
