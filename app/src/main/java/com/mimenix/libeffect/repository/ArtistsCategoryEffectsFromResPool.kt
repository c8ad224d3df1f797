/*
 * Suspends the caller until the artists pool answers a category-effects query. It returns the
 * response, the common ret and any error as a Triple, or null when no pool exists. Before calling,
 * it adjusts the pack options for the panel and derives two flags from the panel settings. The
 * pool reports back through ArtistsCategoryEffectsFromResPoolCallback, which resumes this same
 * continuation from its result or error handler.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsCategoryEffectsParams
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.ArtistsCategorySpecificEffectsParams
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.DigitalHumanOpt
import com.lemon.librespool.model.gen.FilterOptional
import com.lemon.librespool.model.gen.PackOptional
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.lemon.librespool.model.gen.StatisticsOptional
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.libeffect.settings.overridePackOptional
import com.mimenix.libeffect.settings.resolveResponseDataOpt
import com.mimenix.libeffect.settings.shouldCheckItemsUpdate
import com.mimenix.libeffect.settings.responseBodyOptFor
import com.mimenix.log.BLog
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.EnumSet
import kotlin.coroutines.resume

suspend fun getArtistsCategoryEffectsFromResPool(
    panel: String,
    packOptional: PackOptional,
    useCache: Boolean,
    forceRepeatAction: Boolean,
    extraStr: String,
    cid: Long,
    key: String,
    pageSize: Int,
    cursor: Int,
    statisticsOptional: StatisticsOptional,
    filterOptional: FilterOptional,
    searchType: String,
    extraFilterKeys: ArtistsCategorySpecificEffectsParams,
    digitalHumanOpt: DigitalHumanOpt,
    traceInfo: String,
    needCheckExpiredCache: Boolean,
    reserveRetryInterval: Long?,
    reserveFlags: EnumSet<CacheReserveFlags>,
    forcePriorityWeb: Boolean,
    cancelActionAfterReserveId: Long?
): Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>? {
    // The coroutine stays suspended until either the callback or the null-pool branch below
    // resumes it.
    return suspendCancellableCoroutine { continuation ->
        val newPackOptional = ResPoolRepository.applyIconLimit(panel, packOptional)
        // The icon limit is applied first and the panel override second, so the override works on
        // the already limited options.
        val finalPackOptional =
            ResPoolRepository.panelsApiOptimization.overridePackOptional(panel, newPackOptional)

        // The response body flag is set if either the API optimization settings or the response
        // body settings ask for it for this panel.
        val needRspStructBody =
            ResPoolRepository.panelsApiOptimization.resolveResponseDataOpt(
                panel,
                useCache
            ) || ResPoolRepository.materialPanelResponseBodyOpt.responseBodyOptFor(panel)

        // When items need no update check, -1L is passed in place of reserveRetryInterval;
        // otherwise the caller's interval goes through, possibly null.
        val needCheckItemsUpdate =
            ResPoolRepository.panelsApiOptimization.shouldCheckItemsUpdate(panel, forceRepeatAction)

        // getArtistsPool() may return null; the call is then never made, callCore is null and no
        // callback will fire.
        val callCore = ResourceManager.getArtistsPool()?.getArtistsCategoryEffects(
            ArtistsCategoryEffectsParams(
                panel,
                extraStr,
                cid,
                key,
                pageSize,
                cursor,
                needRspStructBody,
                finalPackOptional,
                statisticsOptional,
                filterOptional,
                searchType,
                extraFilterKeys,
                digitalHumanOpt,
                traceInfo
            ),
            forcePriorityWeb,
            needCheckExpiredCache,
            cancelActionAfterReserveId,
            if (!needCheckItemsUpdate) -1L else reserveRetryInterval,
            reserveFlags,
            null,
            ArtistsCategoryEffectsFromResPoolCallback(
                panel,
                cid,
                key,
                continuation,
                pageSize,
                cursor
            )
        )
        // Without this resume the caller would stay suspended forever; the error is logged after
        // resuming.
        if (callCore == null) {
            continuation.resume(null)
            BLog.e("ResPoolRepository", "material load: getArtistsCategoryEffects [panel=${panel}][cid=${cid}][key=${key}][ps=${pageSize}][cursor=${cursor}] artistsPool is null")
        }
    }
}
