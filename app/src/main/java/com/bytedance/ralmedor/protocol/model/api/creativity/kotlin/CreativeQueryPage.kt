/*
 * Holds the offset and limit of one page of a creative query, read and written by Gson under the
 * JSON keys offset and limit. Both fields are nullable and default to null, so a missing key stays
 * null. Construction and the overridden toString, equals and hashCode all check the shared static
 * changeQuickRedirect first. They run their own field-based code only when it is null or the call
 * through it does not return early.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryPage(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null
) : Serializable {
    companion object {
        // 热修复补丁入口，非空时可由补丁接管各方法
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * It sits outside the constructor, so equals and hashCode ignore it. As a transient field,
     * Java serialization skips it, and so does Gson by its default rule.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(offset, limit, this, redirector, false, 10721)
        }
    }

    constructor() : this(null, null) {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 10726)
        }
    }

    override fun toString(): String {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10725)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // This returns only the class name, so logs never show offset or limit.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(other, this, redirector, false, 10724)
            if (proxy.a) {
                return proxy.e
            }
        }
        // A null other fails the is check below and yields false.
        if (this === other) return true
        if (other !is CreativeQueryPage) return false

        if (offset != other.offset) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10723)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Null counts as 0. An offset of 2 with a limit of 10 gives 2*31+10 = 72, and a null
        // offset with a limit of 10 gives 10.
        var result = offset?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }
}
