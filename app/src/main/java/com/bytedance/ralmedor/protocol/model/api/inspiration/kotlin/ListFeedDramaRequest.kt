/*
 * Holds the paging request for a drama feed, with the same three nullable fields and JSON keys as
 * the challenge request. Equal values therefore produce identical JSON from either class. Its
 * overrides follow the same order: the patch redirect is asked first, and the class's own code
 * runs only when no patched result comes back.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedDramaRequest(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("offset")
    val offset: Long? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null
) : Serializable {

    /**
     * Excluded from equality because it sits outside the constructor. Transient, so serializers
     * skip it by default.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

	companion object {
        // Non-null when a hotfix patch takes over methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * No-argument constructor; count, offset and pool id all start null.
     */
    constructor() : this(null as Int?, null as Long?, null as String?) 

    override fun toString(): String {
        val changeQuickRedirect = ListFeedDramaRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11845)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns the class name only, with no field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ListFeedDramaRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 11844)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Because of the type check, a challenge request with identical values never equals this
        // one, even though unpatched both hash alike.
        return (this === other || (other is ListFeedDramaRequest
                           && count == other.count
                
                            && offset == other.offset
                
                            && inspirationPoolID == other.inspirationPoolID
                ))
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ListFeedDramaRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11843)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A Long hashes as its high and low 32 bits XORed together, so offset 40 hashes to 40. For
        // example, count 10, offset 40 and a null id give 10, then 350, then 10850.
        var result = count.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + inspirationPoolID.hashCode()
        return result
    }
}
