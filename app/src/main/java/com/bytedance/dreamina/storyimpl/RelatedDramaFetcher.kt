/*
 * Sends one related-drama list request built from the constructor values, decoding the reply with
 * DramaFeedAnchorGson. RelatedDramaMapper takes the returned response, or null, and flattens it
 * into items.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.DramaFeedAnchorGson
import com.bytedance.dreamina.bean.network.createRequester

/**
 * Each instance holds one fixed query, so calling it again sends the same request.
 */
class RelatedDramaFetcher(
    private val inspirationID: String,
    private val count: Int,
    private val direction: Int,
    private val minBranchOffset: Long
) {
    // A failed request yields null.
    suspend operator fun invoke(): ListRelatedDramaResponse? {
        // The requester gets the custom Gson before request is called, so that Gson decodes the
        // response.
        return InspirationService.instance
            .getListRelatedDramaContract()
            .createRequester()
            .setGson(DramaFeedAnchorGson.instance)
            .request(
                ListRelatedDramaRequest(
                    inspirationID = inspirationID,
                    count = count,
                    direction = direction,
                    minBranchOffset = minBranchOffset
                )
            )
            .getOrNull()
    }
}
