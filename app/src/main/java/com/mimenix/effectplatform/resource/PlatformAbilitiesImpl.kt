/*
 * Provides the PlatformAbilities text conversion by re-encoding a string from GBK to UTF-8. As in
 * the other classes here, a non-null quickRedirect in the companion can take over the constructor
 * and the method.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.PlatformAbilities
import java.nio.charset.Charset

class PlatformAbilitiesImpl() : PlatformAbilities() {
    companion object {

        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 157524).a) {
        }
    }

    override fun getUtf8FromGbk(gbk: String): String? {
        val redirector = quickRedirect
        if (redirector != null) {
            val proxy = PatchProxy.a(gbk, this, redirector, false, 157523)
            if (proxy.a) {
                return proxy.b as String?
            }
        }
        // Encodes the string to GBK bytes, then reads those bytes as UTF-8, so ASCII-only input
        // such as "abc" comes back unchanged; any exception yields an empty string.
        try {
            return String(gbk.toByteArray(Charset.forName("GBK")), Charset.forName("UTF-8"))
        } catch (e: Exception) {
            return ""
        }
    }
}
