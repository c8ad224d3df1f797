/*
 * Holds the set of hosts that HttpHeaderInterceptor leaves without common headers. isHostSkipped
 * matches the request host exactly and case-sensitively, unless a PatchProxy result with its a
 * flag set answers with e instead.
 */
package com.lm.components.network.extra

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.HashSet

object NetworkRuntimeConfig {

    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    //不需要公参的 host
    private val skipHosts: HashSet<String> = HashSet()

    init {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141325).a) {
        }
    }


    fun isHostSkipped(host: String): Boolean {
        if (patchRedirect != null) {
            val result = PatchProxy.a(host, this, patchRedirect, false, 141326)
            if (result.a) {
                return result.e
            }
        }
        return skipHosts.contains(host)
    }

}
