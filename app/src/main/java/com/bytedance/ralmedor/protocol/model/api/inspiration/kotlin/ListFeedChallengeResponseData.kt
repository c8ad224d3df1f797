/*
 * Carries one page of inspiration results: a more-pages flag, a next offset, the item list and a
 * pool id. Gson fills these from has_more, next_offset, inspiration_list and inspiration_pool_id.
 * The list and every other field may be null when a key is absent. Equality and hashing cover all
 * four fields and run only when the patch redirect returns no result.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedChallengeResponseData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Long? = null,
    @SerializedName("inspiration_list")
    val inspirationList: List<InspirationItem>? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null
) : Serializable {

    /**
     * Not a constructor property, so it is excluded from equals and hashCode. It is also skipped
     * by both serializers.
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
     * Every field, including the list, starts null rather than empty.
     */
    constructor() : this(null as Boolean?, null as Long?, null as List<InspirationItem>?, null as String?) 

    override fun toString(): String {
        val changeQuickRedirect = ListFeedChallengeResponseData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11840)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ListFeedChallengeResponseData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 11837)
            if (proxy.a) {
                return proxy.e
            }
        }
        // List equality is element by element in order. The same items in another order do not
        // match, and a null list differs from an empty one.
        return (this === other || (other is ListFeedChallengeResponseData
                           && hasMore == other.hasMore
                
                            && nextOffset == other.nextOffset
                
                            && inspirationList == other.inspirationList
                
                            && inspirationPoolID == other.inspirationPoolID
                ))
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ListFeedChallengeResponseData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 11836)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A Boolean hashes to 1231 for true and 1237 for false, and null hashes to 0. So the three
        // states of hasMore start from three different values.
        var result = hasMore.hashCode()
        result = 31 * result + nextOffset.hashCode()
        result = 31 * result + inspirationList.hashCode()
        result = 31 * result + inspirationPoolID.hashCode()
        return result
    }
}
