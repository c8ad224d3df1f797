/*
 * Pairs an activity id with an activity name, both nullable, in a Serializable value read from
 * JSON. The hand-written toString, equals and hashCode first call PatchProxy.a while the shared
 * changeQuickRedirect is set. Otherwise equality and hashing cover exactly these two fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationActivity(
    @SerializedName("activity_id")
    val activityID: Long? = null,
    @SerializedName("activity_name")
    val activityName: String? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor() : this(null, null) {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 11750)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11748)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(other, this, it, false, 11747)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        if (this === other) return true
        if (other !is InspirationActivity) return false

        // The same id with a different name still makes the two instances unequal; both fields
        // must match.
        if (activityID != other.activityID) return false
        if (activityName != other.activityName) return false

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11746)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }

        // For example, an id of 5 and a null name give 31*5+0 = 155, because a small positive Long
        // hashes to its own value and a null name hashes to 0.
        var result = activityID.hashCode()
        result = 31 * result + activityName.hashCode()
        return result
    }
}
