/*
 * Maps a HashTag to its name, unless a PatchProxy redirect reports support and supplies the String
 * result instead.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.protocol.HashTag
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1

internal object ShareTopicNameMapper : Function1<HashTag, String> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(it: HashTag): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 12996)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // This throws on a null name. ShareTopicFilter passes only tags whose name is non-null and
        // non-empty, so tags that pass it never throw here.
        return it.name!!
    }
}
