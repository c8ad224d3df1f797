/*
 * Keeps in-memory, per-effect-type lists of collected (favorited) effects and a per-id collect
 * state, and keeps them in step when an effect is favorited or unfavorited. doCollect marks an id
 * LOADING, calls the subclass's data source, then on result code 0 stores SUCCEED, moves the item
 * between the collected and uncollected lists through applyCollectChange and posts events; any
 * other outcome stores FAILED. getCollectEffects pages a type's collected list from either the
 * data source or the res pool SDK, chosen by effect settings, appending each page to
 * collectedEffects. A Lynx listener registered at construction writes favorites made in Lynx pages
 * into the same state.
 */
package com.mimenix.effectplatform.repository

import androidx.lifecycle.MutableLiveData
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.PackLargeImageFormat
import com.lemon.librespool.model.gen.PackOptional
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.MultiListState
import com.mimenix.core.utils.SingleLiveEvent
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.effectplatform.artist.api.CollectedPageListResponseData
import com.mimenix.effectplatform.artist.api.CollectedPageListResponsePrimitiveData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.datasource.CollectDataSource
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.resource.toNativeEffectItem
import com.mimenix.effectplatform.resource.toNativeForbidDeleteInfo
import com.mimenix.effectplatform.utils.LynxEffectMsgHelper
import com.mimenix.effectplatform.utils.OnLynxEffectActionListener
import com.mimenix.libeffect.repository.CommonRepositoryWrapper
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.report.ReportManagerWrapper

abstract class BaseCollectEffectRepository {

    /**
     * Backend for collect, cancel and paged fetch requests; each subclass supplies its own.
     */
    abstract val dataSource: CollectDataSource

    companion object {
        private const val TAG = "BaseCollectEffectRepository"
    }

    private var onCollectionUpdated: ((isCollected: Boolean, items: List<ArtistEffectItem>) -> Unit)? =
        null

    /**
     * Paged collected list per effect type, written by getCollectEffects and by
     * updateCollectedListState.
     */
    val collectedEffects =
        MultiListState<EffectType, PagedCollectedEffectListState>()
    /**
     * Mirror of collectedEffects holding items whose hasFavorited is false, placed at the head by
     * updateUnCollectedListState.
     */
    private val uncollectedEffects =
        MultiListState<EffectType, PagedCollectedEffectListState>()
    /**
     * Collect request state per effect id; a LOADING entry makes doCollect drop further requests
     * for that id.
     */
    val collectedStateById =
        MultiListState<String, EffectCollectedState>()
    /**
     * Posts (effect type id, isCollect) after each successful collect or cancel.
     */
    private val collectResultEvent = SingleLiveEvent<Pair<Int, Boolean>>()
    private val refreshLiveData = MutableLiveData<Any>()
    private val panelListStates =
        MultiListState<String, PagedCollectedEffectListState>()
    /**
     * Set to true for the category types when a category is favorited through Lynx.
     */
    val collectedFlags = MultiListState<EffectType, Boolean>()
    /**
     * Posts (effect id, effect type id, isCollect) after each successful collect or cancel.
     */
    private val collectEventLiveData =
        MutableLiveData<Triple<String, Int, Boolean>>()

    /**
     * Receives favorite actions performed in Lynx pages and applies them locally without calling
     * the data source.
     */
    private val lynxEffectActionListener = object : OnLynxEffectActionListener {
        override fun onFavorite(effect: ArtistEffectItem) {
            // Filters are forced to favorited; every other type copies the item's own hasFavorited
            // value into commonAttr.
            if (effect.commonAttr.effectType == EffectType.Filter.id) {
                effect.commonAttr.hasFavorited = true
            } else {
                effect.commonAttr.hasFavorited = effect.hasFavorited
            }
            collectedStateById.set(
                effect.id,
                EffectCollectedState(RepoResult.SUCCEED, effect, true)
            )

            // The three category types only raise a flag and leave the lists alone; an AI text
            // template category item is filed under the TextTemplate lists instead of its own
            // type.
            when {
                effect.commonAttr.effectType == EffectType.FilterCategory.id -> {
                    collectedFlags.set(Constants.EffectType.FilterCategory, true)
                }
                effect.commonAttr.effectType == EffectType.StickerCategory.id -> {
                    collectedFlags.set(Constants.EffectType.StickerCategory, true)
                }
                effect.commonAttr.effectType == EffectType.TextTemplateCategory.id -> {
                    collectedFlags.set(Constants.EffectType.TextTemplateCategory, true)
                }
                effect.commonAttr.effectType == EffectType.AITextTemplateCategory.id -> {
                    applyCollectChange(effect, EffectType.TextTemplate)
                }
                else -> {
                    applyCollectChange(effect)
                }
            }
        }

        override fun onApply(effect: ArtistEffectItem) {
        }

        override fun onApplyFromPersonalPage(effect: ArtistEffectItem) {
        }
    }

