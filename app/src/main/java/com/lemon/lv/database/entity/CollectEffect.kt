/*
 * Records one collected effect: its ID, type, timestamp and a string payload in obj. It has value
 * semantics over all four fields. equals, hashCode and toString each ask the companion's hotfix
 * redirect first and return the patched result when the redirect reports the call as handled.
 * Otherwise each falls back to its own comparison, hashing or formatting. All fields are non-null
 * vals, so an instance cannot change once built.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class CollectEffect(val effectId: String,
                         val effectType: Int,
                         val timeStamp: Long,
                         val obj: String) {

    /**
     * A patched answer comes from result.e; otherwise the fields are compared in declaration
     * order, so effectId is checked first.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 136179)
            if (result.a) {
                return result.e
            }
        }

        if (this === other) return true
        if (other !is CollectEffect) return false

        if (effectId != other.effectId) return false
        if (effectType != other.effectType) return false
        if (timeStamp != other.timeStamp) return false
        if (obj != other.obj) return false

        return true
    }

    /**
     * A patched hash comes from result.g; otherwise the hash is built from the same four fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136178)
            if (result.a) {
                return result.g
            }
        }

        var result = effectId.hashCode()
        // An Int's hashCode is the value itself, so effectType enters unchanged.
        result = 31 * result + effectType.hashCode()
        // The timestamp's Long hash XORs its upper and lower 32-bit halves before it is mixed in.
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + obj.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136181)
            if (result.a) {
                return result.b as String
            }
        }

        return "CollectEffect(effectId=$effectId, effectType=$effectType, timeStamp=$timeStamp, obj=$obj)"
    }

    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
