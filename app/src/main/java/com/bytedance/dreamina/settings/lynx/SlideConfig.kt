/*
 * Holds three nullable strings mapped by Gson from the old_channel, new_channel and to_page JSON
 * keys, each defaulting to an empty string. Value-based equals and hashCode compare all three
 * fields in order, null-safely. Each override first checks changeQuickRedirect and returns the
 * value from PatchProxy.a's result when its a flag is true.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class SlideConfig(
    @SerializedName("old_channel")
    private val oldChannel: String? = "",
    @SerializedName("new_channel")
    val newChannel: String? = "",
    @SerializedName("to_page")
    val toPage: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36678)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is SlideConfig) return false

        // The != comparison on nullable strings is null-safe, so null equals null, while null and
        // "" are unequal.
        if (oldChannel != other.oldChannel) return false
        if (newChannel != other.newChannel) return false
        if (toPage != other.toPage) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36676)
            if (redirector.a) {
                return redirector.g
            }
        }
        // A null field contributes 0, and so does "", whose String hash is 0. For example, the
        // all-default instance hashes to 31 * (31 * 0 + 0) + 0 = 0, the same as an all-null one,
        // though the two are unequal.
        var result = oldChannel?.hashCode() ?: 0
        result = 31 * result + (newChannel?.hashCode() ?: 0)
        result = 31 * result + (toPage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36679)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "SlideConfig(oldChannel=$oldChannel, newChannel=$newChannel, toPage=$toPage)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
