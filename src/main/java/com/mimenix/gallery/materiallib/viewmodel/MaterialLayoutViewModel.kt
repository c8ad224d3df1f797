package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mimenix.core.net.Response
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.api.SearchWordResponse
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.grayword.GrayWordData
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseFavoriteItemState
import com.mimenix.gallery.ui.enterprise.SubEnterpriseCategoryProxy
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.Lazy
import kotlin.Pair

class MaterialLayoutViewModel : DisposableViewModel() {

    companion object {
        val SUPPORTED_EFFECT_TYPES = listOf(
            Constants.EffectType.Invalid,
            Constants.EffectType.Video,
            Constants.EffectType.Image
        )
    }

    /**
     * Starts at 0. A nonzero value makes searchAllType mark the search as filtered, and it is
     * passed as the page of each search request.
     */
    private var pageIndex = 0

    fun getCurrentPage(): Int {
        return pageIndex
    }

    /**
     * Starts at 0. A nonzero value also makes the search count as filtered, and it is sent with
     * every search request.
     */
    private var currentOffset = 0

    fun getCurrentOffset(): Int {
        return currentOffset
    }

    /**
     * 媒体选择器
     */
    private var mediaSelector: MediaSelector<GalleryData>? = null

    fun getMediaSelector(): MediaSelector<GalleryData>? {
        return mediaSelector
    }

    fun setMediaSelector(selector: MediaSelector<GalleryData>?) {
        mediaSelector = selector
    }

    /**
     * 媒体参数
     */
    private var galleryParams: GalleryParams? = null

    fun getGalleryParams(): GalleryParams? {
        return galleryParams
    }

    fun setGalleryParams(params: GalleryParams?) {
        galleryParams = params
    }

