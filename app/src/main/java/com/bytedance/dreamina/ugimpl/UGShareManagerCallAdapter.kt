/*
 * Turns a two-argument call factory into a one-argument function, so callers supply only the
 * service object while the fixed body is added on each invoke.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.TypedJson

class UGShareManagerCallAdapter(
    private val function: (Any, TypedJson) -> Call<*>?,
    private val body: Any?
) : Function1<Any, Call<*>?> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: Any): Call<*>? {
        // A supported patch result replaces the factory call.
        PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 12651).run {
            if (isSupported) {
                return result as Call<*>?
            }
        }
        return function.invoke(p1, TypedJson.of(body))
    }
}
