/*
 * Wraps the artists and model resource pools from ResourceManager in one singleton and offers each
 * request as a callback method, a suspend method, or both. Each method looks up the pool when it
 * is called. If the pool is null, no request is sent: callback methods run their missing-pool
 * callback, and suspend methods resume with null. Suspend methods use suspendCancellableCoroutine,
 * either around a callback method or directly on the pool, and resume with the result, or with
 * null for an error or a missing pool. Panel and category requests can have a configured wait
 * time. Within it the normal request runs in a background coroutine that shares one lock with the
 * waiting caller, and a cache-only request is tried if the time runs out. The default PackOptional
 * flags come from one lazily built config, and every request reads that same config.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.snapchat.djinni.Outcome
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsParams
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.ArtistsCategorySpecificEffectsParams
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.ArtistsFavoriteEffectsResponse
import com.lemon.librespool.model.gen.ArtistsPanelCategoriesResponse
import com.lemon.librespool.model.gen.ArtistsSearchSuggestWordsResponse
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.DigitalHumanOpt
import com.lemon.librespool.model.gen.EffectByIdParams
import com.lemon.librespool.model.gen.FilterOptional
import com.lemon.librespool.model.gen.IconLimit
import com.lemon.librespool.model.gen.ImagePackParam
import com.lemon.librespool.model.gen.PackLargeImageFormat
import com.lemon.librespool.model.gen.PackOptional
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.lemon.librespool.model.gen.SpecificCategory
import com.lemon.librespool.model.gen.StatisticsOptional
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType as getArtistsEffectType
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.effectplatform.resource.toArtistsEffectItem
import com.mimenix.libeffect.settings.AllInWebpForIconConfigSettings
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfig
import com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptMap
import com.mimenix.libeffect.settings.OptimizeApiPanels
import com.mimenix.libeffect.settings.getIconLimit
import com.mimenix.libeffect.settings.shouldCheckItemsUpdate
import com.mimenix.libeffect.settings.getTimeOutPanelTime
import com.mimenix.libeffect.settings.getTimeOutItemsTime
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.log.BLog
import java.util.EnumSet
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Keeps no per-request state in fields. Each panel or category call creates its own lock, result
 * slot and response map, so concurrent calls never wait on each other. The only state shared
 * across calls is the three lazy config objects.
 */
object ResPoolRepository {

    /**
     * Returns the object itself, so code that goes through instance and code that uses the object
     * name reach the same singleton and the same lazy configs.
     */
    val instance: ResPoolRepository
        get() = this

    /**
     * Gives getArtistsPanelInfo and getArtistsCategoryEffects their per-key wait time and decides
     * whether a request should check for updates. It is built on first use and shared by every
     * later call.
     */
    val panelsApiOptimization: OptimizeApiPanels by lazy {
        OptimizeApiPanels()
    }
    /**
     * Built lazily on first access and reachable from outside through this public property.
     */
    val materialPanelResponseBodyOpt: MaterialPanelResponseBodyOptMap by lazy {
        MaterialPanelResponseBodyOptMap()
    }
    /**
     * Supplies needTag, needParentTag and needCollectionId to every default PackOptional built
     * here. That covers the parameter defaults of getArtistsPanelInfo and
     * getArtistsCategoryEffects and the fallback in applyIconLimit. It is first read when one of
     * those defaults is evaluated.
     */
    private val fixPackOptionalDefaultValueConfig: FixPackOptionalDefaultValueConfig by lazy {
        FixPackOptionalDefaultValueConfig()
    }

    /**
     * Requests effects by id from the artists pool and reports only through callbacks. onSuccess
     * or onError comes from the pool's callback object. onFailed runs only when no request could
     * be made. Every callback is optional, so a caller that passes none sees only the log lines.
     */
    fun getArtistsEffectByIds(
        ids: ArrayList<String>,
        scene: String = "",
        packOptional: PackOptional? = null,
        isMock: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: ArtistsEffectResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: (() -> Unit)?
    ) {
        BLog.c("ResPoolRepository", "material load getArtistsEffectByIds start [ids=$ids]")
        val artistsPool = ResourceManager.getArtistsPool()
        // The safe call skips the whole request when getArtistsPool returns null, and requestPool
        // then becomes null. A null returned by the pool method itself is handled the same way by
        // the check below.
        val requestPool = artistsPool?.getArtistsEffectByIds(
            ids, scene, packOptional, isMock, flags, null,
            object : OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet>() {
                override fun callback(outcome: Outcome<ArtistsEffectResponse, RequestError>, commonRet: RequestCommonRet) {
                    // match sends a value to the first lambda and an error to the second. In both
                    // cases the pool's commonRet is passed to the caller unchanged.
                    outcome.match({ result ->
                        onSuccess?.invoke(result, commonRet)
                    }, { error ->
                        BLog.e("ResPoolRepository", "material load getArtistsEffectByIds failed [ids=$ids]")
                        onError?.invoke(error, commonRet)
                    })
                }
            })

        // Only the no-request case is handled here. Results of a request that was actually made
        // arrive only through the callback object above.
        if (requestPool == null) {
            BLog.e("ResPoolRepository", "material load getArtistsEffectByIds artistsPool is null[ids=$ids]")
            onFailed?.invoke()
        }
    }

