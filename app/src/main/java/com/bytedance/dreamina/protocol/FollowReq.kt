/*
 * Request body naming a user by sec_uid and an operation code op, both optional and mapped by
 * Gson. Each override routes through PatchProxy when the shared changeQuickRedirect is set, and
 * uses the result when its a flag is true. Otherwise it compares or hashes secUid and op, and
 * toString reports only the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowReq(
    /** sec_user_id **/
    @SerializedName("sec_uid")
    val secUid: String?,
    /** 关注关系操作 **/
    @SerializedName("op")
    val op: Int?,
) : Serializable {

    constructor(): this(null, null) {
        val quickRedirect = changeQuickRedirect
        // Hotfix hook; its result is not used
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 30584).a) {
        }
    }

    companion object {
        /**
         * Shared by all instances; when null, no method calls PatchProxy.
         */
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
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30582)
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
            val hotFixResult = PatchProxy.a(other, this, quickRedirect, false, 30581)
            if (hotFixResult.a) {
                return hotFixResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FollowReq) {
            return false
        }
        // Both properties must match, with null equal only to null.
        return (secUid == other.secUid) && (op == other.op)
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30580)
            if (hotFixResult.a) {
                return hotFixResult.g
            }
        }
        // Nulls count as 0; secUid "a" with op null gives 97*31 = 3007, and secUid null with op 1
        // gives 1.
        return (secUid?.hashCode() ?: 0) * 31 + (op?.hashCode() ?: 0)
    }
}
