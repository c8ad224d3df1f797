/*
 * Wraps one nullable SegmentMask under the JSON key mask, forming the element type of the data
 * list in SaliencySegResponse. equals and hashCode delegate to SegmentMask's own versions, so two
 * results match when their masks' uri and url match. Each override first lets PatchProxy with
 * changeQuickRedirect supply the answer when the result's a flag is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SegmentResult(
    @SerializedName("mask") val mask: SegmentMask?,
): Serializable{

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object{
        // Hotfix hook checked by each method below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * No-argument form leaving mask null.
     */
    constructor() : this(null , ){
        val proxy = changeQuickRedirect
        if (proxy != null && PatchProxy.a(this, proxy, false, 31777).a) {
            return
        }
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31775)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(other, this, proxy, false, 31774)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SegmentResult) {
            return false
        }
        // Compares masks with SegmentMask.equals, which checks uri and url, and two null masks
        // count as equal.
        if (this.mask != other.mask) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31773)
            if (result.a) {
                return result.g
            }
        }
        // Reuses the mask's hash unchanged, or 0 when mask is null.
        var result = mask?.hashCode() ?: 0
        return result
    }
}
