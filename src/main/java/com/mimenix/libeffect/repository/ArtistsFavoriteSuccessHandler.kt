/*
 * Handles the success branch of a favorite effects page request. It logs the panel, the item
 * count, whether more pages exist, the next offset and the log id. It then passes the response to
 * an optional callback and resumes the waiting coroutine with it.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsFavoriteEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsFavoriteSuccessHandler(
    private val panel: String,
    private val ret: RequestCommonRet,
    private val callback: ((ArtistsFavoriteEffectsResponse, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<ArtistsFavoriteEffectsResponse?>
) : Outcome.ResultHandler<Unit, ArtistsFavoriteEffectsResponse> {

    override fun apply(response: ArtistsFavoriteEffectsResponse) {
        BLog.info(
            "ResPoolRepository", "material load getArtistsFavorite start " +
                    "[panel=$panel][size=${response.effectItemList.size}]" +
                    "[more=${response.hasMore}][offset=${response.nextOffset}][logID=${ret.logId}]"
        )

        callback?.invoke(response, ret)

        // Resuming the same continuation twice throws IllegalStateException, so each handler
        // instance can complete only one request.
        continuation.resume(response)
    }
}
