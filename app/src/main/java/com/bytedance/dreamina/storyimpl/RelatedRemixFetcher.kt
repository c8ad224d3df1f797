/*
 * Sends one related-remix list request built from the constructor values. RelatedRemixMapper turns
 * the returned response, or null, into items.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

/**
 * Unlike the other values, offset may be null, and it is passed into the request unchanged.
 */
class RelatedRemixFetcher(
    private val enterFrom: String,
    private val inspirationPoolId: String,
    private val challengeGroupId: String,
    private val offset: Long?,
    private val count: Int,
    private val direction: Int
) {
    // A failed request yields null.
    suspend operator fun invoke(): ListRelatedRemixResponse? {
        // This call applies no custom Gson; the request extension is called directly on the
        // contract.
        return InspirationService.instance
            .getListRelatedRemixContract()
            .request(
                ListRelatedRemixRequest(
                    enterFrom = enterFrom,
                    inspirationPoolID = inspirationPoolId,
                    challengeGroupID = challengeGroupId,
                    offset = offset,
                    count = count,
                    direction = direction
                )
            )
            .getOrNull()
    }
}
