/*
 * Wraps the config_list JSON field as an untyped list with an empty default, and overrides equals,
 * hashCode and toString so that two configs compare, hash and print by that list alone.
 */
package com.bytedance.dreamina.settings.feature

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class BetaFeatureConfig(
    @SerializedName("config_list")
    val list: List<Any> = emptyList()
) : IConfig<BetaFeatureConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BetaFeatureConfig) {
            return false
        }
        if (list != other.list) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("BetaFeatureConfig(list=")
            append(list)
            append(')')
        }
    }
}
