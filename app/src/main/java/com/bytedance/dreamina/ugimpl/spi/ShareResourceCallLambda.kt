/*
 * Wraps a two-argument request function and a body into a one-argument function of the service, so
 * callers that only supply the service still get the body sent as TypedJson.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.TypedJson

internal class ShareResourceCallLambda(
    private val requestFunction: (Any, TypedJson) -> Call<*>,
    private val body: Any
) : Function1<Any, Call<*>> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(service: Any): Call<*> {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(service), this, changeQuickRedirect, false,
            13130
        )
        // When the proxy reports the call as supported, its result replaces the request entirely.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Call<*>
        }
        return requestFunction(service, TypedJson.fromObject(body))
    }
}
