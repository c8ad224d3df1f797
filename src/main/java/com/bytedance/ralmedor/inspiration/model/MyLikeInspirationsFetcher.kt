/*
 * Sends the request given at construction to the liked-inspirations contract of InspirationService
 * and returns the typed Result. Because req is fixed at construction, each call repeats the same
 * request. Since Result is covariant, the returned Result can be handed straight to
 * MyLikeInspirationsMapper to get the item list.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class MyLikeInspirationsFetcher(private val req: GetMyLikeInspirationsRequest) {
    suspend fun getMyLikeInspirations(): Result<GetMyLikeInspirationsResponse> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                7811
            )
            if (result.a) {
                return result.b as Result<GetMyLikeInspirationsResponse>
            }
        }
        // The shared request helper receives the contract and req; its Result is returned without
        // further checks.
        return request(InspirationService.instance.getMyLikeInspirationsContract(), req)
    }

    companion object {
        /**
         * When set and its proxy result's a is true, getMyLikeInspirations returns that result's b
         * instead of sending a request.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
