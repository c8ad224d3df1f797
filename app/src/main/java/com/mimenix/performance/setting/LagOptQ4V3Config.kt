/*
 * Holds one Gson-mapped group string. value() reports whether that group contains "v4" or "v1",
 * and equality, hashing and the string form use the group alone.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class LagOptQ4V3Config(
    @SerializedName("group") private var group: String = "v1"
): IConfig<LagOptQ4V3Config> {


    /** Whether the opt is on for this group. */
    fun value(): Boolean = usesV4OrV1()

    // 判断group是否包含v4或v1
    fun usesV4OrV1(): Boolean {
        val g = group
        // These are substring checks, so "v14" or "av4" also match. The default "v1" makes value()
        // return true.
        return g.contains("v4") || g.contains("v1")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LagOptQ4V3Config

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "LagOptQ4V3Config(group=$group)"
    }
}