    /**
     * Suspends until one of the three callbacks of getArtistsEffectByIds fires. It resumes with
     * the response on success and with null on an error or a missing pool. The caller's onSuccess
     * or onError runs before the resume, so it finishes before the suspended code continues.
     */
    suspend fun getArtistsEffectByIdsSuspend(
        ids: ArrayList<String>, requestScene: String = "", packOptional: PackOptional? = null,
        isMock: Boolean = false, flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: ArtistsEffectResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsEffectResponse? {
        // No cancellation handler is registered. Cancelling the caller therefore leaves the pool
        // request running, and a resume that comes after cancellation is ignored by the
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            getArtistsEffectByIds(
                ids, requestScene, packOptional, isMock, flags,
                { it, commonRet ->
                    onSuccess?.invoke(it, commonRet)
                    // The three positional lambdas bind to onSuccess, onError and onFailed of the
                    // callback overload, in that order.
                    continuation.resume(it)
                },
                { error, commonRet ->
                    onError?.invoke(error, commonRet)
                    continuation.resume(null)
                },
                {
                    continuation.resume(null)
                }
            )
        }
    }

    /**
     * Downloads one effect item through the artists pool. onSuccess receives the string the pool
     * returns, and the failure log treats that string as a path. The callback rules match
     * getArtistsEffectByIds: onFailed runs only when the pool is missing.
     */
    fun downloadArtistsEffect(
        artistsEffectItem: ArtistsEffectItem,
        isBackUpUrl: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: (() -> Unit)?
    ) {
        // The start line reads the effect id, id and type from the item's common attributes before
        // the pool is looked up. A missing pool therefore still leaves a start line in the log
        // before the error line.
        BLog.c(
            "ResPoolRepository",
            "material load downloadArtistsEffect1 start [eid=${artistsEffectItem.getCommonAttr().getEffectId()}]" +
                "[id=${artistsEffectItem.getCommonAttr().getId()}][type=${artistsEffectItem.getCommonAttr().getEffectType()}]"
        )
        // A null pool, or a null return from the pool method, leaves requestPool null. That sends
        // control to the onFailed branch below.
        val requestPool = ResourceManager.getArtistsPool()?.downloadArtistsEffect(
            artistsEffectItem, isBackUpUrl, flags, null,
            object : OutcomeCallback<String, RequestError, RequestCommonRet>() {
                override fun callback(outcome: Outcome<String, RequestError>, commonRet: RequestCommonRet) {
                    outcome.match({ path ->
                        onSuccess?.invoke(path, commonRet)
                    }, { error ->
                        BLog.e("ResPoolRepository", "material load downloadArtistsEffect1 failed path null[artistsEffectItem=$artistsEffectItem]")

                        onError?.invoke(error, commonRet)
                    })
                }
            })

        if (requestPool == null) {
            BLog.e("ResPoolRepository", "material load: downloadArtistsEffect1 artistsPool is null[artistsEffectItem=$artistsEffectItem]")
            onFailed?.invoke()
        }
    }

    /**
     * Suspend form of downloadArtistsEffect. It resumes with the path on success and with null on
     * an error or a missing pool.
     */
    suspend fun downloadArtistsEffectSuspend(
        artistsEffectItem: ArtistsEffectItem, isBackUpUrl: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): String? {
        // The trailing lambda after the parentheses is the onFailed argument of the callback
        // overload. A missing pool therefore resumes with null without running onError.
        return suspendCancellableCoroutine { continuation ->
            downloadArtistsEffect(artistsEffectItem, isBackUpUrl, flags, { result, commonRet ->
                onSuccess?.invoke(result, commonRet)
                continuation.resume(result)
            }, { error, commonRet ->
                onError?.invoke(error, commonRet)
                continuation.resume(null)
            }) {
                continuation.resume(null)
            }
        }
    }

    /** [downloadArtistsEffectSuspend] in the form the artist manager calls: failures as code and message. */
    suspend fun fetchAndParsePathForEffectModels(
        artistsEffectItem: ArtistsEffectItem,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: ((errorCode: Int, errorMsg: String?) -> Unit)? = null
    ): String? = downloadArtistsEffectSuspend(artistsEffectItem, onSuccess = onSuccess, onError = { error, _ ->
        onFailed?.invoke(error.code, error.msg)
    })

    /** [downloadArtistsEffectById] in the form the artist manager calls: failures as code and message. */
    suspend fun fetchAndParsePathForEffectModel(
        effectId: String,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: ((errorCode: Int, errorMsg: String?) -> Unit)? = null
    ): String? = downloadArtistsEffectById(effectId, onSuccess = onSuccess, onError = { error, _ ->
        onFailed?.invoke(error.code, error.msg)
    })

