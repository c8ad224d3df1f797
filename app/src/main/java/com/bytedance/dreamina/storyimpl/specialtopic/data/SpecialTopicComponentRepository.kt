/*
 * Fetches the special-topic component from the inspiration service and converts it to a model, or
 * returns null when the server reports failure or the data is unusable. fetchComponentModel only
 * delegates to loadSpecialTopicComponent. That method first offers the call to the companion's
 * patchRedirect; otherwise it sends an empty request and passes the response data to
 * SpecialTopicComponentModel.fromResponseData.
 */
package com.bytedance.dreamina.storyimpl.specialtopic.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetSpecialTopicComponentRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialTopicComponentRepository {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 50712)
        }
    }

    suspend fun fetchComponentModel(): SpecialTopicComponentModel? = loadSpecialTopicComponent()

    suspend fun loadSpecialTopicComponent(): SpecialTopicComponentModel? {
        val redirect = patchRedirect
        if (redirect != null) {
            // The hotfix dispatch receives the coroutine's continuation.
            val dispatch = suspendCoroutineUninterceptedOrReturn<PatchProxyResult> { continuation ->
                PatchProxy.a(continuation, this, redirect, false, 50711)
            }
            // A true flag means the patch handled the call, so its result replaces the network
            // request entirely.
            if (dispatch.a) {
                return dispatch.b as SpecialTopicComponentModel?
            }
        }
        val response = InspirationService.getSpecialTopicComponentContract()
            .request(GetSpecialTopicComponentRequest())
            .getOrThrow()
        // For example, a ret of null, "" or "0" continues to parsing, while a ret of "5" returns
        // null without reading the data.
        val ret = response.ret
        // A non-empty ret other than "0" marks a failed request.
        if (ret != null && ret.length != 0 && response.ret != "0") {
            return null
        }
        return SpecialTopicComponentModel.fromResponseData(response.data)
    }
}
