/*
 * Holds the has_more flag and next_offset value from a paged creative query reply, as nullable
 * fields that Gson fills by those JSON keys. Construction, toString, equals and hashCode each
 * consult the static changeQuickRedirect first. When it is null or does not return early, the
 * class acts as a plain value type over its two fields, and every field stays null unless the JSON
 * supplies it.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryPageInfo(

    //是否有分页
    @SerializedName("has_more")
    val hasMore: Boolean? = null,

    //下一页偏移量
    @SerializedName("next_offset")
    val nextOffset: Int? = null

) : Serializable {
    companion object {
        // 热修复补丁入口，非空时可由补丁接管各方法
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(hasMore, nextOffset, this, redirector, false, 10730)
        }
    }

    /**
     * This delegates to the primary constructor, so the init block runs before this body. For a
     * no-argument instance the hook is therefore consulted twice.
     */
    constructor() : this(null, null) {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 10731)
        }
    }

    override fun toString(): String {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10729)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(other, this, redirector, false, 10728)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is CreativeQueryPageInfo) return false

        // A null hasMore is not equal to false, so a reply that omits has_more never equals one
        // that sends false.
        if (hasMore != other.hasMore) return false
        if (nextOffset != other.nextOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10727)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A Boolean hashes to 1231 for true and 1237 for false. So hasMore true with nextOffset 20
        // gives 1231*31+20 = 38181, and a null hasMore contributes 0.
        var result = hasMore?.hashCode() ?: 0
        result = 31 * result + (nextOffset?.hashCode() ?: 0)
        return result
    }
}