    private var itemCallback: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)? = null

    fun getItemCallback() = itemCallback

    fun setItemCallback(callback: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)?) {
        itemCallback = callback
    }

    /**
     * UI上的数据类型
     */
    private var effectType: Constants.EffectType =
        Constants.EffectType.VisualMedia

    fun getEffectType(): Constants.EffectType {
        return effectType
    }

    /**
     * Any type other than VisualMedia makes the next searchAllType count as filtered. In the mixed
     * search, it also decides which type is queried.
     */
    fun setEffectType(type: Constants.EffectType) {
        effectType = type
    }

    /**
     * This field backs getQueryText and setQueryText and starts empty.
     */
    private var currentCategoryId: String = ""

    fun getQueryText(): String {
        return currentCategoryId
    }

    fun setQueryText(text: String) {
        currentCategoryId = text
    }

    /**
     * No results are assumed to remain until setHasMore reports otherwise.
     */
    private var hasMore = false

    fun isHasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(value: Boolean) {
        hasMore = value
    }

    /**
     * Only searchAllType assigns this, so it describes the most recent search call.
     */
    var isFilteredSearch = false
        private set

    /**
     * This value is fixed to false. isVideoSearchEnabled reports it, and searchAllType uses it to
     * choose between the mixed search and the separate video and image searches.
     */
    private val newVersion by lazy {
        false
    }

    fun isVideoSearchEnabled(): Boolean = newVersion

    private var defaultEffectQueryStates: MultiListState<String, DefaultEffectQueryState>? = null
    private var defaultEffectStates: MultiListState<String, DefaultEffectQueryState>? = null
    private var resultLiveData: MutableLiveData<Any>? = null
    lateinit var panelCategories: List<PanelInfoCategoryData>
    private var filterLiveData: MutableLiveData<Any>? = null

    fun getDefaultQueryState(): MultiListState<String, DefaultEffectQueryState>? {
        return defaultEffectQueryStates
    }

    fun getFilterLiveData(): MutableLiveData<Any>? {
        return filterLiveData
    }

    private var searchKeyword: String? = null
    private var keywordSource: KeywordSource? = null
    private var lastSearchKeyword: String? = null
    private var keywordLiveData: MutableLiveData<String>? = null
    private var currentSubId: String? = null
    private var brandSearchLazy: Lazy<Any>? = null
    private var recentLazy: Lazy<Any>? = null
    private var countLiveData: MutableLiveData<Int>? = null

    fun getSearchKeyword(): String? {
        return searchKeyword
    }

    fun getKeywordSource(): KeywordSource? {
        return keywordSource
    }

    fun getLastSearchKeyword(): String? {
        return lastSearchKeyword
    }

    fun getCountLiveData(): MutableLiveData<Int>? {
        return countLiveData
    }

    private var extraParams: Map<String, String>? = null

    fun setExtraParams(params: Map<String, String>?) {
        extraParams = params
    }

    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var collectEffectRepository: CollectEffectRepository
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager

    private var lazyDelegate: Lazy<Any>? = null

    lateinit var categoryNameMap: Map<String, String>
    lateinit var nameMap: Map<String, String>
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     * searchAllType writes to it on every call.
     */
    lateinit var searchAllState: MutableLiveData<SearchAllState>
    private var albumLiveDataList: ArrayList<MutableLiveData<List<UIMaterialItem>>>? = null
    private var albumSearchLiveData: MutableLiveData<SearchEffectState>? = null

    fun getAllResultLists() = albumLiveDataList

    private var searchMaterialLists: ArrayList<MutableLiveData<List<UIMaterialItem>>>? = null

    private var filterSearchState: MutableLiveData<SearchEffectState>? = null

    fun getVideoResultLists() = searchMaterialLists

    private var imageResultLists: ArrayList<MutableLiveData<List<UIMaterialItem>>>? = null
    private var imageEffectState: MutableLiveData<SearchEffectState>? = null
    fun getImageResultLists() = imageResultLists

    lateinit var searchEffectState: MutableLiveData<SearchEffectState>

    lateinit var materialItems: MutableLiveData<List<UIMaterialItem>>

    /**
     * 搜索拓展信息
     */
    private var searchExtraInfos: Map<String, SearchExtraInfo>? = null
    fun getSearchExtraInfoMap(): Map<String, SearchExtraInfo>? {
        return searchExtraInfos
    }

    lateinit var keywordsLiveData: MutableLiveData<List<String>>
    lateinit var defaultWordLiveData: MutableLiveData<String>
    lateinit var grayWords: MutableLiveData<List<GrayWordData>>
    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>

    /**
     * 带品牌的素材
     */
    private var brandEffectStates: MultiListState<String, PageBrandEffectListState>? = null

    private var brandMixEffectStates: MultiListState<String, PageBrandEffectListState>? = null

    private var brandEffectListLiveData: MutableLiveData<PageBrandEffectListState>? = null

    private var cloudService: GalleryInjectModule.CloudService? = null

    /**
     * 企业空间
     */
    private var enterpriseService: GalleryInjectModule.EnterpriseService? = null

    lateinit var enterpriseCategories: MutableLiveData<List<SubEnterpriseCategoryProxy>>

    lateinit var enterpriseParams: Map<String, String>

    lateinit var categoryId: String

    private var enterpriseEffectStates: MultiListState<String, EnterpriseEffectItemState>? = null

    private var collectionEffectsState: MultiListState<String, EnterpriseEffectItemState>? = null
    private var enterpriseCollectStates: MultiListState<String, EnterpriseEffectItemState>? = null

    fun getEnterpriseCollectState(): MultiListState<String, EnterpriseEffectItemState>? {
        return enterpriseCollectStates
    }

    private var enterpriseExpireStates: MultiListState<String, EnterpriseExpireEffectItemState>? = null
    private var enterpriseFavoriteStates: MultiListState<String, EnterpriseFavoriteItemState>? = null

    private var categoryKey: String? = null

    fun getLastSearchId() = categoryKey

    private var enterpriseMaterialCategories: Lazy<Any>? = null
    private var defaultEffectTypes: List<Constants.EffectType>? = null
    private var brandGroupLiveData: MutableLiveData<List<BrandGroupInfo>>? = null

    fun getBrandListState(): MultiListState<String, PageBrandEffectListState>? {
        return brandEffectStates
    }

    fun getBrandSecondListState(): MultiListState<String, PageBrandEffectListState>? {
        return brandMixEffectStates
    }

    fun getBrandPageState(): MutableLiveData<PageBrandEffectListState>? {
        return brandEffectListLiveData
    }

    private var searchWordResponse: Response<SearchWordResponse>? = null

    fun getSearchWordResponse(): Response<SearchWordResponse>? {
        return searchWordResponse
    }

    fun getEnterpriseService(): GalleryInjectModule.EnterpriseService? {
        return enterpriseService
    }

    fun getEnterpriseRecentState(): MultiListState<String, EnterpriseEffectItemState>? {
        return enterpriseEffectStates
    }

    fun getExpireEffectState(): MultiListState<String, EnterpriseExpireEffectItemState>? {
        return enterpriseExpireStates
    }

    fun getFavoriteState(): MultiListState<String, EnterpriseFavoriteItemState>? {
        return enterpriseFavoriteStates
    }

    lateinit var mutex: Mutex

    fun getCollectionState(): MultiListState<String, EnterpriseEffectItemState>? {
        return collectionEffectsState
    }

    fun getBrandGroupLiveData2(): MutableLiveData<List<BrandGroupInfo>>? {
        return brandGroupLiveData
    }

    fun getKeywordLiveData(): MutableLiveData<String>? {
        return keywordLiveData
    }

    fun getEffectTypes2(): List<Constants.EffectType>? {
        return defaultEffectTypes
    }

    // Copies the trimmed range of a material item onto the matching brand effect of its group.
    fun updateBrandEffectTrim(data: UIMaterialItem) {
        // An item with no groupId, or a group with no list state, is ignored. brandEffectStates
        // must already be set, or the !! throws.
        val groupId = data.groupId ?: return
        val state = brandEffectStates!!.getListState(groupId) ?: return
        // Every effect whose id matches is updated, so duplicate ids all receive the same start
        // and exDuration.
        for (effect in state.effectList) {
            if (data.id == effect.id) {
                effect.start = data.start
                effect.exDuration = data.exDuration
            }
        }
        // The state is written back even when no id matched, so observers of the group may be
        // notified without a change.
        brandEffectStates!!.updateListState(groupId, state)
    }

    fun searchAllType(query: String, keywordSource: KeywordSource, isRefresh: Boolean) {
        // The keyword and source are stored before the coroutine starts, so the getters already
        // return the query that is in flight.
        searchKeyword = query
        this.keywordSource = keywordSource
        // Filtered means something moved off the defaults: pageIndex 0, effectType VisualMedia and
        // currentOffset 0. For example, page 0, VisualMedia and offset 20 counts as filtered.
        isFilteredSearch = pageIndex != 0 || effectType != Constants.EffectType.VisualMedia || currentOffset != 0
        val loadingState = SearchAllState(RepoResult.LOADING, keywordSource, query, isRefresh)
        // LOADING is posted before the IO work starts. Because postValue keeps only the latest
        // value until the main thread runs, a very fast search can replace LOADING before
        // observers see it. searchAllState is lateinit and must be assigned before this call.
        searchAllState.postValue(loadingState)
        launch(Dispatchers.IO) {
            // Mixed search covers the current type at once; otherwise video and image are searched one after another.
            if (isVideoSearchEnabled()) {
                val result = searchEffects(
                    getCurrentPage(), query, false, keywordSource, getEffectType(),
                    getEffectTypeId(getEffectType()), getCurrentOffset()
                )
                BLog.i("Search.MaterialLayoutViewModel", "end searchAllType, result = $result")
                // Any result other than SUCCEED or EMPTY is reported as FAILED.
                when (result) {
                    RepoResult.SUCCEED -> searchAllState.postValue(
                        SearchAllState(RepoResult.SUCCEED, keywordSource, query, isRefresh, getSupportedTypeIds(getEffectType()))
                    )
                    RepoResult.EMPTY -> searchAllState.postValue(
                        SearchAllState(RepoResult.EMPTY, keywordSource, query, isRefresh, getSupportedTypeIds(getEffectType()))
                    )
                    else -> searchAllState.postValue(
                        SearchAllState(RepoResult.FAILED, keywordSource, query, isRefresh, getSupportedTypeIds(getEffectType()))
                    )
                }
            } else {
                // The image search starts only after the video search returns. Both use the same
                // page and offset, so they ask for the same slice of results.
                val videoResult = searchEffects(
                    getCurrentPage(), query, false, keywordSource, Constants.EffectType.Video, 5, getCurrentOffset()
                )
                val imageResult = searchEffects(
                    getCurrentPage(), query, false, keywordSource, Constants.EffectType.Image, 9, getCurrentOffset()
                )
                BLog.i(
                    "Search.MaterialLayoutViewModel",
                    "end searchAllType, videoResult = $videoResult, imageResult = $imageResult"
                )
                // The two results merge in priority order. Either SUCCEED gives SUCCEED, even if
                // the other failed. Otherwise, one EMPTY gives EMPTY. FAILED is posted only when
                // neither search succeeded nor came back empty.
                if (videoResult != RepoResult.SUCCEED && imageResult != RepoResult.SUCCEED) {
                    if (videoResult != RepoResult.EMPTY && imageResult != RepoResult.EMPTY) {
                        searchAllState.postValue(SearchAllState(RepoResult.FAILED, keywordSource, query, isRefresh))
                    } else {
                        searchAllState.postValue(SearchAllState(RepoResult.EMPTY, keywordSource, query, isRefresh))
                    }
                } else {
                    searchAllState.postValue(
                        SearchAllState(
                            RepoResult.SUCCEED, keywordSource, query, isRefresh,
                            collectSucceededTypes(videoResult, imageResult)
                        )
                    )
                }
            }
        }
    }
}
