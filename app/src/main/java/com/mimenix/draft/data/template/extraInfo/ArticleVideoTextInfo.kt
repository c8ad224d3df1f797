/*
 * Serializable value pairing a string id with an integer type; equals, hashCode and toString each
 * first ask the companion's redirect object, when set, for a replacement result, and otherwise
 * compare, hash or print id and type.
 */
package com.mimenix.draft.data.template.extraInfo

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable

@Serializable
data class ArticleVideoTextInfo(var id: String = "", var type: Int = 0) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Left out of both serializations and of equality, so it never affects copies' comparison.
     */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let { proxy ->
            val result: PatchProxyResult = PatchProxy.a(other, this, proxy, false, 152633)
            // Only when the proxy result's flag a is set does its e value replace the
            // field-by-field comparison.
            if (result.a) return result.e
        }
        return when {
            this === other -> true
            other !is ArticleVideoTextInfo -> false
            id != other.id -> false
            type != other.type -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let { proxy ->
            val patched: PatchProxyResult = PatchProxy.a(this, proxy, false, 152632)
            if (patched.a) return patched.g
        }
        var result = id.hashCode()
        // For type 2 this gives 31 times id's hash plus 2, wrapping on Int overflow.
        result = (31 * result + type)
        return result
    }

    override fun toString(): String {
        changeQuickRedirect?.let { proxy ->
            val result: PatchProxyResult = PatchProxy.a(this, proxy, false, 152635)
            if (result.a) return result.b as String
        }
        return buildString {
            append("ArticleVideoTextInfo(")
            append("id=$id, ")
            append("type=$type")
            append(")")
        }
    }
}
