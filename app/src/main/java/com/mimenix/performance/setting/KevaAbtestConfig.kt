/*
 * Holds the enable, back_up and sp_skip_list settings under their Gson SerializedName keys, with
 * false, false and an empty list as constructor defaults. create supplies that all-default
 * instance. toString, hashCode and equals use all three fields, and each first offers its call to
 * PatchProxy.a when changeQuickRedirect is set.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class KevaAbtestConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("back_up")
    val backup: Boolean = false,
    @SerializedName("sp_skip_list")
    val spSkipList: List<String> = emptyList()
) : IDefaultValueProvider<KevaAbtestConfig> {

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(enable, backup, spSkipList, this, changeQuickRedirect, false, 292660)
        }
    }

    /**
     * Ignores this instance's fields, so every instance returns an equal all-default object.
     */
    override fun create(): KevaAbtestConfig {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                this, changeQuickRedirect, false, 292664
            )
            if (result.a) {
                return result.b as KevaAbtestConfig
            }
        }
        return KevaAbtestConfig(enable = false, backup = false, spSkipList = emptyList())
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(this, changeQuickRedirect, false, 292661)
            if (result.a) {
                return result.b as String
            }
        }
        return "KevaAbtestConfig(enable=" + this.enable + ", backup=" + this.backup + ", spSkipList=" + this.spSkipList + ')'
    }

    /**
     * Computes ((enable*31)+backup)*31 plus the list hash, with each boolean counted as 1 or 0.
     * For example, enable true, backup false and an empty list (hash 1) give (31+0)*31+1 = 962.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(this, changeQuickRedirect, false, 292658)
            if (result.a) {
                return result.g
            }
        }
        var result0 = if (this.enable) 1 else 0
        result0 *= 31
        result0 += if (this.backup) 1 else 0
        result0 *= 31
        result0 += this.spSkipList.hashCode()
        return result0
    }

    /**
     * Two instances are equal when all three fields match, with the lists compared element by
     * element in order, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                other, this, changeQuickRedirect, false, 292659
            )
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is KevaAbtestConfig) return false
        if (enable != other.enable) return false
        if (backup != other.backup) return false
        if (spSkipList != other.spSkipList) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        const val cacheSize: Int = 8
    }
}
