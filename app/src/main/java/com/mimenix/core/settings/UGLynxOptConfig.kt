/*
 * Holds an optional Gson-mapped "group" string and acts as its own default provider, where the
 * default has a null group.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class UGLynxOptConfig(
    @SerializedName("group")
    var group: String? = null
) : IDefaultValueProvider<UGLynxOptConfig> {


    override fun create(): UGLynxOptConfig {
        return createDefault()
    }


    fun createDefault(): UGLynxOptConfig {
        return UGLynxOptConfig()
    }


    override fun hashCode(): Int {
        return group?.hashCode() ?: 0
    }


    /**
     * Equality and hashCode depend only on group, so two configs with a null group are equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UGLynxOptConfig) return false

        // 比较属性
        return this.group == other.group
    }


    override fun toString(): String {
        return "UGLynxOptConfig(group=${this.group})"
    }
}
