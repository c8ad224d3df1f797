/*
 * A singleton supplier of a map from string keys to ProducerImage. When the static redirect hook
 * is set and its proxy result's flag is true, it returns the proxy's value cast to that map type.
 * Otherwise every call builds a new empty mutable map, so one caller's additions never reach
 * another.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object OpenedImageMapLambda : () -> Map<String, ProducerImage> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 109930)
        }
    }

    override fun invoke(): Map<String, ProducerImage> {
        val redirect = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (redirect != null) PatchProxy.a(this, redirect, false, 109931) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.b as Map<String, ProducerImage>
        } else {
            mutableMapOf()
        }
    }

}
