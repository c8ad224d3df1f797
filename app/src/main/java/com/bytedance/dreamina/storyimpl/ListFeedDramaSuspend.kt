/*
 * Loads the drama feed by wrapping the arguments in a ListFeedDramaRequest, sending it with the
 * DramaFeedAnchorGson parser and unwrapping the result into a nullable response.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.DramaFeedAnchorGson
import com.bytedance.dreamina.bean.network.createRequester

// Returns null when the request fails.
suspend fun listFeedDramaSuspend(
    count: Int,
    offset: Long?,
    inspirationPoolID: String?
): ListFeedDramaResponse? {
    // count, offset and inspirationPoolID go into the request unchanged, nulls included.
    return InspirationService.instance.getListFeedDramaContract().createRequester()
        .setGson(DramaFeedAnchorGson.getGson()).request(
            ListFeedDramaRequest(count, offset, inspirationPoolID)
        ).getOrNull()
}