    /**
     * Converts an Effect into the pool's item type and downloads it. It resumes with the original
     * Effect, not the path, so the downloaded location is dropped. Callers learn only whether the
     * download finished.
     */
    suspend fun downloadEffect(
        effect: Effect, isBackUpUrl: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: Effect, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): Effect? {
        return suspendCancellableCoroutine { continuation ->
            BLog.c(
                "ResPoolRepository",
                "material load downloadArtistsEffect3 start [panel=${effect.panel}]" +
                    "[id=${effect.id}][type=${effect.effectType}]"
            )

            // The conversion takes two steps. First the Effect's artists type number is mapped to
            // Constants.EffectType and convertToArtistEffectItem builds an intermediate item. Then
            // toArtistsEffectItem turns that item into the pool's type. This runs inside the
            // suspend block, so an exception here ends the call with that exception.
            val effectModel =
                effect.convertToArtistEffectItem(Constants.EffectType.fromInt(effect.getArtistsEffectType())).toArtistsEffectItem()
            val requestPool = ResourceManager.getArtistsPool()?.downloadArtistsEffect(
                effectModel, isBackUpUrl, flags, null,
                object : OutcomeCallback<String, RequestError, RequestCommonRet>() {
                    override fun callback(outcome: Outcome<String, RequestError>, commonRet: RequestCommonRet) {
                        // The path in result is not used. onSuccess and the resume both receive
                        // the Effect that was passed in.
                        outcome.match({ result ->
                            onSuccess?.invoke(effect, commonRet)
                            continuation.resume(effect)
                        }, { error ->
                            onError?.invoke(error, commonRet)
                            continuation.resume(null)
                        })
                    }
                })

            // A missing pool resumes with null and then logs, and no onError runs. This is unlike
            // the callback variants, which have an onFailed for this case.
            if (requestPool == null) {
                continuation.resume(null)
                BLog.e("ResPoolRepository", "material load: downloadArtistsEffect3 artistsPool is null[panel=${effect.panel}][id=${effect.id}][type=${effect.effectType}]")
            }
        }
    }

    /**
     * Returns packOptional unchanged when it already has an imagePackParam. Otherwise it looks up
     * an icon limit for the panel and attaches it. For example, a null packOptional and a panel
     * with no configured limit give the default-flag PackOptional with a null imagePackParam. A
     * non-null packOptional without a param is copied with only imagePackParam replaced.
     */
    fun applyIconLimit(panelName: String?, packOptional: PackOptional?): PackOptional {
        return if (packOptional != null && packOptional.imagePackParam != null) {
            packOptional
        } else {
            // A null panel name is looked up as the empty string. The settings object is obtained
            // on every call, not kept in a field here.
            val iconLimitModel = obtainConfig(AllInWebpForIconConfigSettings::class).getIconLimit(panelName.orEmpty())
            val imagePackParam = if (iconLimitModel != null) {
                // Only the IconLimit slot of ImagePackParam is filled from the config, and the
                // other three arguments stay null.
                ImagePackParam(
                    IconLimit(
                        iconLimitModel.width,
                        iconLimitModel.height,
                        iconLimitModel.staticFormat,
                        iconLimitModel.dynamicFormat
                    ),
                    null,
                    null,
                    null
                )
            } else {
                null
            }
            // buildPackOptional copies every field of an existing packOptional and changes only
            // imagePackParam. The elvis branch runs only for a null packOptional and builds the
            // same defaults the request methods use, plus the looked-up image param.
            packOptional?.let { buildPackOptional(it, imagePackParam = imagePackParam) }
                ?: PackOptional(
                    false,
                    false,
                    fixPackOptionalDefaultValueConfig.needTag,
                    fixPackOptionalDefaultValueConfig.needParentTag,
                    fixPackOptionalDefaultValueConfig.needCollectionId,
                    false,
                    false,
                    arrayListOf(),
                    null,
                    imagePackParam,
                    null,
                    false
                )
        }
    }