    /**
     * Registering here means every instance receives Lynx favorite actions from the moment it is
     * constructed.
     */
    init {
        LynxEffectMsgHelper.addListener(lynxEffectActionListener)
    }

    /**
     * Removes the item from both the collected and the uncollected list of the type, then puts it
     * at the head of exactly one of them, depending on item.hasFavorited, since
     * replaceEffectInList inserts only when hasFavorited equals its insert flag.
     */
    open fun applyCollectChange(item: ArtistEffectItem, effectType: EffectType = item.effectType) {
        updateCollectedListState(item, effectType)
        updateUnCollectedListState(item, effectType)

        // Video and image items are also listed under VisualMedia, so that list is updated the
        // same way.
        if (item.isVideoOrImage) {
            updateCollectedListState(item, EffectType.VisualMedia)
            updateUnCollectedListState(item, EffectType.VisualMedia)
        }
    }

    /**
     * Returns the data source's map of effect id to result code, or an empty map if a request for
     * this id is already running.
     */
    suspend fun cancelCollectEffect(
        item: ArtistEffectItem,
        panel: EffectPanel? = null,
        type: EffectType = item.effectType
    ): Map<String, Int> {
        return doCollect(item, false, panel, type)
    }

    suspend fun collectEffect(
        item: ArtistEffectItem,
        panel: EffectPanel? = null,
        type: EffectType = item.effectType,
        extra: HashMap<String, Any> = HashMap<String, Any>()
    ): Map<String, Int> {
        return doCollect(item, true, panel, type, extra)
    }

    /**
     * Shared path for collect and cancel; the id's state moves LOADING, then SUCCEED or FAILED,
     * and the result is reported in both final cases.
     */
    private suspend fun doCollect(
        item: ArtistEffectItem,
        isCollect: Boolean,
        panel: EffectPanel?,
        type: EffectType,
        extra: MutableMap<String, Any> = HashMap()
    ): Map<String, Int> {
        BLog.d(
            TAG,
            "doCollect, id = [${item.id}], type = [${type}], collect:$isCollect"
        )
        // A second call for the same id while the first is in flight returns at once, with no
        // request and no report.
        if (collectedStateById.get(item.id)
                ?.result == RepoResult.LOADING
        ) {
            return emptyMap()
        } else {
            collectedStateById.set(
                item.id,
                EffectCollectedState(
                    RepoResult.LOADING,
                    item
                )
            )
        }

        // The scene is written into the caller's map, so a map passed to collectEffect is changed
        // by the call.
        if (type.containsFavScene()) {
            extra["fav_scene"] = type.favScene
        }

        val response: Map<String, Int> = if (!isCollect) {
            dataSource.cancelCollect(listOf(item), panel, extra)
        } else {
            dataSource.collect(listOf(item), panel, extra)
        }

        BLog.d(
            TAG,
            "doCollect, name = [${item.commonAttr.title}], collect:$isCollect, id = [${item.id}], type = [${type}], result = [${response}]"
        )

        // Only code 0 counts as success; a response without this item's id gives null and falls to
        // the failure branch.
        when (response[item.id]) {
            0 -> {
                // The copy carries the new hasFavorited so applyCollectChange and later readers
                // see the updated value while the caller's item is left as it was.
                val collectedItem = item.copy(
                    commonAttr = item.commonAttr.copy(hasFavorited = isCollect)
                )
                collectedStateById.set(
                    collectedItem.id,
                    EffectCollectedState(RepoResult.SUCCEED, collectedItem)
                )
                applyCollectChange(collectedItem, type)
                // postValue lets this suspend function publish from any thread; observers receive
                // it on the main thread.
                collectResultEvent.postValue(Pair(item.commonAttr.effectType, isCollect))
                collectEventLiveData.postValue(
                    Triple(
                        item.commonAttr.effectId,
                        item.commonAttr.effectType,
                        isCollect
                    )
                )
            }
            else -> {
                collectedStateById.set(
                    item.id,
                    EffectCollectedState(
                        RepoResult.FAILED,
                        item
                    )
                )
            }
        }
        // Reported as a single-item request whether it succeeded or failed.
        reportCollectResult(
            if (isCollect) "single_favorite" else "single_unfavorite",
            listOf(item),
            response
        )
        return response
    }

