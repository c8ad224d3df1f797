package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.api.SearchResponse
import com.mimenix.effectplatform.artist.api.StatisticsOptional
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.log.BLog
import kotlinx.coroutines.sync.Mutex
import kotlin.Pair

class MaterialLayoutViewModel : DisposableViewModel() {

    private var mediaSelector: MediaSelector<GalleryData>? = null
    private var galleryParams: GalleryParams? = null
    private var requestIdMap: Map<String, String>? = null

    companion object {

        const val TAG = "Search.MaterialLayoutViewModel"
    }

    lateinit var searchMaterialRepository: SearchMaterialRepository

    lateinit var collectEffectRepository: CollectEffectRepository

    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository

    lateinit var grayWordCacheManager: GrayWordCacheManager

    /**
     * 看对应的效果类型
     */
    private lateinit var effectType: Constants.EffectType

    /**
     * 请求
     */
     private lateinit var defaultEffectQueryStates: MultiListState<String, DefaultEffectQueryState>
    lateinit var panelCategories: List<PanelInfoCategoryData>
    /**
     * 分类名称列表
     */
    lateinit var categoryNameMap: Map<String, String>

    /**
     * 全局id map
     */
    lateinit var nameMap: Map<String, String>

    lateinit var searchAllState: MutableLiveData<SearchAllState>

    /**
     * 搜索结果 liveData
     */
    lateinit var searchEffectState: MutableLiveData<SearchEffectState>

    /**
     * UI数据列表
     */
    lateinit var materialItems: MutableLiveData<List<UIMaterialItem>>

    /**
     * [UIMaterialItem.id] = [SearchExtraInfo]
     */
    private lateinit var searchExtraInfos: MutableMap<String, SearchExtraInfo>

    /**
     * 占位词
     */
    lateinit var defaultWordLiveData: MutableLiveData<String>


    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>

    /**
     * 品牌列表请求
     */
    private lateinit var brandEffectStates: MultiListState<String, PageBrandEffectListState>

    lateinit var categoryId: String

    /**
     * 企业版 或者 品牌版的 effect item
     */
    private lateinit var enterpriseEffectStates: MultiListState<String, EnterpriseEffectItemState>

    lateinit var mutex: Mutex

