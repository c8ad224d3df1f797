/*
 * Holds one reward entry whose JSON keys are mapped by Gson's SerializedName, with every property
 * nullable and null by default. When the shared changeQuickRedirect hook is set, equals, hashCode
 * and toString first ask PatchProxy for a result and return it on a hit; otherwise they run their
 * built-in logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActReward(
    @SerializedName("reward_type")
    val rewardType: String? = null,

    @SerializedName("point")
    val point: Long? = null,

    @SerializedName("other")
    val other: String? = null,

    @SerializedName("point2")
    val point2: String? = null,
): Serializable {
    companion object {
        /**
         * Static for the whole class; while it is null, no method consults PatchProxy.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29957)
            if (proxy.a) {
                val result = proxy.b as String
                return result
            }
        }

        // Returns only the class name, so no property values appear in the text.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 29955)
            if (proxy.a) {
                val result = proxy.e
                return result
            }
        }
        if (this === other) return true
        if (other !is ActReward) return false

        // The parameter named other hides the property of the same name, so this.other is needed
        // to reach the property.
        return rewardType == other.rewardType &&
            point == other.point &&
            this.other == other.other &&
            point2 == other.point2
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29954)
            if (proxy.a) {
                val result = proxy.g
                return result
            }
        }
        // A null property adds 0; with point = 5 and the rest null, the result goes 0, 5, 155,
        // 4805.
        var result = rewardType?.hashCode() ?: 0
        result = 31 * result + (point?.hashCode() ?: 0)
        result = 31 * result + (other?.hashCode() ?: 0)
        result = 31 * result + (point2?.hashCode() ?: 0)
        return result
    }
}