    /**
     * Loads one page of collected effects for a type into collectedEffects and reports progress
     * through the optional callbacks.
     */
    suspend fun getCollectEffects(
        panel: EffectPanel?,
        type: EffectType,
        page: Int,
        refresh: Boolean = false,
        loadSize: Int = 1,
        down: Boolean = false,
        sdkFirst: Boolean = false,
        isRecommend: Boolean = false,
        extraHeader: HashMap<String, ArrayList<Int>>? = null,
        extra: Map<String, Any> = emptyMap(),
        startLoading: ((isLoadMore: Boolean) -> Unit)? = null,
        onEffectsNotified: ((effects: PagedCollectedEffectListState) -> Unit)? = null,
        onCollected: ((showSkeleton: Boolean) -> Unit)? = null
    ) {
        val preRequestState = collectedEffects.get(type) ?: PagedCollectedEffectListState()
        // A fetch already running for this type makes the call return without invoking any
        // callback.
        if (preRequestState.result == RepoResult.LOADING) {
            return
        }
        // down starts again from an empty state; a stored SUCCEED state is served from cache when
        // there are no more pages or it has effects and refresh is false. Example: 20 cached
        // effects, hasMore true, refresh false returns the cache; refresh true fetches from offset
        // 20.
        val initialRequestState = when {
            down -> PagedCollectedEffectListState()
            preRequestState.result == RepoResult.SUCCEED && (!preRequestState.hasMore || (preRequestState.effects.isNotEmpty() && !refresh)) -> {
                onCollected?.invoke(true)
                onEffectsNotified?.invoke(preRequestState)
                return
            }

            else -> preRequestState
        }
        // The offset is the count of effects already held, so 0 after down and 20 in the example
        // above.
        val offset = initialRequestState.effects.size
        // LOADING is stored before the request so overlapping calls stop at the check above;
        // isLoadMore copies refresh.
        collectedEffects.set(
            type,
            initialRequestState.copy(
                result = RepoResult.LOADING,
                isLoadMore = refresh,
            )
        )

        // The res pool SDK path is used only when enabled in the effect settings
        val response: CollectedPageListResponsePrimitiveData?
        val effectData: CollectedPageListResponseData?
        if (!(Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).resPoolSdkConfig.enable) {
            effectData = dataSource.fetchCollectedPages(
                panel, type, offset, page, loadSize, sdkFirst, extraHeader, extra
            )
            response = null
        } else {
            response = fetchCollectEffectsResSDK(
                panel, type, offset, page, loadSize, sdkFirst, extraHeader, startLoading
            )
            effectData = response?.data
        }
        when {
            // No page data on either path counts as failure; error code, message and log id are
            // kept only when the SDK path returned an error object.
            effectData == null -> {
                val failedState = if ((Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings)
                        .resPoolSdkConfig.enable && response != null
                ) {
                    initialRequestState.copy(
                        result = RepoResult.FAILED,
                        errorCode = response.errorCode,
                        errorMessage = response.errorMessage,
                        requestLogId = response.requestLogId,
                        isLoadMore = refresh,
                    )
                } else {
                    initialRequestState.copy(
                        result = RepoResult.FAILED,
                        isLoadMore = refresh,
                    )
                }
                // The callback receives the state before it is stored in collectedEffects.
                onEffectsNotified?.invoke(failedState)
                collectedEffects.set(type, failedState)
                onCollectionUpdated?.invoke(false, emptyList())
            }
            else -> {
                // NewTextPanel items are tagged in place with the panel's virtual type, and an
                // item gets filePath when a file named by its md5 already exists in the external
                // effect directory.
                val responseList = effectData.list.map { effect ->
                    if (type == EffectType.NewTextPanel) {
                        effect.commonAttr.virtualEffectType = EffectType.NewTextPanel.id
                    }

                    val filePath = "${DirectoryUtil.getExternalFilesSubDir("effect")}${effect.commonAttr.md5}"
                    if (PolarisFileWrapper(filePath).exists()) {
                        effect.copy(
                            filePath = filePath
                        )
                    } else {
                        effect
                    }
                }
                // For recommendations, the old and new items together are deduplicated by id and
                // only business items are kept; otherwise the page is appended as fetched.
                val combinedData = if (isRecommend) {
                    (initialRequestState.effects + responseList)
                        .distinctBy { it.id }
                        .filter { item ->
                            val attr = item.commonAttr
                            attr.isBusiness
                        }
                } else {
                    initialRequestState.effects + responseList
                }
                // Same SDK-versus-data-source split as the failure branch, with cursor and hasMore
                // taken from the page.
                val newState = if ((Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings)
                        .resPoolSdkConfig.enable && response != null
                ) {
                    initialRequestState.copy(
                        result = RepoResult.SUCCEED,
                        effects = combinedData,
                        errorCode = response.errorCode,
                        errorMessage = response.errorMessage,
                        requestLogId = response.requestLogId,
                        cursor = effectData.cursor,
                        hasMore = effectData.hasMore,
                        isLoadMore = refresh,
                    )
                } else {
                    initialRequestState.copy(
                        result = RepoResult.SUCCEED,
                        effects = combinedData,
                        cursor = effectData.cursor,
                        hasMore = effectData.hasMore,
                        isLoadMore = refresh,
                    )
                }
                onEffectsNotified?.invoke(newState)
                collectedEffects.set(type, newState)
                onCollectionUpdated?.invoke(true, responseList)
            }
        }
        // Called with false after both success and failure; the cache path above calls it with
        // true and returns first.
        onCollected?.invoke(false)
    }