    /**
     * 真正的搜索
     * @param ratioType Int
     * @param query String
     * @param loadMore Boolean
     * @param keywordSource KeywordSource
     * @param effectType EffectType
     * @param type Int
     * @param materialItems MutableLiveData<List<UIMaterialItem>>
     * @param searchResultList MutableLiveData<SearchEffectState>
     * @param useScene Int
     * @return RepoResult
     */
    suspend fun realSearch(
        ratioType: Int,
        query: String,
        loadMore: Boolean,
        keywordSource: KeywordSource,
        effectType: Constants.EffectType,
        type: Int,
        materialItems: MutableLiveData<List<UIMaterialItem>>,
        searchResultList: MutableLiveData<SearchEffectState>,
        useScene: Int
    ): RepoResult {
        // A missing enterprise service counts as brand disabled.
        val isEnableBrand = EffectInjectModule.getEnterpriseService()?.isBrandEnabled() ?: false
        BLog.debug(
            TAG,
            "realSearch: ratioType = $ratioType, query = $query, " +
                    "loadMore = $loadMore, keywordSource = $keywordSource, type = $effectType"
        )
        val effectSearchState =
            if (!loadMore) { // 1.loadMore -> nextPage, refresh -> reset
                SearchEffectState(query = query, keywordSource = keywordSource)
            } else {
                // Load-more continues from the previous state's cursor and searchId, with the page
                // size forced to 24.
                searchResultList.value?.copy(count = 24)
                    ?: SearchEffectState(query = query, keywordSource = keywordSource)
            }.apply {     // 2. end -> return
                // Refresh and load-more both stop here while a load is in progress or the last
                // page had no more results; callers get LOADING back and nothing is posted.
                if ((result == RepoResult.LOADING).or((!hasMore))) {
                    return RepoResult.LOADING
                }
            }

        // Ratio types other than 1, 2 or 3 send an empty ratio.
        val ratio = when (ratioType) {
            1 -> {
                "horizontal"
            }

            2 -> {
                "vertical"
            }

            3 -> {
                "square"
            }

            else -> {
                ""
            }
        }
        val searchMsg = effectSearchState.copy(
            result = if (loadMore) {
                RepoResult.MORE_LOADING
            } else {
                RepoResult.LOADING
            },
        )
        // The loading state is posted before the request, as MORE_LOADING for load-more and
        // LOADING for refresh.
        searchResultList.postValue(searchMsg)
        // With video search off, image searches skip the network and get a null list, so a refresh
        // ends as EMPTY.
        val searchList = if (!isVideoSearchEnabled() && effectType == Constants.EffectType.Image) {
            SearchResponse(effectItemList = null)
        } else {
            when (useScene) {
                // Warm search always asks for 30 items and ignores the state's count.
                2 -> {
                    searchMaterialRepository.getWarmSearchList(
                        effectType = effectType,
                        searchId = effectSearchState.searchId,
                        query = effectSearchState.query,
                        offset = effectSearchState.cursor,
                        count = 30,
                        ratio = ratio
                    )
                }

                else -> {
                    // Scene 3 gives ai_action_b. Scene 0 gives material_lib_c_v2 only when crop is
                    // explicitly disabled; a null galleryParams gives material_lib_normal. Every
                    // other scene gives material_lib_preferred.
                    val enterFrom = when (useScene) {
                        3 -> "ai_action_b"
                        // C端有-Crop用material_lib_c_v2
                        0 -> {
                            if (galleryParams?.isEnableCrop() == false) {
                                "material_lib_c_v2"
                            } else {
                                "material_lib_normal"
                            }
                        }

                        else -> "material_lib_preferred"
                    }
                    searchMaterialRepository.getSearchList(
                        effectType,
                        effectSearchState.searchId,
                        effectSearchState.query,
                        effectSearchState.cursor,
                        effectSearchState.count,
                        ratio,
                        isGetGif = false,
                        enterFrom = enterFrom,
                        statisticsOptional = StatisticsOptional(
                            isFillCenterTagStatisticsFromAa = true,
                        ),
                    )
                }
            }
        } ?: kotlin.run {
            // A null repository response is reported as FAILED. An empty list is not.
            searchResultList.postValue(effectSearchState.copy(result = RepoResult.FAILED))
            return RepoResult.FAILED
        }
        // Type 201 matches selected items of type 5 or 9; any other type must match exactly.
        val selectedIds = mediaSelector?.getSelectedList()?.filter {
            it is UIMaterialItem && if (type == 201) {
                it.type == 5 || it.type == 9
            } else {
                it.type == type
            }
        }?.map { (it as UIMaterialItem).id } ?: listOf()
        // With brand enabled, only business items are kept; the page cursor still comes from the
        // unfiltered response.
        val realSearchList = if (isEnableBrand) {
            searchList.effectItemList?.filter { it.commonAttr.isBusiness() }
        } else {
            searchList.effectItemList
        }
        realSearchList?.let {
            val oldMaterialItemList = it.mapIndexed { index, it ->
                // 请求id为空时，用本次搜索返回的requestId补上
                if (it.commonAttr.requestId.isEmpty()) {
                    // This writes into the response item itself, so the filled requestId stays on
                    // it.
                    it.commonAttr.requestId = searchList.requestId
                }
                ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(
                    artistEffectItem = it,
                    source = "effect_search",
                    position = index,
                    searchKey = query,
                    searchId = searchList.searchId,
                    requestIdMap = requestIdMap,
                    enterFrom = keywordSource.value,
                )?.apply {
                    // Results that are already selected are marked with state 14.
                    if (selectedIds.contains(this.id)) {
                        this.state = 14
                    }
                }
            }.filterNotNull()
            val old = materialItems.value
            // Items are posted only when at least one result converted. Results that all convert
            // to null leave the current list on screen.
            if (oldMaterialItemList.isNotEmpty()) {
                oldMaterialItemList.forEach { item ->
                    this.searchExtraInfos[item.id] =
                        SearchExtraInfo(
                            searchList.requestId,
                            searchList.effectItemList?.find {
                                it.id == item.id
                            }?.searchRsp?.docId ?: "",
                            searchList.searchId,
                            effectType
                        )
                }
                // Results are appended only on load-more onto a non-empty list. Anything else
                // replaces the list.
                if (!old.isNullOrEmpty() && loadMore) {
                    materialItems.postValue(old + oldMaterialItemList)
                } else {
                    materialItems.postValue(oldMaterialItemList)
                }
            }

        } ?: kotlin.run {
            // A null list on load-more is not an error: it falls through and reports SUCCEED with
            // the shown items unchanged. On refresh it clears the items and reports EMPTY.
            if (!loadMore) {
                materialItems.postValue(listOf())
                searchResultList.postValue(effectSearchState.copy(result = RepoResult.EMPTY))
                return RepoResult.EMPTY
            }
        }

        if (!loadMore && realSearchList?.isEmpty() == true) {
            materialItems.postValue(listOf())
            searchResultList.postValue(effectSearchState.copy(result = RepoResult.EMPTY))
            return RepoResult.EMPTY
        }

        // This state is what the next load-more copies, so cursor must advance to nextOffset and
        // searchId must carry over.
        searchResultList.postValue(
            effectSearchState.copy(
                result = RepoResult.SUCCEED,
                hasMore = searchList.hasMore,
                cursor = searchList.nextOffset,
                searchId = searchList.searchId,
                isSearchResult = searchList.isSearchResult,
            )
        )
        // Gallery search params change only when the response carries a searchId.
        if (searchList.searchId.isNotEmpty()) {
            galleryParams?.setSearchQuery(query)
            galleryParams?.setSearchKeywordSource(searchResultList.value?.keywordSource?.value ?: "")

            galleryParams?.setSearchId(searchList.searchId)
        }
        BLog.debug(TAG, "end realSearch effectType = $effectType")
        return RepoResult.SUCCEED
    }

