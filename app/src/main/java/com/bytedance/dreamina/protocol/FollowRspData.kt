/*
 * Wraps a single optional follow_result integer, used as the data payload of FollowResp. As in the
 * other protocol classes, toString, equals and hashCode ask PatchProxy first while the static
 * changeQuickRedirect is non-null. Otherwise they use the field alone, and toString gives just the
 * class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowRspData(
    @SerializedName("follow_result")
    val followResult: Int?,
) : Serializable {

    /**
     * The no-argument form leaves followResult null.
     */
    constructor(): this(null) {
        val quickRedirect = changeQuickRedirect
        // Hotfix hook; its result is not used
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 30595).a) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        return if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30594)
            if (hotFixResult.a) {
                hotFixResult.b as String
            } else {
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(other, this, quickRedirect, false, 30593)
            if (hotFixResult.a) {
                return hotFixResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FollowRspData) {
            return false
        }
        // Boxed Ints are compared by value; null equals only null.
        return (followResult == other.followResult) && true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30592)
            if (hotFixResult.a) {
                return hotFixResult.g
            }
        }
        // An Int hashes to its own value, so followResult 3 gives 3. Null gives 0 and collides
        // with followResult 0, which equals still tells apart.
        return (followResult?.hashCode() ?: 0)
    }

}