    /**
     * Fetches one page of favorites through ResPoolRepository and converts it into the data
     * source's response types.
     */
    suspend fun fetchCollectEffectsResSDK(
        panel: EffectPanel?,
        type: EffectType,
        offset: Int,
        page: Int,
        loadSize: Int,
        isRecommend: Boolean,
        extraHeader: HashMap<String, ArrayList<Int>>?,
        startLoading: ((isLoadMore: Boolean) -> Unit)?,
    ): CollectedPageListResponsePrimitiveData? {
        // Text panels ask for several type ids at once, FaceEffect and SpecialEffect take theirs
        // from CommonRepositoryWrapper, and any other type asks for its own id only.
        val effectTypeIds = when (type) {
            EffectType.FaceEffect, EffectType.SpecialEffect ->
                CommonRepositoryWrapper.getEffectTypeIds(
                    type,
                    extraHeader
                )
            EffectType.NewTextPanel -> arrayListOf(
                EffectType.TextEffect.id,
                EffectType.TextTemplate.id,
                EffectType.AITextTemplateCategory.id
            )
            EffectType.TextTemplate -> arrayListOf(
                EffectType.TextTemplate.id,
                EffectType.AITextTemplateCategory.id
            )
            EffectType.SubTitleTemplate -> arrayListOf(
                EffectType.TextTemplate.id,
                EffectType.AITextTemplateCategory.id,
                EffectType.SubTitleTemplate.id,
                EffectType.LyricOrMasonryTemplate.id
            )
            else -> arrayListOf(type.id)
        }
        val favScene = if (type.containsFavScene()) type.favScene else null
        val optional = PackOptional(
            false,
            false,
            true,
            false,
            isRecommend,
            false,
            false,
            ArrayList<PackLargeImageFormat>(),
            favScene,
            null,
            null,
            false
        )
        // Filled by either callback with the request's common result
        var ret: RequestCommonRet? = null
        // ret is read after this call returns, so only a callback that ran before then is
        // reflected in the result.
        val rsp = ResPoolRepository.getArtistsFavorite(
            effectTypeIds,
            panel?.label,
            arrayListOf(offset),
            false,
            loadSize,
            page,
            optional,
            extraParams = extraHeader ?: HashMap(),
            onSuccess = { _, requestRet -> ret = requestRet },
            onError = { _, requestRet -> ret = requestRet }
        )
        var data: CollectedPageListResponsePrimitiveData? = null
        // Three outcomes: a response yields page data plus common result fields, no response but a
        // result yields an error-only object, and neither yields null.
        if (rsp != null) {
            // When no common result was captured, the load is treated as coming from the network.
            startLoading?.invoke(ret?.fromNet ?: true)
            val listData = CollectedPageListResponseData(
                rsp.nextOffset,
                rsp.hasMore,
                rsp.effectItemList.map { it.toNativeEffectItem() },
                rsp.disableRemoveList.map { it.toNativeForbidDeleteInfo() }
            )
            data = CollectedPageListResponsePrimitiveData(
                listData,
                ret?.ret ?: "",
                ret?.errorMsg ?: "",
                ret?.logId ?: ""
            )
        } else if (ret != null) {
            data = CollectedPageListResponsePrimitiveData(
                errorCode = ret?.ret ?: "",
                errorMessage = ret?.errorMsg ?: "",
                requestLogId = ret?.logId ?: ""
            )
        }
        return data
    }