    /**
     * Loads a panel's categories. With no wait time configured, it sends one request and returns
     * its result. With a wait time, the caller waits up to that time for the normal request.
     * Without a success by then, it tries a cache-only request, and if that gives nothing it waits
     * again for the normal one. Checked path by path, onSuccess and onError each run at most once
     * per call. A missing pool ends with null and no callback.
     */
    suspend fun getArtistsPanelInfo(
        panelName: String, requestScene: String = "",
        log_request_id: Int? = null, isForceUpdate: Boolean = false,
        isNeedRcList: Boolean = false, isMock: Boolean = false,
        extraQueryFlag: Boolean = false,
        expireTime: Long? = null, isNeedCacheDetail: Boolean = true,
        maxExpirationDays: Long? = null, timeOut: Long? = null,
        specificCategorys: ArrayList<SpecificCategory> = arrayListOf(),
        flags: EnumSet<CacheReserveFlags>? = ResourceManager.getAllCacheFlags(),
        packOptional: PackOptional? = PackOptional(
            false,
            false,
            fixPackOptionalDefaultValueConfig.needTag,
            fixPackOptionalDefaultValueConfig.needParentTag,
            fixPackOptionalDefaultValueConfig.needCollectionId,
            false,
            false,
            arrayListOf(),
            null,
            null,
            null,
            false
        ),
        filterOptional: FilterOptional? = null,
        searchKey: String = "", sortKey: String = "",
        onSuccess: ((result: ArtistsPanelCategoriesResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsPanelCategoriesResponse? {
        // Default arguments are evaluated on every call. getAllCacheFlags is read again each time,
        // and a fresh default PackOptional is built from the shared config.
        BLog.c("ResPoolRepository", "material load getArtistsPanelInfo start [panel=$panelName]")
        // Records each successful response under the type of request that produced it. The map is
        // local to this call.
        val handledResponses = LinkedHashMap<String, ArtistsPanelCategoriesResponse>()
        // Monitor shared by the background request and the waiting caller. Both notifyAll and wait
        // require it to be held, which is why each sits inside synchronized.
        val lock = Object()
        val normalRequestType = "normal"
        // Arguments: request type, cache flags, whether to check for updates, expire time.
        val getArtistsPanelInfoFromResPool: suspend (String, EnumSet<CacheReserveFlags>?, Boolean, Long?) -> Triple<ArtistsPanelCategoriesResponse?, RequestError?, RequestCommonRet?> =
            { requestType, cacheFlags, needCheckUpdate, requestExpireTime ->
                suspendCancellableCoroutine { continuation ->
                    val requestPool = ResourceManager.getArtistsPool()?.getArtistsPanelInfo(
                        panelName, requestScene, log_request_id, isMock, isNeedCacheDetail, isNeedRcList,
                        maxExpirationDays, if (!needCheckUpdate) -1L else requestExpireTime, specificCategorys,
                        extraQueryFlag, cacheFlags, packOptional, filterOptional, searchKey, sortKey, null,
                        object : OutcomeCallback<ArtistsPanelCategoriesResponse, RequestError, RequestCommonRet>() {
                            // Each pool answer becomes a Triple of response, error and commonRet.
                            // When needCheckUpdate is false, -1L is sent in place of the expire
                            // time. Every request here shares the same panel, scene, packOptional
                            // and filter values and differs only in cache flags and the update
                            // check.
                            override fun callback(outcome: Outcome<ArtistsPanelCategoriesResponse, RequestError>, commonRet: RequestCommonRet) {
                                outcome.match({ result ->
                                    continuation.resume(Triple(result, null, commonRet))
                                }, { error ->
                                    BLog.e("ResPoolRepository", "material load getArtistsPanelInfo failed [panel=$panelName][type=$requestType]")
                                    continuation.resume(Triple(null, error, commonRet))
                                })
                            }
                        })
                    // Three nulls give handleResult neither a success nor an error, so a missing
                    // pool yields a null response and no callback.
                    if (requestPool == null) {
                        continuation.resume(Triple(null, null, null))
                    }
                }
            }
        // Its arguments are the Triple (or null if none arrived), whether it came from the
        // cache-only request, and whether to suppress onError. It returns the response whether or
        // not a callback fired.
        val handleResult: (Triple<ArtistsPanelCategoriesResponse?, RequestError?, RequestCommonRet?>?, Boolean, Boolean) -> ArtistsPanelCategoriesResponse? =
            { result, isForceCache, ignoreError ->
                val response = result?.first
                val commonRet = result?.third
                if (response != null && commonRet != null) {
                    // The key records whether the answer came from the cache-only request or the
                    // normal one.
                    handledResponses[if (isForceCache) "force_cache" else normalRequestType] = response
                    onSuccess?.invoke(response, commonRet)
                } else if (!ignoreError) {
                    // Reached for a failure, for the three nulls of a missing pool, and for a null
                    // Triple after a wait that ended before any result. Only a failure has both
                    // error and commonRet, so only a failure calls onError.
                    val error = result?.second
                    if (error != null && commonRet != null) {
                        onError?.invoke(error, commonRet)
                    }
                }
                response
            }
        // The wait time comes from the panel name and the caller's timeOut. A null value selects
        // the single-request path right below.
        val timeOutPanelTime = panelsApiOptimization.getTimeOutPanelTime(panelName, timeOut)
        // When this is false, the normal request sends -1L instead of expireTime. The cache-only
        // request never checks for updates, whatever this value is.
        val needCheckUpdate = panelsApiOptimization.shouldCheckItemsUpdate(panelName, isForceUpdate)
        // For a panel with no wait time, the caller suspends only for the one request. It gets the
        // response, or null after onError for a failure.
        if (timeOutPanelTime == null) {
            return handleResult(
                getArtistsPanelInfoFromResPool(normalRequestType, flags, needCheckUpdate, expireTime),
                false,
                false
            )
        }

        // Wait for the normal request up to the configured time, then fall back to the cache.
        var normalResult: Triple<ArtistsPanelCategoriesResponse?, RequestError?, RequestCommonRet?>? = null
        // The request runs in GlobalScope, not the caller's scope. It keeps going if the caller is
        // cancelled or has already returned with a cache answer.
        GlobalScope.launch(Dispatchers.IO) {
            val result = getArtistsPanelInfoFromResPool(normalRequestType, flags, needCheckUpdate, expireTime)
            // Storing the result and notifying under the same lock pairs with awaitResult, which
            // checks normalResult under that lock. A result can therefore never slip in unseen
            // between the check and the wait.
            synchronized(lock) {
                normalResult = result
                lock.notifyAll()
            }
        }
        // The wait runs on an IO thread, so the caller suspends rather than blocking. The null
        // check inside the lock covers a result that arrived before the wait began; without it
        // that notifyAll would already be spent and the full timeout would elapse for nothing.
        // Object.wait(0) waits with no time limit, so a configured time of 0 behaves like no
        // timeout at all.
        awaitResult(lock, timeOutPanelTime) { normalResult != null }
        // Taken once, so the final ignoreError reflects whether the normal result had arrived by
        // the end of the first wait, not by the end of the second.
        val earlyResult = normalResult
        // After a timeout earlyResult is null, so this returns null and no callback fires. A
        // stored failure runs onError here.
        val response = handleResult(earlyResult, false, false)
        if (response != null) {
            // A normal success within the wait time returns at once, and no cache request is made.
            return response
        }
        // The cache-only request never checks for updates and passes -1L as its expire time. With
        // a 500 ms configured time, the caller waits up to 500 ms before this call is made.
        val forceCacheResult = getArtistsPanelInfoFromResPool(
            "force_cache", ResourceManager.getForceCacheFlags(), false, -1L
        )
        // A cache miss is not reported, because ignoreError is true. The code then waits up to
        // 30000 ms more for the normal request. In the worst case the call waits for about 30.5 s
        // plus the cache request time and then returns null with no callback. If the normal result
        // had already failed, its onError is not run again.
        return handleResult(forceCacheResult, true, true) ?: run {
            // awaitResult returns at once when the normal result is already stored, for example
            // one that arrived during the cache request.
            awaitResult(lock, 30000L) { normalResult != null }
            // If the normal result first arrived during the cache request or this second wait,
            // earlyResult is null and ignoreError is false, so a failure reports onError here. If
            // nothing arrives within 30000 ms, normalResult is still null and the call returns
            // null silently.
            handleResult(normalResult, false, earlyResult != null)
        }
    }

    /**
     * Loads one page of effects for a category. ps and cursor are passed to the pool unchanged. It
     * uses the same timeout and cache fallback as getArtistsPanelInfo, but takes its wait time
     * from getTimeOutItemsTime.
     */
    suspend fun getArtistsCategoryEffects(
        categoryKey: String,
        requestScene: String,
        cid: Long,
        key: String = "",
        ps: Int,
        cursor: Int,
        packOptional: PackOptional? = PackOptional(
            false,
            false,
            fixPackOptionalDefaultValueConfig.needTag,
            fixPackOptionalDefaultValueConfig.needParentTag,
            fixPackOptionalDefaultValueConfig.needCollectionId,
            false,
            false,
            arrayListOf(),
            null,
            null,
            null,
            false
        ),
        statisticsOptional: StatisticsOptional? = null,
        filterOptional: FilterOptional? = null,
        searchKey: String = "",
        isForceUpdate: Boolean = false,
        isNeedCacheDetail: Boolean = true,
        expire_time: Long? = null,
        maxExpirationDays: Long? = null,
        checkSettings: Boolean = true,
        timeOut: Long? = null,
        isMock: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = ResourceManager.getAllCacheFlags(),
        requestParams: ArtistsCategorySpecificEffectsParams? = null,
        digitalHumanOpt: DigitalHumanOpt? = null,
        imageTag: String = "",
        onSuccess: ((result: ArtistsCategoryEffectsResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsCategoryEffectsResponse? {
        // As in getArtistsPanelInfo, defaults such as flags and the PackOptional are evaluated
        // again on each call.
        BLog.c("ResPoolRepository", "material load getArtistsCategoryEffects start [panel=$categoryKey][cid=$cid][key=$key][ps=$ps][cursor=$cursor]")
        // Local to this call, keyed by request type, and written only for successful responses.
        val handledResponses = LinkedHashMap<String, ArtistsCategoryEffectsResponse>()
        val lock = Object()
        val normalRequestType = "normal"
        // Arguments: request type, cache flags, whether to check for updates, expire time.
        val getArtistsCategoryEffectsFromResPool: suspend (String, EnumSet<CacheReserveFlags>?, Boolean, Long?) -> Triple<ArtistsCategoryEffectsResponse?, RequestError?, RequestCommonRet?> =
            { requestType, cacheFlags, needCheckUpdate, requestExpireTime ->
                suspendCancellableCoroutine { continuation ->
                    val requestPool = ResourceManager.getArtistsPool()?.getArtistsCategoryEffects(
                        ArtistsCategoryEffectsParams(
                            categoryKey, requestScene, cid, key, ps, cursor, checkSettings, packOptional,
                            statisticsOptional, filterOptional, searchKey, requestParams, digitalHumanOpt, imageTag
                        ),
                        isMock, isNeedCacheDetail, maxExpirationDays, if (!needCheckUpdate) -1L else requestExpireTime,
                        cacheFlags, null,
                        object : OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet>() {
                            // The request inputs are packed into ArtistsCategoryEffectsParams in
                            // its constructor order. Only mock, cache detail, expiration days,
                            // expire time and cache flags go to the pool separately. When
                            // needCheckUpdate is false, -1L replaces expire_time.
                            override fun callback(outcome: Outcome<ArtistsCategoryEffectsResponse, RequestError>, commonRet: RequestCommonRet) {
                                outcome.match({ result ->
                                    continuation.resume(Triple(result, null, commonRet))
                                }, { error ->
                                    BLog.e("ResPoolRepository", "material load getArtistsCategoryEffects failed [panel=$categoryKey][cid=$cid][key=$key][ps=$ps][cursor=$cursor][type=$requestType]")
                                    continuation.resume(Triple(null, error, commonRet))
                                })
                            }
                        })
                    // A missing pool resumes with three nulls, which handleResult treats as
                    // neither success nor error.
                    if (requestPool == null) {
                        continuation.resume(Triple(null, null, null))
                    }
                }
            }
        // Same contract as in getArtistsPanelInfo: a success needs both response and commonRet,
        // and onError needs both error and commonRet and must not be suppressed.
        val handleResult: (Triple<ArtistsCategoryEffectsResponse?, RequestError?, RequestCommonRet?>?, Boolean, Boolean) -> ArtistsCategoryEffectsResponse? =
            { result, isForceCache, ignoreError ->
                val response = result?.first
                val commonRet = result?.third
                if (response != null && commonRet != null) {
                    handledResponses[if (isForceCache) "force_cache" else normalRequestType] = response
                    onSuccess?.invoke(response, commonRet)
                } else if (!ignoreError) {
                    val error = result?.second
                    if (error != null && commonRet != null) {
                        onError?.invoke(error, commonRet)
                    }
                }
                response
            }
        // Both the wait time and the update check are looked up by categoryKey. The update check
        // reuses the same shouldCheckItemsUpdate as panel info.
        val timeOutItemsTime = panelsApiOptimization.getTimeOutItemsTime(categoryKey, timeOut)
        val needCheckUpdate = panelsApiOptimization.shouldCheckItemsUpdate(categoryKey, isForceUpdate)
        // With no wait time, only one request is made and its result is returned directly.
        if (timeOutItemsTime == null) {
            return handleResult(
                getArtistsCategoryEffectsFromResPool(normalRequestType, flags, needCheckUpdate, expire_time),
                false,
                false
            )
        }

        // Wait for the normal request up to the configured time, then fall back to the cache.
        var normalResult: Triple<ArtistsCategoryEffectsResponse?, RequestError?, RequestCommonRet?>? = null
        // This has the same timeout and fallback flow as getArtistsPanelInfo. The wait below
        // runs on an IO thread, and the null check inside the lock covers a result that
        // arrived before waiting.
        GlobalScope.launch(Dispatchers.IO) {
            // The normal request runs with the caller's flags and expire_time, while the
            // cache-only request below always uses -1L and the force-cache flags.
            val result = getArtistsCategoryEffectsFromResPool(normalRequestType, flags, needCheckUpdate, expire_time)
            synchronized(lock) {
                normalResult = result
                lock.notifyAll()
            }
        }
        // A wait time of 500 means the caller suspends for up to 500 ms before the cache request
        // can begin.
        awaitResult(lock, timeOutItemsTime) { normalResult != null }
        // If the normal result failed, onError fires here, and it does not fire again when the
        // cache also misses.
        val earlyResult = normalResult
        // On a timeout earlyResult is null, so this gives null with no callback. Control then
        // moves on to the cache request.
        val response = handleResult(earlyResult, false, false)
        if (response != null) {
            return response
        }
        // The cache-only request always uses the force-cache flags and skips the update check,
        // whatever the caller passed.
        val forceCacheResult = getArtistsCategoryEffectsFromResPool(
            "force_cache", ResourceManager.getForceCacheFlags(), false, -1L
        )
        // A cache hit returns here, and any later normal result is stored but not handed back to
        // this caller.
        return handleResult(forceCacheResult, true, true) ?: run {
            awaitResult(lock, 30000L) { normalResult != null }
            // ignoreError is true only when the normal result had arrived by the end of the first
            // wait, because onError already ran for it then.
            handleResult(normalResult, false, earlyResult != null)
        }
    }

    /**
     * Downloads by resource id with callbacks only. onFailed has no default here, so a call that
     * leaves it out can only resolve to the suspend overload of the same name below.
     * fetchAndParsePathForEffectModel relies on that to reach the suspend form.
     */
    fun downloadArtistsEffectById(
        resourceId: String,
        isBackUpUrl: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: (() -> Unit)?
    ) {
        BLog.c("ResPoolRepository", "material load downloadArtistsEffectById2 start [resourceId=$resourceId]")
        // requestPool is null when there is no pool, and the branch below then runs onFailed
        // instead of any request callback.
        val requestPool = ResourceManager.getArtistsPool()?.downloadArtistsEffectById(
            resourceId, isBackUpUrl, flags, null,
            object : OutcomeCallback<String, RequestError, RequestCommonRet>() {
                override fun callback(outcome: Outcome<String, RequestError>, commonRet: RequestCommonRet) {
                    outcome.match({ path ->
                        onSuccess?.invoke(path, commonRet)
                    }, { error ->
                        BLog.e("ResPoolRepository", "material load downloadArtistsEffectById2 failed [resourceId=$resourceId]")

                        onError?.invoke(error, commonRet)
                    })
                }
            })

        if (requestPool == null) {
            BLog.e("ResPoolRepository", "material load: downloadArtistsEffectById2 [resourceId=$resourceId] artistsPool is null")
            onFailed?.invoke()
        }
    }

    /**
     * Suspend overload that calls the pool directly instead of wrapping the callback overload, so
     * it writes its own start and failure log lines. It resumes with the path, or with null for an
     * error or a missing pool. A missing pool runs no onError.
     */
    suspend fun downloadArtistsEffectById(
        effectId: String, isBackUpUrl: Boolean = false, flags: EnumSet<CacheReserveFlags>? = null,
        onSuccess: ((result: String, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): String? {
        return suspendCancellableCoroutine { continuation ->
            BLog.c("ResPoolRepository", "material load downloadArtistsEffectById1 start [resourceId=$effectId]")
            val requestPool = ResourceManager.getArtistsPool()?.downloadArtistsEffectById(
                effectId, isBackUpUrl, flags, null,
                object : OutcomeCallback<String, RequestError, RequestCommonRet>() {
                    override fun callback(outcome: Outcome<String, RequestError>, commonRet: RequestCommonRet) {
                        // onSuccess and onError run before the resume, so the caller's callbacks
                        // finish before the suspended code continues.
                        outcome.match({ result ->
                            onSuccess?.invoke(result, commonRet)
                            continuation.resume(result)
                        }, { error ->
                            BLog.e("ResPoolRepository", "material load downloadArtistsEffectById1 failed path null[resourceId=$effectId]")
                            onError?.invoke(error, commonRet)
                            continuation.resume(null)
                        })
                    }
                })

            if (requestPool == null) {
                continuation.resume(null)
                BLog.e("ResPoolRepository", "material load: downloadArtistsEffectById1[resourceId=$effectId]artistsPool is null")
            }
        }
    }

    /**
     * Suspends for search suggestions. requestScene is an Int here, unlike the String scenes of
     * the other requests. It resumes with null for an error or a missing pool, and a missing pool
     * runs no onError.
     */
    suspend fun getArtistsSearchSuggest(
        requestScene: Int,
        searchKey: String,
        searchKeyType: Int,
        isMock: Boolean = false,
        onSuccess: ((result: ArtistsSearchSuggestWordsResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsSearchSuggestWordsResponse? {
        return suspendCancellableCoroutine { continuation ->
            BLog.c("ResPoolRepository", "material load getArtistsSearchSuggest start[type=$requestScene][query=$searchKey][stype=$searchKeyType]")
            // The pool receives the scene, the query and its type, the mock flag and a null
            // argument, in that order, with no caching options.
            val requestPool = ResourceManager.getArtistsPool()?.getArtistsSearchSuggest(requestScene, searchKey, searchKeyType, isMock, null,
                object : OutcomeCallback<ArtistsSearchSuggestWordsResponse, RequestError, RequestCommonRet>() {
                    override fun callback(outcome: Outcome<ArtistsSearchSuggestWordsResponse, RequestError>, commonRet: RequestCommonRet) {
                        outcome.match({ result ->
                            onSuccess?.invoke(result, commonRet)
                            continuation.resume(result)
                        }, { error ->
                            BLog.e("ResPoolRepository", "material load getArtistsSearchSuggest failed[type=$requestScene][query=$searchKey][stype=$searchKeyType]")
                            onError?.invoke(error, commonRet)
                            continuation.resume(null)
                        })
                    }
                })
            if (requestPool == null) {
                continuation.resume(null)
                BLog.e("ResPoolRepository", "material load: getArtistsSearchSuggest[type=$requestScene][query=$searchKey][stype=$searchKeyType]artistsPool is null")
            }
        }
    }

    /**
     * Passes every argument straight to the pool's favorite request, including extraParams and the
     * nullable lists. Unlike the other requests, it also logs a success line.
     */
    suspend fun getArtistsFavorite(
        ids: ArrayList<Int>,
        panel: String? = null,
        should_revert: ArrayList<Int>?,
        update_local_cache: Boolean? = null,
        f_ps: Int,
        f_cursor: Int,
        packOptional: PackOptional? = null,
        should_sync: ArrayList<String>? = null,
        is_init_request: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = ResourceManager.getAllCacheFlags(),
        extraParams: HashMap<String, ArrayList<Int>> = HashMap(),
        onSuccess: ((result: ArtistsFavoriteEffectsResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsFavoriteEffectsResponse? {
        return suspendCancellableCoroutine { continuation ->
            BLog.c("ResPoolRepository", "material load getArtistsFavorite start [panel=$panel][ps=$f_ps][cursor=$f_cursor]")
            // flags defaults to all cache flags, evaluated again on each call, and a null
            // packOptional is passed through unchanged.
            val requestPool = ResourceManager.getArtistsPool()?.getArtistsFavorite(ids, panel, should_revert, update_local_cache, f_ps, f_cursor, packOptional, should_sync, is_init_request,
                flags, extraParams, null, object : OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet>() {
                    override fun callback(outcome: Outcome<ArtistsFavoriteEffectsResponse, RequestError>, commonRet: RequestCommonRet) {
                        outcome.match({ result ->
                            BLog.c("ResPoolRepository", "material load getArtistsFavorite success [panel=$panel][ps=$f_ps][cursor=$f_cursor]")
                            onSuccess?.invoke(result, commonRet)
                            continuation.resume(result)
                        }, { error ->
                            BLog.e("ResPoolRepository", "material load getArtistsFavorite failed [panel=$panel][ps=$f_ps][cursor=$f_cursor]")
                            onError?.invoke(error, commonRet)
                            continuation.resume(null)
                        })
                    }
                })
            if (requestPool == null) {
                continuation.resume(null)
                BLog.e("ResPoolRepository", "material load: getArtistsFavorite [panel=$panel][ps=$f_ps][cursor=$f_cursor] artistsPool is null")
            }
        }
    }

    /**
     * Uses the model pool instead of the artists pool. The returned map is discarded because
     * onDownloadSuccess takes no arguments. A failure passes only commonRet on and drops the
     * RequestError. onError runs only when the model pool is missing.
     */
    fun downloadModels(
        modelNames: ArrayList<String>,
        onDownloadSuccess: () -> Unit,
        onDownloadFailed: (commonRet: RequestCommonRet) -> Unit,
        onError: (() -> Unit)?
    ) {
        BLog.c("ResPoolRepository", "material load: downloadModels start[modelNames=$modelNames]")
        // A null model pool, or a null return from downloadModels, sends control to the onError
        // branch below.
        val requestPool = ResourceManager.getModelPool()?.downloadModels(modelNames, null,
            object : OutcomeCallback<HashMap<String, String>, RequestError, RequestCommonRet>() {
                override fun callback(outcome: Outcome<HashMap<String, String>, RequestError>, commonRet: RequestCommonRet) {
                    outcome.match({ result ->
                        onDownloadSuccess.invoke()
                    }, { error ->
                        BLog.e("ResPoolRepository", "material load downloadModels failed path null [modelNames=$modelNames]")
                        onDownloadFailed.invoke(commonRet)
                    })
                }
            })

        if (requestPool == null) {
            BLog.e("ResPoolRepository", "material load: downloadModels [modelNames=$modelNames] artistsPool is null")
            onError?.invoke()
        }
    }

    fun downloadRequiredModels(
        requirements: ArrayList<String>,
        modelNames: ArrayList<String>,
        onDownloadSuccess: () -> Unit,
        onDownloadFailed: (commonRet: RequestCommonRet) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // Requirements come first, and distinct keeps the first occurrence of each name. For
        // example, ["a","b"] with ["b","c"] gives ["a","b","c"], and an empty pair gives an empty
        // list, which is still sent.
        val allModelNames = (requirements + modelNames).distinct().toCollection(ArrayList())
        downloadModels(allModelNames, onDownloadSuccess, onDownloadFailed, onError)
    }

    /**
     * Returns null when the model pool is missing. Otherwise it returns whatever the pool answers
     * for that name.
     */
    fun getModelUri(modelName: String): String? {
        return ResourceManager.getModelPool()?.getModelUri(modelName)
    }

    /**
     * Has the same shape as getArtistsEffectByIdsSuspend, but is keyed by EffectByIdParams, and
     * flags defaults to all cache flags. The inner call resolves to the callback overload because
     * it passes a third lambda for onFailed.
     */
    suspend fun getEffectByIds(
        keys: ArrayList<EffectByIdParams>,
        requestScene: String = "",
        packOptional: PackOptional? = null,
        isMock: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = ResourceManager.getAllCacheFlags(),
        onSuccess: ((result: ArtistsEffectResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null
    ): ArtistsEffectResponse? {
        return suspendCancellableCoroutine { continuation ->
            getEffectByIds(
                keys, requestScene, packOptional, isMock, flags,
                { response, commonRet ->
                    onSuccess?.invoke(response, commonRet)
                    // Resumes with the response after the caller's onSuccess has run. An error or
                    // a missing pool resumes with null.
                    continuation.resume(response)
                },
                { error, commonRet ->
                    onError?.invoke(error, commonRet)
                    continuation.resume(null)
                },
                {
                    continuation.resume(null)
                }
            )
        }
    }

    /**
     * Callback form with the same outcome rules as getArtistsEffectByIds. csize in the log lines
     * is the number of keys in ids.
     */
    fun getEffectByIds(
        ids: ArrayList<EffectByIdParams>,
        scene: String = "",
        packOptional: PackOptional? = null,
        isMock: Boolean = false,
        flags: EnumSet<CacheReserveFlags>? = ResourceManager.getAllCacheFlags(),
        onSuccess: ((result: ArtistsEffectResponse, commonRet: RequestCommonRet) -> Unit)? = null,
        onError: ((error: RequestError, commonRet: RequestCommonRet) -> Unit)? = null,
        onFailed: (() -> Unit)?
    ) {
        BLog.c("ResPoolRepository", "material load getEffectByIds1 start [csize=${ids.size}]")
        // flags defaults to all cache flags here, unlike getArtistsEffectByIds, where it defaults
        // to null.
        val requestPool = ResourceManager.getArtistsPool()?.getEffectByIds(ids, scene, packOptional, isMock, flags, null,
            object : OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet>() {
                override fun callback(outcome: Outcome<ArtistsEffectResponse, RequestError>, commonRet: RequestCommonRet) {
                    outcome.match({ response ->
                        onSuccess?.invoke(response, commonRet)
                    }, { error ->
                        BLog.e("ResPoolRepository", "material load getEffectByIds1 failed [csize=${ids.size}]")
                        onError?.invoke(error, commonRet)
                    })
                }
            })
        if (requestPool == null) {
            BLog.e("ResPoolRepository", "material load: getEffectByIds1 [csize=${ids.size}]artistsPool is null")
            onFailed?.invoke()
        }
    }

    /**
     * Waits on an IO thread, so the caller suspends rather than blocks, until lock is notified or
     * timeout ms pass; it does not wait at all once arrived() is true.
     */
    private suspend fun awaitResult(lock: Object, timeout: Long, arrived: () -> Boolean) {
        // Object.wait blocks its thread, so it runs on the IO dispatcher. The caller's coroutine
        // suspends there, and its own thread is not held.
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                // The check and the wait share one synchronized block, so a notifyAll cannot fall
                // between them. wait releases the lock while waiting, which lets the background
                // coroutine enter and store its result. A wakeup with no stored result leaves
                // normalResult null, which the callers treat as a timeout.
                if (!arrived()) {
                    lock.wait(timeout)
                }
            }
        }
    }

    /**
     * Copies a PackOptional and overrides only the fields passed by name, as applyIconLimit does
     * with imagePackParam. The eleventh constructor argument is not copied from packOptional and
     * is always null in the result.
     */
    private fun buildPackOptional(
        packOptional: PackOptional,
        needFavoriteInfo: Boolean = packOptional.needFavoriteInfo,
        needThumb: Boolean = packOptional.needThumb,
        needTag: Boolean = packOptional.needTag,
        needParentTag: Boolean = packOptional.needParentTag,
        needCollectionId: Boolean = packOptional.needCollectionId,
        needContract: Boolean = packOptional.needContract,
        needOperationTag: Boolean = packOptional.needOperationTag,
        largeImageFormats: ArrayList<PackLargeImageFormat> = packOptional.largeImageFormats,
        favScene: Int? = packOptional.favScene,
        imagePackParam: ImagePackParam? = packOptional.imagePackParam,
        needTranslateCustomField: Boolean = packOptional.needTranslateCustomField
    ): PackOptional {
        return PackOptional(
            needFavoriteInfo,
            needThumb,
            needTag,
            needParentTag,
            needCollectionId,
            needContract,
            needOperationTag,
            largeImageFormats,
            favScene,
            imagePackParam,
            null,
            needTranslateCustomField
        )
    }
}
