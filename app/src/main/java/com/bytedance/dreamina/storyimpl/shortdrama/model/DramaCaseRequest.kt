/*
 * Holds the parameters of one drama-case load: an optional tab key, a request count and the reason
 * for loading, compared by value over all three fields. Each of equals, hashCode and toString
 * first reads the shared quickRedirect. When it is set and the returned result's a flag is true,
 * that result's value is returned and the field-based logic below is skipped.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DramaCaseRequest(
    val tabKey: String?,
    val requestCount: Int,
    val loadReason: DramaCaseLoadReason
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47954)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        // Without a redirect hit, any object of another type gives false, and so does null.
        if (other !is DramaCaseRequest) {
            return false
        }
        // The != check on the nullable tabKey treats two nulls as equal, so requests with no tab
        // key can still match.
        if (this.tabKey != other.tabKey) {
            return false
        }
        if (this.requestCount != other.requestCount) {
            return false
        }
        return this.loadReason == other.loadReason
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47953)
            if (result.a) {
                return result.g
            }
        }
        // A null tabKey hashes as 0, so with requestCount 3 the hash is 3 * 31 +
        // loadReason.hashCode().
        return (((this.tabKey?.hashCode() ?: 0) * 31) + this.requestCount) * 31 + this.loadReason.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47956)
            if (result.a) {
                return result.b as String
            }
        }
        // The fields are concatenated directly, so a null tabKey prints as the text null.
        return "DramaCaseRequest(tabKey=" + this.tabKey + ", requestCount=" + this.requestCount + ", loadReason=" + this.loadReason + ')'
    }
}
