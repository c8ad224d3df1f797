/*
 * Takes a successful artists-category effects response, logs its paging details, and resumes a
 * suspended coroutine with the response, the request's common return data and a null error. The
 * handler covers only the success branch of an Outcome, so the caller reads a null third element
 * as success.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ArtistsCategoryEffectsResultHandler(
        private val panel: String,
        private val cid: Long,
        private val key: String,
        private val ret: RequestCommonRet,
        private val continuation: CancellableContinuation<Triple<ArtistsCategoryEffectsResponse, RequestCommonRet, RequestError?>>
) : Outcome.ResultHandler<ArtistsCategoryEffectsResponse, Unit> {
    override fun apply(value: ArtistsCategoryEffectsResponse) {
        BLog.info(
            "ResPoolRepository",
            "material load getArtistsCategoryEffects success " +
                    "[panel=$panel]" +
                    "[cid=$cid]" +
                    "[key=$key]" +
                    "[size=${value.effectItemList.size}]" +
                    "[more=${value.hasMore}]" +
                    "[offset=${value.nextOffset}]" +
                    "[logID=${ret.logId}]"
        )
        // Resuming a CancellableContinuation a second time throws, so each handler instance may
        // see at most one success.
        continuation.resume(Triple(value, ret, null))
    }
}
