/*
 * Holds one group string filled by Gson and decides whether the embed variant is v1. Most methods
 * first check changeQuickRedirect and, when PatchProxy's result flag a is true, return that
 * result's field instead of running their body. create and createDefault give a fresh instance
 * with group "v1", and isV1 counts a blank or null group as v1.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class NativeUnifiedAgentEmbedConfig(
    group: String? = "v1"
) : IConfig<NativeUnifiedAgentEmbedConfig> {

    /**
     * Gson fills this from the "group" JSON field; the init block sets it from the constructor
     * argument, which may be null.
     */
    @SerializedName("group")
    private var group: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            if (changeQuickRedirect != null) {
                PatchProxy.a(null, changeQuickRedirect, true, 36242)
            }
        }
    }

    init {
        if (changeQuickRedirect == null || !PatchProxy.a(group, this, changeQuickRedirect, false, 36239).a) {
            this.group = group
        }
    }

    /**
     * Ignores this instance's group; the result comes from createDefault, never a copy of this
     * object.
     */
    override fun create(): NativeUnifiedAgentEmbedConfig {
        return createDefault()
    }

    fun createDefault(): NativeUnifiedAgentEmbedConfig {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36243)
            if (result.a) {
                return result.b as NativeUnifiedAgentEmbedConfig
            }
        }
        return NativeUnifiedAgentEmbedConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36245)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    fun isV1(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36236)
            if (result.a) {
                return result.e
            }
        }
        // For example, " v1 " trims to "v1" and gives true; null or "   " become empty, are
        // replaced by "v1" and give true; "v2" gives false.
        val trimmedValue: String? = group?.trim()
        val str: String = trimmedValue ?: ""

        // An empty or missing group counts as "v1"
        var actualValue = str
        if (str.length == 0) {
            actualValue = "v1"
        }

        return actualValue == "v1"
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 36238)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is NativeUnifiedAgentEmbedConfig) return false
        // Compares the raw field, so a null group and "v1" are unequal even though isV1 is true
        // for both.
        return group == other.group
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36237)
            if (result.a) {
                return result.g
            }
        }
        // Kotlin's hashCode on a nullable value gives 0 for a null group, which agrees with equals
        // on the raw field.
        return group.hashCode()
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36241)
            if (result.a) {
                return result.b as String
            }
        }
        return "NativeUnifiedAgentEmbedConfig(group=$group)"
    }
}
