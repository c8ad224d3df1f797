/*
 * Sends a fixed GetPublishedInspirationDetailRequest to the published-inspiration detail contract
 * and returns the typed Result. The request object is kept from construction, so repeated calls
 * send the same request. The Result can then go to PublishedInspirationDetailMapper, which reduces
 * it to its inspirationList, or to an empty list on failure.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class PublishedInspirationDetailFetcher(private val req: GetPublishedInspirationDetailRequest) {
    suspend fun getPublishedInspirationDetail(): Result<GetPublishedInspirationDetailResponse> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                7823
            )
            if (result.a) {
                return result.b as Result<GetPublishedInspirationDetailResponse>
            }
        }
        // The contract comes from the shared InspirationService instance, and the helper's Result
        // is returned unchanged.
        return request(InspirationService.instance.getPublishedInspirationDetailContract(), req)
    }

    companion object {
        /**
         * While null, getPublishedInspirationDetail always sends the request.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
