/*
 * Holds the paging request for a challenge feed: a count, an offset and an inspiration pool id.
 * Each value is nullable, and Gson maps it to its snake_case JSON key. Each of toString, equals
 * and hashCode first offers the call to the patch redirect. It returns that result when one is
 * given and otherwise runs its own code below.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedChallengeRequest(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("offset")
    val offset: Long? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null
) : Serializable {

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
     * Zero-argument constructor for callers that cannot use Kotlin defaults; every field starts
     * null.
     */
    constructor() : this(null as Int?, null as Long?, null as String?) 

    override fun toString(): String {
        val changeQuickRedirect = ListFeedChallengeRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11826)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Unpatched, this returns only the class name, so the output never carries count, offset
        // or pool id.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ListFeedChallengeRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 11825)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Compares all three fields by value; two requests with every field null are equal.
        return (this === other || (other is ListFeedChallengeRequest
                           && count == other.count
                
                            && offset == other.offset
                
                            && inspirationPoolID == other.inspirationPoolID
                ))
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ListFeedChallengeRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11824)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A null field hashes to 0. For example, count 20 with the other fields null gives 20,
        // then 620, then 19220.
        var result = count.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + inspirationPoolID.hashCode()
        return result
    }
}
