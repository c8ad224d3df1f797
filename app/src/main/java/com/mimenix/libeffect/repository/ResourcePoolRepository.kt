/*
 * Fetches effect items and panel categories from ResPoolRepository on the IO dispatcher and turns
 * them into effect-manager models wrapped in StateResult, either Success or Fail. Each request
 * passes onSuccess and onError lambdas that copy the return code, message and log id into local
 * variables, and those values are attached to the result afterwards. getPanelCategories stores the
 * panel source the pool returns in the panelSource property, and getSpecificCategoryResources
 * sends that property, so it sends the default "loki" unless categories were fetched first. The
 * two category-resource methods page with a cursor, gather items across pages and record each
 * page's request id in ResourceManager.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsCategorySpecificEffectsParams
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.EffectByIdParams
import com.lemon.librespool.model.gen.IconLimit
import com.lemon.librespool.model.gen.ImagePackParam
import com.lemon.librespool.model.gen.PackOptional
import com.lemon.librespool.model.gen.RequestCommonRet
import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel
import com.ss.ugc.effectplatform.model.CategoryEffectModel
import com.mimenix.config.obtainConfig
import com.mimenix.effectplatform.artist.data.setPanelName
import com.mimenix.effectplatform.artist.data.setPanelSource
import com.mimenix.effectplatform.artist.data.setRequestId
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.effectplatform.resource.toCategoryModel
import com.mimenix.effectplatform.resource.toLvEffect
import com.mimenix.effectplatform.utils.StrategyManager
import com.mimenix.effectplatform.utils.buildCategoryKey
import com.mimenix.libeffect.model.IconLimitModel
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfig
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.LVVEEffectSourcePlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourcePoolRepository {

    /**
     * Shared panel source, set only by getPanelCategories when the pool returns a non-empty one,
     * and sent with every getSpecificCategoryResources request.
     */
    var panelSource: String = "loki"
        private set

    /**
     * Read once on first use; its needTag, needParentTag and needCollectionId flags fill the third
     * to fifth PackOptional positions in the requests below.
     */
    val fixPackOptionalDefaultValueConfig: FixPackOptionalDefaultValueConfig by lazy {
        obtainConfig(FixPackOptionalDefaultValueConfigSettings::class)
    }

    suspend fun getEffectByIds(
        effectIds: ArrayList<EffectByIdParams>,
        serverExtra: Boolean = true
    ): List<ArtistsEffectItem>? = withContext(Dispatchers.IO) {
        // An empty id list returns null without contacting the pool.
        if (effectIds.isEmpty()) {
            return@withContext null
        }
        // Builds a PackOptional where every position is false, empty or null except the three
        // config flags.
        val response = ResPoolRepository.getEffectByIds(effectIds,
            packOptional = PackOptional(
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
            )
        )
        // Null when the pool gives no response; otherwise the item list as returned, without
        // conversion.
        response?.effectItemList
    }

    /**
     * Returns Success only for a non-empty category list; an empty list and a missing response
     * both become Fail, as the branches below show.
     */
    suspend fun getPanelCategories(
        panel: EffectPanel,
        panelSource: String? = "",
        handleSuccess: ((Boolean) -> Unit)? = null,
        noPackOptional: Boolean = false,
        algorithmParams: Long? = null,
        noApiAbTest: Boolean = false
    ): StateResult<List<EffectCategoryModel>> =
        withContext(Dispatchers.IO) {
            BLog.info(TAG, "Start to request categories by sdk.")
            // Both are written by the callbacks below and read after getArtistsPanelInfo returns,
            // so they hold whatever the callbacks set by then.
            var ret: RequestCommonRet? = null
            var failed: Fail<List<EffectCategoryModel>>? = null
            // With noPackOptional every PackOptional flag is false; otherwise the config flags are
            // used.
            val response = ResPoolRepository.getArtistsPanelInfo(panel.label,
                panelSource.orEmpty(),
                packOptional = if (noPackOptional) PackOptional(
                    false, false, false, false, false, false, false, arrayListOf(), null, null, null, false
                ) else PackOptional(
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
                onSuccess = { _, commonRet ->
                    handleSuccess?.invoke(commonRet.fromNet)
                    ret = commonRet
                },
                onError = { error, commonRet ->
                    failed = Fail(
                        exception = Throwable(commonRet.errorMsg),
                        errorCode = error.code.toString(),
                        errorMessage = error.msg,
                        requestLogId = commonRet.logId ?: ""
                    )
                }
            )

            // A null response skips this block and falls through to the failure at the end.
            response?.let {
                // An empty panel source leaves the previous property value in place, so later
                // specific-category requests keep sending the old source.
                if (it.panelSource.isNotEmpty()) {
                    this@ResourcePoolRepository.panelSource = it.panelSource
                } else {
                    BLog.warn(TAG, "sdk return empty panel_source")
                }
                // Each category is tagged with the panel label and the panel source from this
                // response, even when that source is empty.
                val categories = response.categories.map { category ->
                    category.toCategoryModel().apply {
                        setPanelName(panel.label)
                        setPanelSource(response.panelSource)
                    }
                }
                // Code, message and log id come from the success callback, or become empty strings
                // if it never ran.
                if (categories.isNotEmpty()) {
                    return@withContext Success(
                        categories,
                        errorCode = ret?.ret ?: "",
                        errorMessage = ret?.errorMsg ?: "",
                        requestLogId = ret?.logId ?: ""
                    )
                } else {
                    // isRequestSuccessButCategoryEmpty marks a response that arrived but held no
                    // categories, as opposed to a failed request.
                    return@withContext Fail(
                        exception = Throwable("panel info is Null"),
                        isRequestSuccessButCategoryEmpty = true,
                        errorCode = ret?.ret ?: "",
                        errorMessage = ret?.errorMsg ?: "",
                        requestLogId = ret?.logId ?: ""
                    )
                }
            }
            // Prefers the Fail built in onError, which carries the pool's code, message and log
            // id; without it a generic Fail is returned.
            return@withContext failed
                ?: Fail(Throwable("artists pool null"))
        }

    /**
     * Fetches every page of the panel's "all" key and returns them as one list; a null response on
     * any page makes the whole call fail, even if earlier pages arrived.
     */
    suspend fun getAllCategoriesResources(
        panel: EffectPanel,
        panelSource: String? = null,
        count: Int = 50,
        forceRefresh: Boolean = false,
        needServerExtra: Boolean = false,
        imageParam: ImagePackParam? = null,
        handleSuccess: ((Boolean) -> Unit)? = null,
        algorithmParams: Long? = null,
        noApiAbTest: Boolean = false,
    ): StateResult<CategoryPageModel> = withContext(Dispatchers.IO) {
        var hasMore = true
        var requestId: String = ""
        var finalSuccess: Boolean
        // Paging starts at cursor 0; with count 50, a first page reporting hasMore true and
        // nextOffset 50 leads to a second request with cursor 50.
        var cursor = 0
        var retCode = ""
        var errorMsg = ""
        var logId = ""
        val effectItemList = arrayListOf<ArtistsEffectItem>()
        // Request-id key for this panel's "all" listing; each page overwrites the stored id, so
        // the last page's id remains.
        val key = "$panel-all"
        // Repeats while the last response existed and reported hasMore.
        do {
            // A null panelSource is sent as "loki"; cid -1 combined with key "all" asks for the
            // whole panel rather than one category.
            val response = ResPoolRepository.getArtistsCategoryEffects(
                panel.label,
                panelSource ?: "loki",
                cid = -1L,
                key = "all",
                ps = count,
                cursor = cursor,
                packOptional = if (needServerExtra) {
                    // needServerExtra drops the tag and parent-tag flags and keeps only
                    // needCollectionId from the config.
                    PackOptional(
                        false,
                        false,
                        false,
                        false,
                        fixPackOptionalDefaultValueConfig.needCollectionId,
                        false,
                        false,
                        arrayListOf(),
                        null,
                        imageParam,
                        null,
                        false
                    )
                } else {
                    PackOptional(
                        false,
                        false,
                        fixPackOptionalDefaultValueConfig.needTag,
                        fixPackOptionalDefaultValueConfig.needParentTag,
                        fixPackOptionalDefaultValueConfig.needCollectionId,
                        false,
                        false,
                        arrayListOf(),
                        null,
                        imageParam,
                        null,
                        false
                    )
                },
                isForceUpdate = forceRefresh,
                onSuccess = { _, ret ->
                    handleSuccess?.invoke(ret.fromNet)
                    retCode = ret.ret
                    errorMsg = ret.errorMsg
                    logId = ret.logId ?: ""
                },
                onError = { error, _ ->
                    retCode = error.code.toString()
                    errorMsg = error.msg
                }
            )

            // A null response sets finalSuccess to false, which ends the loop and turns the result
            // into Fail.
            finalSuccess = response?.let {
                effectItemList.addAll(it.effectItemList)
                hasMore = it.hasMore
                cursor = it.nextOffset
                requestId = it.requestId
                ResourceManager.putRequestId(key, requestId)
                true
            } ?: false
        } while ((finalSuccess && hasMore))

        // The failure carries the code and message from the last callback that ran.
        if (!finalSuccess) {
            return@withContext Fail(
                errorCode = retCode, errorMessage = errorMsg,
                exception = Throwable("artists pool null")
            )
        } else {
            // Every effect gets the request id of the final page, not the page it came from.
            val effects = effectItemList.map {
                it.toLvEffect(panel.label).apply {
                    setRequestId(requestId)
                }
            }
            // Only effects are set on CategoryEffectModel; hasMore and cursor stay at the model's
            // defaults because all pages were already read.
            return@withContext Success(
                CategoryPageModel(
                    com.ss.ugc.effectplatform.model.CategoryPageModel(
                        categoryEffects = CategoryEffectModel(
                            effects = effects
                        )
                    )
                ), errorCode = retCode, errorMessage = errorMsg, requestLogId = logId
            )
        }
    }

    /**
     * Pages through one category from offset; with isFirstRequestPerfStrategy only one page is
     * requested, and hasMore and cursor are returned so the caller can continue.
     */
    suspend fun getSpecificCategoryResources(
        panel: EffectPanel,
        panelSource: String,
        key: String,
        iconLimit: IconLimitModel? = null,
        handleSuccess: ((Boolean) -> Unit)? = null,
        forceRefresh: Boolean = false,
        isPaging: Boolean = false,
        specificParams: ArtistsCategorySpecificEffectsParams? = null,
        algorithmInfo: Long? = null,
        count: Int = 50,
        isSearch: Boolean = false,
        isFirstRequestPerfStrategy: Boolean = false,
        offset: Int = 0,
        isRequestLastPage: Boolean = false,
    ): StateResult<CategoryPageModel> = withContext(Dispatchers.IO) {
        var hasMore = true
        var requestId: String = ""
        var success: Boolean
        // Paging resumes at the caller's offset instead of 0.
        var cursor = offset
        var retCode = ""
        var retMsg = ""
        var logId = ""
        val effectItemList = arrayListOf<ArtistsEffectItem>()
        // Key under which the request id is stored
        val requestKey = if (panelSource.isEmpty()) "$panel-$key" else panelSource
        // Built only when iconLimit is given; it carries the width, height and formats as an
        // IconLimit, with the other ImagePackParam slots null.
        var imageParam: ImagePackParam? = null
        iconLimit?.let {
            imageParam = ImagePackParam(
                IconLimit(
                    it.width,
                    it.height,
                    it.staticFormat,
                    it.dynamicFormat
                ),
                null,
                null,
                null
            )
        }
        // Loops while the last response existed, reported hasMore and the single-page strategy is
        // off.
        do {
            // The class property is sent as the panel source; the panelSource parameter is used
            // only as the cid and the request key, so "123" gives cid 123, while a non-numeric
            // value or "" gives -1.
            val response = ResPoolRepository.getArtistsCategoryEffects(
                panel.label,
                this@ResourcePoolRepository.panelSource,
                cid = panelSource.toLongOrNull() ?: -1L,
                key = key,
                ps = count,
                cursor = cursor,
                packOptional = if (isPaging) {
                    // isPaging drops the tag and parent-tag flags and keeps only needCollectionId
                    // from the config.
                    PackOptional(
                        false,
                        false,
                        false,
                        false,
                        fixPackOptionalDefaultValueConfig.needCollectionId,
                        false,
                        false,
                        arrayListOf(),
                        null,
                        imageParam,
                        null,
                        false
                    )
                } else {
                    PackOptional(
                        false,
                        false,
                        fixPackOptionalDefaultValueConfig.needTag,
                        fixPackOptionalDefaultValueConfig.needParentTag,
                        fixPackOptionalDefaultValueConfig.needCollectionId,
                        false,
                        false,
                        arrayListOf(),
                        null,
                        imageParam,
                        null,
                        false
                    )
                },
                searchKey = StrategyManager.getStrategyString(panel.buildCategoryKey(key)),
                isForceUpdate = forceRefresh,
                requestParams = specificParams,
                onSuccess = { _, ret ->
                    handleSuccess?.invoke(ret.fromNet)
                    retCode = ret.ret
                    retMsg = ret.errorMsg
                    logId = ret.logId ?: ""
                },
                onError = { error, ret ->
                    retCode = error.code.toString()
                    retMsg = error.msg
                    logId = ret.logId ?: ""
                }
            )

            // Items from each page are appended to the running list, and the stored request id is
            // replaced by the newest one.
            success = response?.let {
                effectItemList.addAll(it.effectItemList)
                // Specific items go in front, then distinctBy on commonAttr.id keeps the first
                // occurrence, so a specific item replaces a regular item with the same id; later
                // pages' specific items are inserted ahead of earlier ones.
                if (null != specificParams && !isRequestLastPage) {
                    effectItemList.addAll(0, it.specificItemList)
                    effectItemList.distinctBy { it.commonAttr.id }.run {
                        effectItemList.clear()
                        effectItemList.addAll(this)
                    }
                }
                hasMore = it.hasMore
                cursor = it.nextOffset
                requestId = it.requestId
                ResourceManager.putRequestId(requestKey, requestId)
                true
            } ?: false
        } while ((success && hasMore && !isFirstRequestPerfStrategy))
        // The if-else is the lambda's last expression, so this Fail becomes the result without an
        // explicit return.
        if (!success) {
            Fail(
                errorCode = retCode, errorMessage = retMsg,
                exception = Throwable("artists pool null"),
                requestLogId = logId
            )
        } else {
            // hasMore and cursor come from the last page fetched, so a one-page request can be
            // continued by passing the cursor as offset.
            return@withContext Success(
                CategoryPageModel(
                    com.ss.ugc.effectplatform.model.CategoryPageModel(
                        categoryEffects = CategoryEffectModel(
                            hasMore = hasMore,
                            cursor = cursor,
                            effects = effectItemList.map {
                                // The request id passed here is the final page's, the same for all
                                // items.
                                it.toLvEffect(
                                    panel = panel.label,
                                    requestId = requestId,
                                )
                            }
                        )
                    )
                ),
                errorCode = retCode,
                errorMessage = retMsg,
                requestLogId = logId
            )
        }
    }
    companion object {
        private const val TAG = "ResourcePoolRepository"

        /**
         * Maps Artist to 1, Loki to 2 and any other platform type to 0.
         */
        fun mapPlatformType(sourcePlatform: LVVEEffectSourcePlatformType): Int {
            return when (sourcePlatform) {
                LVVEEffectSourcePlatformType.EffectPlatformArtist -> 1
                LVVEEffectSourcePlatformType.EffectPlatformLoki -> 2
                else -> 0
            }
        }

        /**
         * Same mapping as mapPlatformType under another name.
         */
        fun toPlatformId(sourcePlatform: LVVEEffectSourcePlatformType): Int = mapPlatformType(sourcePlatform)
    }
}