    /**
     * Returns a new list: the first item with the same id is removed, then the item is put at
     * index 0 only if its hasFavorited equals insert. Example: [A, B, C] with favorited B gives
     * [B, A, C] for insert true and [A, C] for insert false.
     */
    fun replaceEffectInList(
        item: ArtistEffectItem,
        list: List<ArtistEffectItem>,
        insert: Boolean
    ): List<ArtistEffectItem> {
        val mutableList = list.toMutableList()
        val state = mutableList.indexOfFirst {
            it.id == item.id
        }
        if (state >= 0) {
            mutableList.removeAt(state)
        }
        if (item.hasFavorited == insert) {
            mutableList.add(0, item)
        }
        return mutableList
    }

    /**
     * Sends one analytics event for a collect or cancel request.
     */
    private fun reportCollectResult(
        action: String,
        effects: List<ArtistEffectItem>,
        response: Map<String, Int>
    ) {
        val values = HashMap<String, Any>()
        values["action"] = action
        values["position"] = 1
        // Any non-zero code marks the whole request as failed, while err_code lists every code
        // including zeros; for {x: 0} the status is success and err_code is "0".
        val errMap = mutableMapOf<String, Int>()
        response.forEach { (key, code) ->
            if (code != 0) {
                errMap[key] = code
            }
        }
        values["status"] = if (errMap.isNotEmpty()) "fail" else "success"
        values["type"] = effects.map { it.effectType.id }.joinToString(";")
        values["err_code"] = response.values.joinToString(";")
        ReportManagerWrapper.onEvent("multi_material_favorite_request", values)
    }

    /**
     * Creates a new list state holding just the item when the type has none yet.
     */
    fun updateCollectedListState(item: ArtistEffectItem, effectType: EffectType) {
        collectedEffects.reduceValue(effectType) { preRequestState ->
            preRequestState?.copy(effects = replaceEffectInList(item, preRequestState.effects, true))
                ?: PagedCollectedEffectListState(effects = replaceEffectInList(item, emptyList(), true))
        }
    }

    /**
     * Same as updateCollectedListState but keeps items whose hasFavorited is false.
     */
    fun updateUnCollectedListState(item: ArtistEffectItem, effectType: EffectType) {
        uncollectedEffects.reduceValue(effectType) { preRequestState ->
            preRequestState?.copy(effects = replaceEffectInList(item, preRequestState.effects, false))
                ?: PagedCollectedEffectListState(effects = replaceEffectInList(item, emptyList(), false))
        }
    }
}
