/*
 * Turns the resource pool's callback-based panel query into a suspend function. The pack options,
 * response-body optimization and expiry are first worked out from ResPoolRepository settings, and
 * then the request is sent through ResourceManager.artistsPool. The callback resumes the coroutine
 * with a Triple: (response, ret, null) on success, or (null, ret, error) on failure. The result is
 * null when no request handle comes back.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.ArtistsPanelCategoriesResponse
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.FilterOptional
import com.lemon.librespool.model.gen.PackOptional
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.lemon.librespool.model.gen.SpecificCategory
import com.snapchat.djinni.Outcome
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.libeffect.settings.isMaterialPanelResponseBodyOptEnabled
import com.mimenix.libeffect.settings.overridePackOptional
import com.mimenix.libeffect.settings.resolveResponseDataOpt
import com.mimenix.libeffect.settings.shouldCheckPanelUpdate
import com.mimenix.log.BLog
import java.util.EnumSet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * forceRefresh and preferCache are never forwarded to the pool directly. They only decide the
 * response-body optimization switch and the update check below.
 */
suspend fun artistsPanelInfoFromResPool(
    panelName: String,
    packOptional: PackOptional?,
    forceRefresh: Boolean,
    preferCache: Boolean,
    cursor: String,
    count: Int?,
    intelligentSearch: Boolean,
    expireTime: Long?,
    specificCategories: ArrayList<SpecificCategory>?,
    interventionPick: Boolean,
    filterOptional: FilterOptional?,
    searchKey: String,
    order: String,
    reserveFlags: EnumSet<CacheReserveFlags>?,
    autoPreload: Boolean,
    requestTime: Long?
): Triple<ArtistsPanelCategoriesResponse?, RequestCommonRet?, RequestError?>? = suspendCancellableCoroutine { continuation ->
    val iconLimitedPackOptional = ResPoolRepository.applyIconLimit(panelName, packOptional)
    // The order matters here: the settings override receives the pack options after the icon limit
    // has been applied, not the caller's original packOptional.
    val overrideIconLimitedPackOptional = overridePackOptional(
        ResPoolRepository.getPanelsApiOptimization(),
        panelName,
        iconLimitedPackOptional
    )

    // Response-body optimization is turned on when either switch allows it. That is the panels API
    // setting for this panel and refresh mode, or the material panel body setting.
    val responseDataOptEnabled = resolveResponseDataOpt(
        ResPoolRepository.getPanelsApiOptimization(),
        panelName,
        forceRefresh
    ) || isMaterialPanelResponseBodyOptEnabled(
        ResPoolRepository.getMaterialPanelResponseBodyOpt(),
        panelName
    )
    // When this is false, the request sends -1L instead of expireTime. For example, an expireTime
    // of 3600 is replaced by -1L.
    val checkUpdateEnabled = shouldCheckPanelUpdate(
        ResPoolRepository.getPanelsApiOptimization(),
        panelName,
        preferCache
    )

    val artistsPool = ResourceManager.artistsPool
    // A safe call on a missing pool yields null, and so does a pool that returns no handle. Both
    // cases are handled together below.
    val djinniRequest = artistsPool?.getArtistsPanelInfo(
        panelName,
        cursor,
        count,
        autoPreload,
        intelligentSearch,
        responseDataOptEnabled,
        requestTime,
        if (!checkUpdateEnabled) -1L else expireTime,
        specificCategories,
        interventionPick,
        reserveFlags,
        overrideIconLimitedPackOptional,
        filterOptional,
        searchKey,
        order,
        null,
        object : OutcomeCallback<ArtistsPanelCategoriesResponse, RequestError, RequestCommonRet>() {
            override fun callback(
                outcome: Outcome<ArtistsPanelCategoriesResponse, RequestError>,
                ret: RequestCommonRet
            ) {
                // Exactly one branch runs for each outcome, and each branch resumes the
                // continuation once.
                outcome.match<Unit>(
                    { result ->
                        BLog.info(
                            "ResPoolRepository",
                            "material load getArtistsPanelInfo success [panel=$panelName]" +
                                "[size=${result.categories.size}][logID=${ret.logId}]"
                        )
                        // ret is kept on both success and failure, so the caller can still read
                        // its logId either way.
                        continuation.resume(Triple(result, ret, null))
                    },
                    { error ->
                        BLog.error(
                            "ResPoolRepository",
                            "material load: getArtistsPanelInfo failed[panel=$panelName][errorMsg=${error.msg}][logID=${ret.logId}]"
                        )
                        continuation.resume(Triple(null, ret, error))
                    }
                )
            }
        }
    )
    // No pool available or no request started: finish with a null result.
    if (djinniRequest == null) {
        // A null result means no request was sent. A failed request is different, because its
        // Triple still carries ret and an error.
        continuation.resume(null)
        BLog.error(
            "ResPoolRepository",
            "material load: getArtistsPanelInfo[panel=$panelName]artistsPool is null"
        )
    }
}
