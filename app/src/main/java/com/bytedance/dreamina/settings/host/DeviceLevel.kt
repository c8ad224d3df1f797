/*
 * Holds device score and level values that Gson reads by their serialized names; any field missing
 * from the JSON keeps its zero default. create and interceptor fall through to the IConfig
 * defaults. equals, hashCode and toString are spelled out field by field. Each method first lets
 * changeQuickRedirect handle the call and returns the redirect's result when PatchProxy reports it
 * handled.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class DeviceLevel(
    @SerializedName("score") val score: Float = 0.0f,
    @SerializedName("record_score") val recordScore: Float = 0.0f,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("level_23_v1") val level23V1: Int = 0,
    @SerializedName("level_24_v1") val level24V1: Int = 0,
    @SerializedName("level_dynamic") val levelDynamic: Int = 0
): IConfig<DeviceLevel> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * With no handling redirect, this returns whatever IConfig's default create produces.
     */
    override fun create(): DeviceLevel {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 35630)
            if (patchProxyResult.a) {
                return patchProxyResult.b as DeviceLevel
            }
        }
        return super.create()
    }

    /**
     * With no handling redirect, this returns IConfig's default interceptor, which may be null.
     */
    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 35634)
            if (patchProxyResult.a) {
                return patchProxyResult.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 35629)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DeviceLevel) {
            return false
        }
        // Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based hash below.
        if (score.compareTo(other.score) != 0) {
            return false
        }
        if (recordScore.compareTo(other.recordScore) != 0) {
            return false
        }
        if (level != other.level) {
            return false
        }
        if (level23V1 != other.level23V1) {
            return false
        }
        if (level24V1 != other.level24V1) {
            return false
        }
        return levelDynamic == other.levelDynamic
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 35628)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Folds the fields with multiplier 31, hashing the floats by their bits and letting
        // overflow wrap. Example: DeviceLevel(level = 2) with every other field zero gives 2 *
        // 31^3 = 59582, and the all-default instance hashes to 0.
        return ((((score.toBits() * 31 + recordScore.toBits()) * 31 + level) * 31 + level23V1) * 31 + level24V1) * 31 + levelDynamic
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 35631)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Lists every field in declaration order under its property name, not its JSON name.
        return "DeviceLevel(score=" + score + ", recordScore=" + recordScore + ", level=" + level + ", level23V1=" + level23V1 +
            ", level24V1=" + level24V1 + ", levelDynamic=" + levelDynamic + ")"
    }
}