    /**
     * Stops at the first category that has no state or no effects, so later categories are left as
     * they were.
     */
    fun updateEnterpriseEffectItem(materialItem: EnterpriseEffectItemProxy) {
        for (categoryId in enterpriseEffectStates) {
            val state = enterpriseEffectStates.getValueFor(categoryId) ?: break
            val list = state.effects ?: break
            // 新增一个list，effectId 相同的项更新收藏状态
            val newList = mutableListOf<EnterpriseEffectItemProxy>()
            // Builds a new list and copies only matching items, so observers get a fresh list
            // instead of a mutated one.
            list.forEach {
                if (it.effectId == materialItem.effectId) {
                    newList += it.copy(
                        commonAttr = it.commonAttr.copy(
                            hasFavorited = materialItem.commonAttr.hasFavorited
                        )
                    )
                } else {
                    newList += it
                }
            }

            enterpriseEffectStates.postValueFor(
                categoryId,
                state.copy(
                    effects = newList
                )
            )
        }
    }

    /**
     * Changes the found item in place and reposts the same state object. It also replaces the item
     * in ArtistEffectRepository under the same categoryId. It does nothing when the category has
     * no state or effects.
     */
    fun updateFavorite(categoryId: String, materialItem: UIMaterialItem) {
        val state = defaultEffectQueryStates.getValueFor(categoryId)
        if (state?.effects != null) {
            val effectItem = state.effects.find { it.id == materialItem.id }
            effectItem?.hasFavorite = materialItem.hasFavorite
            ArtistEffectRepository.replaceEffectItem(
                categoryId,
                ArtistEffectItemConvertUIMaterialUtils.toArtistEffectItem(materialItem)
            )
            defaultEffectQueryStates.postValueFor(categoryId, state)
        }
    }
}
