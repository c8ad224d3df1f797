/*
 * Accepts a HashTag only when its name is neither null nor empty, unless a PatchProxy redirect
 * reports support and supplies the Boolean result instead.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.protocol.HashTag
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1

internal object ShareTopicFilter : Function1<HashTag, Boolean> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(it: HashTag): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 12995)
        // When PatchProxy reports isSupported, its result is cast to Boolean and returned, and the
        // name check below is skipped.
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        return !it.name.isNullOrEmpty()
    }
}
