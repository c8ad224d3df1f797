/*
 * Backs the material library panel: it loads the panel's categories and each category's effects
 * into keyed MultiListState maps, runs keyword searches whose results land in LiveData holders
 * picked by search mode, media type and ratio tab, and hands enterprise, brand, cloud-group and
 * favorite work to injected services and repositories. Each fetch posts a LOADING state first,
 * does its network or cache work in a coroutine, then posts SUCCEED, EMPTY or FAILED with the
 * merged list, so pages observe only LiveData and state maps. A mutex and the loadingMaterialIds
 * set keep one default query per category in flight. The lookup helpers near the end walk those
 * cached lists to map a selected media back to its material item. refreshMaterialLayout starts
 * category and trending-word loading; createMutex and the lateinit name maps must be assigned
 * before fetchVideoMaterials runs.
 */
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
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.getVimoEnabled
import com.mimenix.config.isLibTrace
import com.mimenix.config.obtainConfig
import com.mimenix.config.vimoEnabled
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.artist.api.SearchResponse
import com.mimenix.effectplatform.artist.api.StatisticsOptional
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.repository.EffectCollectedState
import com.mimenix.effectplatform.repository.PagedCollectedEffectListState
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.effectplatform.utils.ReportEditSessionManager
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.loadMaterials
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MaterialLibPanelRepository
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseMaterialFavoriteEvent
import com.mimenix.gallery.ui.getMaterialSearchEffectType
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.libeffect.settings.OptimizeApiPanels
import com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization
import com.mimenix.libeffect.settings.shouldCheckNetwork
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.util.MaterialPanelLoadReporter
import com.mimenix.util.MaterialPanelReporter
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus

/**
 * Takes the search, favorites, brand and gray-word repositories as constructor properties; several
 * getters below (collectEffectRepository, brandVideoEffectRepository, brandListState) expose them
 * or their state maps unchanged. The brand state fields further down read brandVideoRepository
 * during construction, so it must be ready when the view model is built.
 */
class MaterialLayoutViewModel constructor(
    var searchMaterialRepository: SearchMaterialRepository,
    var collectedRepository: CollectEffectRepository,
    var brandVideoRepository: BrandVideoEffectRepository,
    var grayWordCacheManager: GrayWordCacheManager,
) : DisposableViewModel() {

    companion object {
        /**
         * Invalid is part of this list, and normalizeEffectTypes turns any list holding Invalid
         * into Image plus Video, so every enterprise call that passes this list asks the service
         * for images and videos.
         */
        val SUPPORTED_EFFECT_TYPES = listOf(
            Constants.EffectType.Invalid,
            Constants.EffectType.Video,
            Constants.EffectType.Image
        )

        const val TAG = "Search.MaterialLayoutViewModel"

        /** The effect types the enterprise layout filters by when none is chosen. */
        val resourceType: List<Constants.EffectType>
            get() = SUPPORTED_EFFECT_TYPES
    
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    
    }

    /**
     * Read through getCurrentPage and passed to searchEffects as the page; isFilteredSearch treats
     * any value other than 0 as a filtered search.
     */
    private var pageIndex = 0

    fun getCurrentPage(): Int {
        return pageIndex
    }

    /**
     * Written by setSearchIndex, which fetchMaterialPage calls with the visual tab index before it
     * searches; a non-zero value makes searchAllType mark the search as filtered.
     */
    @JvmField
    var currentOffset = 0

    fun getCurrentOffset(): Int {
        return currentOffset
    }

    /**
     * 媒体选择器
     */
    @JvmField
    var mediaSelector: MediaSelector<GalleryData>? = null

    fun getMediaSelector(): MediaSelector<GalleryData>? {
        return mediaSelector
    }

    fun setMediaSelector(selector: MediaSelector<GalleryData>?) {
        mediaSelector = selector
    }

    /**
     * 媒体参数
     */
    @JvmField
    var galleryParams: GalleryParams? = null

    fun getGalleryParams(): GalleryParams? {
        return galleryParams
    }

    fun setGalleryParams(params: GalleryParams?) {
        galleryParams = params
    }

    /**
     * Callback for a tapped material item together with the list it came from; onCleared drops it
     * so the view model holds no reference to the page after it is cleared.
     */
    @JvmField
    var itemCallback: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)? = null

    fun getItemCallback() = itemCallback

    fun setItemCallback(callback: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)?) {
        itemCallback = callback
    }

    /**
     * UI上的数据类型
     */
    @JvmField
    var effectType: Constants.EffectType =
        Constants.EffectType.VisualMedia

    fun getEffectType(): Constants.EffectType {
        return effectType
    }

    fun setEffectType(type: Constants.EffectType) {
        effectType = type
    }

    /**
     * Read and written only through getQueryText and setQueryText; starts as an empty string.
     */
    private var currentCategoryId: String = ""

    fun getQueryText(): String {
        return currentCategoryId
    }

    fun setQueryText(text: String) {
        currentCategoryId = text
    }

    /**
     * Plain flag set and read by callers through setHasMore and isHasMore; the search code below
     * keeps its own hasMore inside each SearchEffectState instead.
     */
    private var hasMore = false

    fun isHasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(value: Boolean) {
        hasMore = value
    }

    /**
     * Recomputed at the start of each searchAllType: true as soon as the page, the offset or the
     * effect type differ from their defaults (0, 0, VisualMedia). Example: effectType Video with
     * page 0 and offset 0 gives true.
     */
    var isFilteredSearch = false
        private set

    /**
     * Evaluates to false, so isVideoSearchEnabled, isSearchMix and useAllState report false,
     * searchAllType takes its video-then-image branch and searchRatioMaterials never selects the
     * mixed holders while this holds.
     */
    private val newVersion by lazy {
        false
    }

    fun isVideoSearchEnabled(): Boolean = newVersion

    /**
     * Per-category default effect lists, created on demand by the factory; fetchVideoMaterials and
     * fetchCategoryEffects write here, and findItemByPath and updateFavorite read it. Both
     * defaultQueryState accessors return this same map.
     */
    private val defaultEffectQueryStates = MultiListState<String, DefaultEffectQueryState>(viewModelScope) {
        DefaultEffectQueryState()
    }

    private val defaultEffectStates: MultiListState<String, DefaultEffectQueryState> =
        MultiListState()
    private val resultLiveData = MutableLiveData<Any>()
    /**
     * Assignable panel category list; starts empty.
     */
    var panelCategories: List<PanelInfoCategoryData> = mutableListOf()
    @JvmField
    val filterLiveData = MutableLiveData<Any>()
    val defaultQueryState: MultiListState<String, DefaultEffectQueryState> get() {
        return defaultEffectQueryStates
    }

    fun defaultQueryState(): MultiListState<String, DefaultEffectQueryState> = defaultEffectQueryStates

    fun getFilterLiveData(): MutableLiveData<Any> {
        return filterLiveData
    }

    /**
     * The keyword of the latest searchAllType, also set by setSearchKeyword; searchQuery exposes
     * it with null turned into an empty string, and fetchMaterialPage searches with that value.
     */
    private var searchKeyword: String? = null
    @JvmField
    var keywordSource: KeywordSource? = KeywordSource.NORMAL_SEARCH
    private var lastSearchKeyword: String = ""
    @JvmField
    val keywordLiveData = MutableLiveData<String>()
    /**
     * Sub category used by the enterprise wrappers (search, loadMore, getEnterpriseCategories
     * defaults); categoryId2 and enterpriseCategoryId both read it.
     */
    private var currentSubId : String = "material_repository"

    /** The enterprise sub category in use, under the names the enterprise pages read. */
    val categoryId2: String
        get() = currentSubId

    val enterpriseCategoryId: String
        get() = currentSubId

    /**
     * Created on first use of reporter; timeReporter is a separate lazy instance, so the
     * category-load timings and the per-list request timings go to different reporter objects.
     */
    private val brandSearchLazy = lazy { MaterialPanelReporter() }
    private var recentLazy: Lazy<Any>? = null
    @JvmField
    val countLiveData = MutableLiveData<Int>()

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

    val collectEffectRepository: CollectEffectRepository
        get() = collectedRepository
    val brandVideoEffectRepository: BrandVideoEffectRepository
        get() = brandVideoRepository
    /**
     * The lazy wrapper defers reading materialItems, which is declared below, until after
     * construction; the search results land there.
     */
    private val lazyDelegate =
        lazy<LiveData<List<UIMaterialItem>>> { materialItems }
    /**
     * Category id to display name; fetchVideoMaterials stamps each converted item's categoryName
     * from it, with an empty string when the id is absent.
     */
    var categoryNameMap = mutableMapOf<String, String>()
    var nameMap = mutableMapOf<String, String>()

    @JvmField
    val searchAllState = MutableLiveData<SearchAllState>()
    /**
     * Returned as is by getAllResultLists; clearSearchResults posts null into each holder it
     * contains.
     */
    private val albumLiveDataList = arrayListOf<MutableLiveData<List<UIMaterialItem>>>()
    private val albumSearchLiveData = MutableLiveData<SearchEffectState>()
    fun getAllResultLists() = albumLiveDataList

    /**
     * Exposed as videoResultLists; cleared with nulls by clearSearchResults like the other result
     * holder lists.
     */
    private val searchMaterialLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>()
    @JvmField
    val filterSearchState = MutableLiveData<SearchEffectState>()
    val videoResultLists get() = searchMaterialLists

    @JvmField
    val imageResultLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>()
    private val imageEffectState = MutableLiveData<SearchEffectState>()
    fun getImageResultLists() = imageResultLists

    /**
     * State for similar-material searches and for the effectSearchState and searchState views;
     * searchSimilar writes it together with the materialItems field.
     */
    @JvmField
    val searchEffectState = MutableLiveData<SearchEffectState>()

    /**
     * Receives results only when a caller passes this field to realSearch, as searchSimilar does;
     * searches routed through searchRatioMaterials write into the per-ratio holders instead.
     */
    @JvmField
    val materialItems = MutableLiveData<List<UIMaterialItem>>()

    /**
     * Material id to the request id, doc id, search id and effect type of the search that returned
     * it; realSearch fills it per result page and clearSearchResults empties it, so a repeated id
     * keeps the values from its latest page.
     */
    private val searchExtraInfos = mutableMapOf<String, SearchExtraInfo>()
    val searchExtraInfoMap: Map<String, SearchExtraInfo>? get() {
        return searchExtraInfos
    }

    /**
     * Recommended keywords from fetchTrendingTopic, exposed as searchSuggestions; starts as an
     * empty list so observers get a value before the first response.
     */
    private val keywordsLiveData: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>(emptyList())
    private val defaultWordLiveData = MutableLiveData<String>()
    private val grayWords = MutableLiveData<List<GrayWordData>>()

    /**
     * Cloud groups paired with library categories, posted as one value by fetchCategoryEffects and
     * fetchCategories; videoMaterialCategories maps the category half into category items.
     */
    private val categoryPairs =
        MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>(null)

    /**
     * These three read the brand repository's own state holders once at construction, so this view
     * model and the repository share the same objects.
     */
    private val brandEffectStates = brandVideoRepository.brandEffectStates
    private val brandMixEffectStates = brandVideoRepository.brandMixEffectStates
    private val brandEffectListLiveData = brandVideoRepository.brandEffectListLiveData
    /**
     * Taken from GalleryInjectModule when the view model is built; either may be null, and each
     * call through them uses ?. so a missing service yields a null result that the callers turn
     * into FAILED or an empty list.
     */
    private var cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.cloudService
    internal var enterpriseService: GalleryInjectModule.EnterpriseService? = GalleryInjectModule.enterpriseService
    private val enterpriseCategories = MutableLiveData<List<SubEnterpriseCategoryProxy>>()
    /**
     * Extra enterprise request parameters; mutable and open to callers.
     */
    var enterpriseParams = mutableMapOf<String, String>()
    var categoryId: String = ""

    /**
     * Enterprise effects per category key; updateEnterpriseEffectItem rewrites favorite flags
     * here, and findEnterpriseItem and syncEnterpriseItemTiming search it for categories other
     * than enterprise_favorite and enterprise_search.
     */
    private val enterpriseEffectStates =
        MultiListState<String, EnterpriseEffectItemState>(viewModelScope) { EnterpriseEffectItemState() }
    /**
     * Enterprise favorite lists, consulted when an item's category is enterprise_favorite; exposed
     * by getCollectionState.
     */
    private val collectionEffectsState =
        MultiListState<String, EnterpriseEffectItemState>(viewModelScope) { EnterpriseEffectItemState() }
    /**
     * Enterprise search results per sub category, written by queryEnterpriseSearch;
     * effectStateMap, effectState and getEnterpriseCollectState all return this same object.
     */
    private val enterpriseCollectStates = MultiListState<String, EnterpriseEffectItemState>()
    fun getEnterpriseCollectState(): MultiListState<String, EnterpriseEffectItemState>? {
        return enterpriseCollectStates
    }

    /** The enterprise search results by sub category, under the names the search pages read. */
    val effectStateMap: MultiListState<String, EnterpriseEffectItemState>
        get() = enterpriseCollectStates

    val effectState: MultiListState<String, EnterpriseEffectItemState>
        get() = enterpriseCollectStates

    /**
     * Outcome of clearing expired favorites per sub category, holding a result and a count of
     * cleared entries; exposed as clearStates and getExpireEffectState.
     */
    private val enterpriseExpireStates = MultiListState<String, EnterpriseExpireEffectItemState>()

    /**
     * Favorite toggle state per effect id, built with a reentrant lock;
     * updateEnterpriseCollectEffect checks it to drop a second toggle while one is still LOADING.
     */
    val enterpriseFavoriteStates =
        MultiListState<String, EnterpriseFavoriteItemState>(reentrantLock = true)

    /**
     * Set to the query at the start of every queryEnterpriseSearch, before its LOADING check, and
     * exposed as lastSearchId.
     */
    private var categoryKey = ""
    val lastSearchId get() = categoryKey

    /** The keyword in use before the enterprise layout switched to search; the brand page matches groups by it. */
    @get:JvmName("getQueryTextValue") @set:JvmName("setQueryTextValue")
    var queryText: String? = null

    val enterpriseMaterialCategories: LiveData<List<UIMaterialItem>> by lazy {
        enterpriseCategories.map { enterpriseMaterialCategoriesTransform(it) }
    }
    /**
     * Effect types chosen for the enterprise categories; getEnterpriseCategories clears and
     * refills it on every call.
     */
    private val defaultEffectTypes = mutableListOf<Constants.EffectType>()
    val brandGroupLiveData = MutableLiveData<List<BrandGroupInfo>>()

    val brandListState: MultiListState<String, PageBrandEffectListState> get() {
        return brandEffectStates
    }

    fun getBrandSecondListState(): MultiListState<String, PageBrandEffectListState> {
        return brandMixEffectStates
    }

    val brandPageState: MutableLiveData<PageBrandEffectListState> get() {
        return brandEffectListLiveData
    }

    /**
     * Latest trending-word response, kept so reportSearchWords can report the shown words later;
     * setSearchWordResponse replaces it from outside.
     */
    @get:JvmName("getSearchWordResponseValue")
    var searchWordResponse: Response<SearchWordResponse>? = null
        private set

    fun getSearchWordResponse(): Response<SearchWordResponse>? {
        return searchWordResponse
    }

    fun getEnterpriseService(): GalleryInjectModule.EnterpriseService? {
        return enterpriseService
    }

    fun getEnterpriseRecentState(): MultiListState<String, EnterpriseEffectItemState> {
        return enterpriseEffectStates
    }

    fun getExpireEffectState(): MultiListState<String, EnterpriseExpireEffectItemState> {
        return enterpriseExpireStates
    }

    val favoriteState: MultiListState<String, EnterpriseFavoriteItemState>? get() {
        return enterpriseFavoriteStates
    }

    /**
     * Guards loadingMaterialIds and the check-and-post of LOADING in fetchVideoMaterials, so two
     * calls for one id cannot both pass the check.
     */
    private val mutex = Mutex()

    /** Ids whose default query is in flight; guarded by mutex, since a posted LOADING is read back only later. */
    private val loadingMaterialIds = HashSet<String>()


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
        // An item without a group id changes nothing; neither does a group with no brand state.
        val groupId = data.groupId ?: return
        // Trim values are written into the effect objects held by the state, and then the same
        // state object is posted again so observers redraw.
        val state = brandEffectStates!!.getValueFor(groupId) ?: return
        for (effect in state.effects) {
            if (data.id == effect.id) {
                effect.start = data.start
                effect.exDuration = data.exDuration
            }
        }
        brandEffectStates!!.postValueFor(groupId, state)
    }

    fun search(query: String, keywordSource: KeywordSource, isRefresh: Boolean) =
        searchAllType(query, keywordSource, isRefresh)

    /** Searches the enterprise's materials in the current sub category for a keyword. */
    fun search(keyword: String) =
        queryEnterpriseSearch(enterpriseService?.getEnterpriseId().orEmpty(), currentSubId, keyword, SUPPORTED_EFFECT_TYPES, false)

    /** Runs the enterprise search for searchId (the last query) again, as a further page when isLoadMore. */
    fun loadMore(searchId: String, isLoadMore: Boolean) =
        queryEnterpriseSearch(enterpriseService?.getEnterpriseId().orEmpty(), currentSubId, searchId, SUPPORTED_EFFECT_TYPES, isLoadMore)

    /** Loads an enterprise category's effects, a page at a time, into enterpriseDefaultState. */
    fun search(categoryId: String, isLoadMore: Boolean = false) =
        fetchEnterpriseNormalEffects(
            enterpriseService?.getEnterpriseId().orEmpty(), categoryId, currentSubId, SUPPORTED_EFFECT_TYPES, isLoadMore
        )

    /**
     * One type's search for searchAllType, filling that type's first result holders; a search
     * that gives no result counts as FAILED. The page and offset are the view model's own.
     */
    private suspend fun searchEffects(
        page: Int,
        query: String,
        loadMore: Boolean,
        keywordSource: KeywordSource,
        effectType: Constants.EffectType,
        type: Int,
        offset: Int
    ): RepoResult = searchRatioMaterials(0, query, loadMore, keywordSource, effectType, type, 0) ?: RepoResult.FAILED

    /**
     * Stores the keyword and source, posts LOADING synchronously through postValue, then searches
     * on IO. isRefresh is only carried into each posted state for the observer.
     */
    fun searchAllType(query: String, keywordSource: KeywordSource, isRefresh: Boolean) {
        searchKeyword = query
        this.keywordSource = keywordSource
        // Example: page 0, offset 2 and VisualMedia give true, because the offset is not 0.
        isFilteredSearch = pageIndex != 0 || effectType != Constants.EffectType.VisualMedia || currentOffset != 0
        val loadingState = SearchAllState(RepoResult.LOADING, keywordSource, query, isRefresh)
        searchAllState.postValue(loadingState)
        launch(Dispatchers.IO) {
            // Mixed search covers the current type at once; otherwise video and image are searched one after another.
            if (isVideoSearchEnabled()) {
                val result = searchEffects(
                    getCurrentPage(), query, false, keywordSource, getEffectType(),
                    getEffectTypeId(getEffectType()), getCurrentOffset()
                )
                BLog.i("Search.MaterialLayoutViewModel", "end searchAllType, result = $result")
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
                // Video (type id 5) is searched first and image (type id 9) second in the same
                // coroutine, so the image request starts only once the video one has returned.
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
                // Only when neither type succeeded: FAILED if neither was EMPTY either, otherwise
                // EMPTY. Example: video EMPTY and image FAILED post EMPTY; video FAILED and image
                // LOADING post FAILED.
                if (videoResult != RepoResult.SUCCEED && imageResult != RepoResult.SUCCEED) {
                    if (videoResult != RepoResult.EMPTY && imageResult != RepoResult.EMPTY) {
                        searchAllState.postValue(SearchAllState(RepoResult.FAILED, keywordSource, query, isRefresh))
                    } else {
                        searchAllState.postValue(SearchAllState(RepoResult.EMPTY, keywordSource, query, isRefresh))
                    }
                } else {
                    // At least one type succeeded; the ids of the succeeded types are attached in
                    // the configured order, so video SUCCEED with image EMPTY carries only 5.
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

    /**
     * Searches similar materials with useScene 0 and ratio 0, writing into the materialItems field
     * and searchEffectState. isVideo is passed on as realSearch's loadMore, so true asks for a
     * further page of the current state.
     */
    fun searchSimilar(query: String, isVideo: Boolean) {
        launch(Dispatchers.Default) {
            realSearch(0, query, isVideo, KeywordSource.NORMAL_SEARCH, EffectType.VisualMedia, getEffectTypeId(EffectType.VisualMedia), materialItems, searchEffectState, 0)
        }
    }

    // Orders the succeeded result types by whether image or video comes first in the configured type order.
    fun collectSucceededTypes(effectState: RepoResult, imageState: RepoResult): List<Int> {
        // Goes by the first id in effectTypeOrder that is Image or Video: Image gives image first,
        // Video gives video first, and an order holding neither falls back to image first.
        // Example: order [3, Video.id, Image.id] skips 3, stops at Video, and with both succeeded
        // returns [5, 9].
        val applyList = ArrayList<Int>()
        val imageFirst = GalleryInit.getConfig().materialLibConfig.effectTypeOrder.let {
            for (id in it) {
                return@let when (id) {
                    EffectType.Image.id -> {
                        true
                    }
                    EffectType.Video.id -> {
                        false
                    }
                    else -> {
                        continue
                    }
                }
            }
            true
        }
        if (imageFirst) {
            if (imageState == RepoResult.SUCCEED) {
                applyList.add(9)
            }
            if (effectState == RepoResult.SUCCEED) {
                applyList.add(5)
            }
        } else {
            if (effectState == RepoResult.SUCCEED) {
                applyList.add(5)
            }
            if (imageState == RepoResult.SUCCEED) {
                applyList.add(9)
            }
        }
        return applyList
    }

    /**
     * Runs searchAILibImage off the main thread; since that method launches once more on IO, this
     * returns before the search has even started. requestIdStart becomes the ratio index and
     * requestIdEnd the useScene.
     */
    fun searchSpecialTypeMore(requestIdStart: Int, query: String, isVideo: Boolean, keywordSource: KeywordSource, effectType: EffectType, id: Int, requestIdEnd: Int) {
        launch(Dispatchers.Default) {
            searchAILibImage(requestIdStart, query, isVideo, keywordSource, effectType, id, requestIdEnd)
        }
    }

    /**
     * A page of the current query for one ratio tab, into that tab's result holders; visualType
     * is the visual media tab the page belongs to.
     */
    fun fetchMaterialPage(
        ratioType: Int,
        isLoadMore: Boolean,
        keywordSource: KeywordSource,
        effectType: Constants.EffectType,
        effectTypeId: Int,
        visualType: Int
    ) {
        // The visual tab index is stored as currentOffset before the search, so getCurrentOffset
        // reflects the tab even while the search is still running.
        setSearchIndex(visualType)
        launch(Dispatchers.IO) {
            searchRatioMaterials(ratioType, searchQuery, isLoadMore, keywordSource, effectType, effectTypeId, 0)
        }
    }

    /**
     * Holds the search filters set through queryParams; realSearch passes them as filters to every
     * converted search item.
     */
    private var requestIdMap: Map<String, String>? = null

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
        // With brand enabled only items whose commonAttr marks them as business are kept, both
        // here and in fetchVideoMaterials.
        val isEnableBrand = EffectInjectModule.enterpriseService?.isBrandEnabled() ?: false
        BLog.debug(
            TAG,
            "realSearch: ratioType = $ratioType, query = $query, " +
                    "loadMore = $loadMore, keywordSource = $keywordSource, type = $effectType"
        )
        // A first page starts a fresh state for the query; a further page continues the last
        // posted state with count 24, or a fresh one when nothing was posted yet.
        val effectSearchState =
            if (!loadMore) { // 1.loadMore -> nextPage, refresh -> reset
                SearchEffectState(query = query, keywordSource = keywordSource)
            } else {
                searchResultList.value?.copy(count = 24)
                    ?: SearchEffectState(query = query, keywordSource = keywordSource)
            }.apply {     // 2. end -> return
                // Nothing is requested when the starting state is already LOADING or has no more
                // pages; the call then returns LOADING without posting anything.
                if ((result == RepoResult.LOADING).or((!hasMore))) {
                    return RepoResult.LOADING
                }
            }

        // Ratio tab index to the ratio string of the request; 0 and any other value send an empty
        // ratio. searchRatioMaterials also uses this index to pick one of four holders, so it must
        // be 0 to 3.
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
        // A further page is posted as MORE_LOADING and a first page as LOADING, so the view can
        // tell a footer spinner from a full reload.
        val searchMsg = effectSearchState.copy(
            result = if (loadMore) {
                RepoResult.MORE_LOADING
            } else {
                RepoResult.LOADING
            },
        )
        searchResultList.postValue(searchMsg)
        // While isVideoSearchEnabled is false an Image search sends no request and gets a response
        // without items, which a first page then reports as EMPTY.
        val searchList = if (!isVideoSearchEnabled() && effectType == Constants.EffectType.Image) {
            SearchResponse(effectItemList = null)
        } else {
            // useScene 2 asks the warm search list for 30 items; every other value goes to the
            // normal search list with the state's count and an enterFrom chosen from useScene.
            when (useScene) {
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
                    // 3 maps to ai_action_b, 0 to one of two library values depending on whether
                    // the gallery params disable cropping, and anything else to
                    // material_lib_preferred.
                    val enterFrom = when (useScene) {
                        3 -> "ai_action_b"
                        // C端有-Crop用material_lib_c_v2
                        0 -> {
                            if (galleryParams?.isEnableCrop == false) {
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
            // A null response posts FAILED on the unchanged state and returns at once, so
            // materialItems keeps what it held.
            searchResultList.postValue(effectSearchState.copy(result = RepoResult.FAILED))
            return RepoResult.FAILED
        }
        // Collects the ids of materials already in the media selector of the searched type; type
        // 201 matches both 5 and 9. Items returned with one of these ids get state 14.
        val selectedIds = mediaSelector?.selectedList?.filter {
            it is UIMaterialItem && if (type == 201) {
                it.type == 5 || it.type == 9
            } else {
                it.type == type
            }
        }?.map { (it as UIMaterialItem).id } ?: listOf()
        // realSearchList can be null when the response carries no item list; the code below treats
        // that case apart from an empty list.
        val realSearchList = if (isEnableBrand) {
            searchList.effectItemList?.filter { it.commonAttr.isBusiness }
        } else {
            searchList.effectItemList
        }
        realSearchList?.let {
            // The index in the filtered list becomes the item's searchRank, so brand filtering
            // shifts ranks down to the kept items.
            val oldMaterialItemList = it.mapIndexed { index, it ->
                // 请求id为空时，用本次搜索返回的requestId补上
                if (it.commonAttr.requestId.isEmpty()) {
                    it.commonAttr.requestId = searchList.requestId
                }
                ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(
                    effect = it,
                    scene = "effect_search",
                    searchRank = index,
                    searchKeyword = query,
                    searchId = searchList.searchId,
                    filters = requestIdMap,
                    keywordSource = keywordSource.value,
                )?.apply {
                    if (selectedIds.contains(this.id)) {
                        this.state = 14
                    }
                }
            }.filterNotNull()
            // Read before posting: a further page is appended to the current value, while a first
            // page, or an empty current value, replaces it. Example: 30 shown plus 24 new posts
            // 54.
            val old = materialItems.value
            if (oldMaterialItemList.isNotEmpty()) {
                // The doc id is looked up in the unfiltered response list by material id, with an
                // empty string when the item has no searchRsp.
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
                if (!old.isNullOrEmpty() && loadMore) {
                    materialItems.postValue(old + oldMaterialItemList)
                } else {
                    materialItems.postValue(oldMaterialItemList)
                }
            }

        } ?: kotlin.run {
            // With no item list, a first page clears the holder and returns EMPTY; a further page
            // falls through and is reported as SUCCEED with the response's paging values.
            if (!loadMore) {
                materialItems.postValue(listOf())
                searchResultList.postValue(effectSearchState.copy(result = RepoResult.EMPTY))
                return RepoResult.EMPTY
            }
        }

        // A first page whose item list is present but empty is also EMPTY; an empty further page
        // keeps the shown items and continues to SUCCEED.
        if (!loadMore && realSearchList?.isEmpty() == true) {
            materialItems.postValue(listOf())
            searchResultList.postValue(effectSearchState.copy(result = RepoResult.EMPTY))
            return RepoResult.EMPTY
        }

        // The next cursor, hasMore and searchId come from the response and are the values the next
        // further-page call continues from.
        searchResultList.postValue(
            effectSearchState.copy(
                result = RepoResult.SUCCEED,
                hasMore = searchList.hasMore,
                cursor = searchList.nextOffset,
                searchId = searchList.searchId,
                isSearchResult = searchList.isSearchResult,
            )
        )
        // Only a response with a search id updates the gallery params; keywordSource is read back
        // from the holder's current value, which postValue may not yet have replaced.
        if (searchList.searchId.isNotEmpty()) {
            galleryParams?.searchQuery = query
            galleryParams?.keywordSource = searchResultList.value?.keywordSource?.value ?: ""

            galleryParams?.searchId = searchList.searchId
        }
        BLog.debug(TAG, "end realSearch effectType = $effectType")
        return RepoResult.SUCCEED
    }

    /**
     * Rebuilds each category's list with the favorite flag of the given item copied onto entries
     * with the same effectId, then posts a new state per key. A key with no state or no effect
     * list ends the walk over the remaining keys.
     */
    fun updateEnterpriseEffectItem(materialItem: EnterpriseEffectItemProxy) {
        for (categoryId in enterpriseEffectStates) {
            val state = enterpriseEffectStates.getValueFor(categoryId) ?: break
            val list = state.effects ?: break
            // 新增一个list，effectId 相同的项更新收藏状态
            val newList = mutableListOf<EnterpriseEffectItemProxy>()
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
     * Mutates the matching item in place, replaces the effect in ArtistEffectRepository's copy of
     * the category, then re-posts the same state object; a category with no effects list changes
     * nothing.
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

    /**
     * Asks the brand repository for 50 items of the group on IO; results arrive in the
     * repository's brand state maps that brandListState exposes, not through a return value.
     */
    fun fetchBrandMaterials(groupId: String, isRefresh: Boolean) {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over this method.
        if (redirect != null && PatchProxy.dispatch(groupId, isRefresh, this, redirect, false, 161014).isSupported) {
            return
        }
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchVideos(groupId, 50, isRefresh)
        }
    }

    /**
     * Click callback kept apart from itemCallback; onCleared does not reset this one.
     */
    var onItemClick: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)? = null

    private var lastCategoryId: Int = 0

    /**
     * These lateinit fields must be assigned before any code reads them, or Kotlin throws
     * UninitializedPropertyAccessException; fetchVideoMaterials reads createMutex on every call
     * and subCategoryNameMap whenever a sub category is given.
     */
    lateinit var effectRepository: SearchMaterialRepository

    var subMenuId: String? = null

    lateinit var categoryList: List<PanelInfoCategoryData>

    lateinit var subCategoryNameMap: Map<String, String>

    lateinit var subCategoryToCategoryId: Map<String, String>

    lateinit var createMutex: Mutex

    /**
     * 使用<br/>
     * 1.加载更多数据使用<br/>
     * 2.素材分类请求使用<br/>
     * @param categoryId 传入父目录ID，如网关获取列表数据等
     * @param subCategoryId 素材库菜单子目录ID，都是菜单的最后一级目录ID
     * @param isLoadMore 加载更多时为 true
     */
    fun fetchVideoMaterials(
        categoryId: String,
        subCategoryId: String?,
        isLoadMore: Boolean
    ) {
        // Read once before the coroutine starts, so a change of brand mode during the fetch does
        // not change how this response is filtered.
        val isBrand=
        (EffectInjectModule.enterpriseService)?.isBrandEnabled()?:false
        // The sub category, when given, is the key for the state, the loading set and the request;
        // materialId.toInt() below throws for an id that is not a number.
        val materialId = subCategoryId ?: categoryId
        // Returns without posting anything when vimo is off and lib trace is on; in that mode
        // fetchCategoryEffects fills the same state map.
        if (!getVimoEnabled() && isLibTrace()) {
            return
        }
        launch(Dispatchers.IO) {
            // Under the mutex: skip if the id is already LOADING or already in flight, otherwise
            // mark it in flight and post LOADING with the previous effects kept. The state from
            // before the call is returned for the merge later.
            val preQueryResult = mutex.withLock {
                val previousState = defaultQueryState().getValueFor(materialId)

                // return@launch leaves the coroutine from inside the inline withLock, which still
                // releases the lock; a skipped call neither posts state nor touches the loading
                // set.
                if (previousState?.result == RepoResult.LOADING || !loadingMaterialIds.add(materialId)) return@launch
                timeReporter.onListRequestStart(materialId)
                timeLoadReporter.reportListRequestStart(materialId)
                defaultQueryState().postValueFor(
                    materialId,
                    DefaultEffectQueryState(
                        RepoResult.LOADING, previousState?.effects.orEmpty(),
                        isLoadMore
                    )
                )
                previousState
            }

            // fetch and post value
            val data: EffectsByCategoryIdResponseData? = if (isLoadMore) {
                // Further pages request 24 items through the resource SDK when the setting is on,
                // or straight from the category API otherwise; the SDK path returns a pair whose
                // second value is the cache-hit flag that is reported.
                val useRp = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).useResourceSdk1.Val()
                if (useRp) {
                    ArtistEffectRepository.fetchEffectsByCategoryIdByRp(
                        EffectPanel.MATERIAL_LIB.label, materialId.toInt(), 24,
                        false,
                        ReportEditSessionManager.attachEditSessionSequence(),
                        { enterpriseId, enterpriseMsg, loadStatus ->
                            reportLoadResult(materialId, enterpriseId, enterpriseMsg, loadStatus)
                        }
                    )?.let { pair ->
                        timeReporter.onListCache(materialId, pair.second)
                        timeLoadReporter.reportListDataSdkHit(pair.second, materialId)
                        pair.first
                    }
                } else {
                    timeReporter.onListCache(materialId, false)
                    timeLoadReporter.reportListDataSdkHit(true, materialId)
                    ArtistEffectRepository.fetchEffectsByCategoryId(
                        materialId.toInt(), 24, false,
                        ReportEditSessionManager.attachEditSessionSequence(), EffectPanel.MATERIAL_LIB.label
                    )
                }
            } else {
                // A first page tries the category cache; only an empty cached list leads to a
                // network request, which asks for 30 items.
                val cached = ArtistEffectRepository.fetchEffectsByCategoryIdFromCacheSuspend(materialId.toInt())
                if (cached.effectItemList.isNotEmpty()) {
                    timeReporter.onListCache(materialId, true)
                    timeLoadReporter.hitListDataCache(true, materialId)
                    cached
                } else {
                    // nothing cached yet: request from the network
                    val useRp = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).useResourceSdk1.Val()
                    if (!useRp) {
                        timeReporter.onListCache(materialId, false)
                        timeLoadReporter.hitListDataCache(false, materialId)
                        ArtistEffectRepository.fetchEffectsByCategoryId(
                            materialId.toInt(), 30, false,
                            ReportEditSessionManager.attachEditSessionSequence(), EffectPanel.MATERIAL_LIB.label
                        )
                    } else {
                        ArtistEffectRepository.fetchEffectsByCategoryIdByRp(
                            EffectPanel.MATERIAL_LIB.label, materialId.toInt(), 30,
                            false,
                            ReportEditSessionManager.attachEditSessionSequence(),
                            { enterpriseId, enterpriseMsg, loadStatus ->
                                reportLoadResult(materialId, enterpriseId, enterpriseMsg, loadStatus)
                            }
                        )?.let { pair ->
                            timeReporter.onListCache(materialId, pair.second)
                            timeLoadReporter.reportListDataSdkHit(pair.second, materialId)
                            pair.first
                        }
                    }
                }
            }

            // Merging and posting run under createMutex, so two categories finishing together
            // cannot interleave their merges.
            createMutex.withLock {
                val previousEffects = preQueryResult?.effects
                // A null response leaves data and dataWithEnterprise null; the state then turns
                // FAILED with the previous effects kept.
                val dataWithEnterprise: List<ArtistEffectItem>? = if (isBrand) {
                    data?.effectItemList?.filter { item -> item.commonAttr.isBusiness }
                } else {
                    data?.effectItemList
                }
                // distinct drops repeated effects by equals, so a response carrying the same item
                // twice yields one UI item.
                val distinctEffects = dataWithEnterprise?.distinct()
                val repoResult = if (data == null) RepoResult.FAILED else RepoResult.SUCCEED

                val uiMaterial = distinctEffects?.mapNotNull { item ->
                    if (item == null) {
                        null
                    } else {
                        // Each item is copied with this call's categoryId and its name before
                        // conversion, so items fetched under a sub category still record the
                        // parent category.
                        val uiItem = ArtistEffectItemConvertUIMaterialUtils.convertToUIMaterialItem(
                            item.copy(
                                categoryId = categoryId,
                                categoryName = categoryNameMap[categoryId] ?: ""
                            )
                        )
                        // Sub category fields are set only when a sub category was given, naming
                        // it from subCategoryNameMap with an empty string when absent.
                        if (subCategoryId != null) {
                            uiItem?.subCategoryId = subCategoryId
                            uiItem?.subCategoryName = subCategoryNameMap[subCategoryId] ?: ""
                        }
                        uiItem
                    }
                }
                // on load more the new items are appended to the ones already shown
                val effects = uiMaterial?.let {
                    if (!previousEffects.isNullOrEmpty() && isLoadMore) previousEffects + it else it
                } ?: previousEffects.orEmpty()
                // A failed request keeps hasMore true so the list can retry loading more; a
                // successful one takes the response's flag.
                val hasMoreResult = data == null || data.hasMore
                defaultQueryState().postValueFor(
                    materialId,
                    DefaultEffectQueryState(
                        result = repoResult,
                        effects = effects,
                        isLoadMore = isLoadMore,
                        hasMore = hasMoreResult
                    )
                )
                // The id leaves the loading set only after the final state is posted, so a new
                // call for it is refused until this point.
                mutex.withLock { loadingMaterialIds.remove(materialId) }
                timeReporter.onListRequestEnd(materialId)
                timeLoadReporter.reportListRequestEnd(materialId)
                // Only further pages end the ticker, and only when the state read back is no
                // longer LOADING; the reported success is whether that state is SUCCEED.
                if (isLoadMore) {
                    if (defaultQueryState().getValueFor(materialId)?.result != RepoResult.LOADING) {
                        timeLoadReporter.reportTickerEnd(
                            materialId, materialId,
                            defaultQueryState().getValueFor(materialId)?.result == RepoResult.SUCCEED,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Records category-level load details on the load reporter; the callbacks in
     * fetchVideoMaterials call it with the SDK's enterprise id, message and status.
     */
    fun reportLoadResult(
        categoryId: String?,
        enterpriseId: String?,
        enterpriseMsg: String?,
        loadStatus: String?
    ) {
        // An enterprise id of 0 or empty counts as no id and is not recorded.
        val innerEnterpriseId = enterpriseId?.takeIf { it != "0" && it.isNotEmpty() }
        if (innerEnterpriseId != null) {
            timeLoadReporter.setCategoryEnterpriseId(categoryId, innerEnterpriseId)
        }
        // A message of success or empty counts as no error and is not recorded; any other text is
        // stored for the category.
        val innerEnterpriseMsg = enterpriseMsg?.takeIf { it != "success" && it.isNotEmpty() }
        if (innerEnterpriseMsg != null) {
            timeLoadReporter.setCategoryEnterpriseMsg(categoryId, innerEnterpriseMsg)
        }
        if (loadStatus != null) {
            timeLoadReporter.setCategoryLoadStatus(categoryId, loadStatus)
        }
    }

    /**
     * 上报大类id、企业id、企业接口msg、且接口必返发起上报
     */
    fun reportEvent(
        enterpriseId: String?,
        enterpriseMsg: String?,
        categoryId: String?
    ) {
        // Same filtering as reportLoadResult, but reported as standalone values rather than stored
        // per category.
        enterpriseId?.takeIf { it != "0" && it.isNotEmpty() }?.let {
            timeLoadReporter.reportEnterpriseId(it)
        }
        enterpriseMsg?.takeIf { it != "success" && it.isNotEmpty() }?.let {
            timeLoadReporter.reportEnterpriseMsg(it)
        }
        categoryId?.let {
            timeLoadReporter.reportCategoryId(it)
        }
    }

    private var initialized: Boolean = false

    private var categoryName: String = ""

    lateinit var categoryIdMap: Map<String, String>

    lateinit var subCategoryIdMap: Map<String, String>

    lateinit var subCategoryIdToAllDataForAllType: MutableLiveData<SearchAllState>

    val enterpriseDefaultState: MultiListState<String, EnterpriseEffectItemState> = MultiListState()

    @get:JvmName("getEnterpriseRecentStateValue")
    val enterpriseRecentState: MultiListState<String, EnterpriseEffectItemState> = MultiListState()

    /**
     * Ends the load timing for key on every call, records error code, message and log id when they
     * carry information, and files the report only when asked to and the result has settled.
     */
    fun reportRepoResult(
        key: String?,
        errorCode: String?,
        message: String?,
        logId: String?,
        needReport: Boolean,
        result: RepoResult?
    ) {
        loadReporter.onFetchEnd(key)
        // "0" means no error code
        errorCode?.takeIf { it != "0" && it.isNotEmpty() }?.let {
            loadReporter.setErrorCode(key, it)
        }
        // "success" means no error message
        message?.takeIf { it != "success" && it.isNotEmpty() }?.let {
            loadReporter.setErrorMsg(key, it)
        }
        logId?.let {
            loadReporter.setLogId(key, it)
        }
        // Example: needReport true with SUCCEED reports success; with FAILED reports failure; with
        // LOADING nothing is reported yet.
        if (needReport && result != RepoResult.LOADING) {
            loadReporter.report(key, key, result == RepoResult.SUCCEED, true)
        }
    }

    /**
     * Starts the collected-effects request for one type and panel on IO; results land in
     * collectEffectRepository.collectedEffects, read through getCollectedEffectListState.
     */
    fun fetchCollectedEffects(
        panel: EffectPanel?,
        type: Constants.EffectType,
        loadMore: Boolean,
        categoryId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadReporter.onFetchStart(categoryId)
            // 24 for a further page, 30 for a first page, passed as the request's page argument.
            val pageSize = if (loadMore) 24 else 30
            // Each notified state ends the fetch for this category; the first page's result is
            // reported, later pages only record their codes.
            collectEffectRepository.getCollectEffects(
                panel,
                type,
                page = pageSize,
                refresh = loadMore,
                onEffectsNotified = { state ->
                    reportRepoResult(
                        categoryId,
                        state.errorCode,
                        state.errorMessage,
                        state.requestLogId,
                        !loadMore,
                        state.result
                    )
                }
            )
        }
    }

    /**
     * Loads enterprise favorites of a sub category into enterpriseRecentState; a call while that
     * sub category is LOADING returns at once, and the LOADING state keeps the previous list
     * visible.
     */
    fun fetchEnterpriseCollectionEffects(
        enterpriseId: String,
        subId: String,
        filters: List<Constants.EffectType>,
        loadMore: Boolean
    ) {
        val oldState = enterpriseRecentState.get(subId)
        if (oldState?.result == RepoResult.LOADING) {
            return
        }
        enterpriseRecentState.update(
            subId,
            EnterpriseEffectItemState(
                RepoResult.LOADING,
                oldState?.effectList ?: emptyList(),
                isLoadMore = loadMore
            )
        )
        // resp is null when no enterprise service is present or the service returns null; the
        // state then turns FAILED with the previous list kept and hasMore true.
        launch {
            val resp = enterpriseService?.fetchEffectListByTypes(
                subId,
                enterpriseId,
                normalizeEffectTypes(filters).map { it.id },
                loadMore
            )
            val oldList = oldState?.effectList
            // When loading more, new items are appended to the existing ones
            val newList = resp?.effectList?.let {
                if (!oldList.isNullOrEmpty() && loadMore) oldList + it else it
            } ?: oldList ?: emptyList()
            // Example: 30 previous items with loadMore and 24 returned post 54; a first page
            // replaces them with the 24.
            enterpriseRecentState.update(
                subId,
                EnterpriseEffectItemState(
                    if (resp != null) RepoResult.SUCCEED else RepoResult.FAILED,
                    newList,
                    resp?.hasMore ?: true,
                    loadMore
                )
            )
        }
    }

    /**
     * Same flow as fetchEnterpriseCollectionEffects but keyed by categoryId in
     * enterpriseDefaultState, with subId sent to the service as well.
     */
    fun fetchEnterpriseNormalEffects(
        enterpriseId: String,
        categoryId: String,
        subId: String,
        filters: List<Constants.EffectType>,
        loadMore: Boolean
    ) {
        val oldState = enterpriseDefaultState.get(categoryId)
        if (oldState?.result == RepoResult.LOADING) {
            return
        }
        enterpriseDefaultState.update(
            categoryId,
            EnterpriseEffectItemState(
                RepoResult.LOADING,
                oldState?.effectList ?: emptyList(),
                isLoadMore = loadMore
            )
        )
        launch {
            val resp = enterpriseService?.fetchEffectList(
                categoryId,
                enterpriseId,
                subId,
                normalizeEffectTypes(filters).map { it.id },
                loadMore
            )
            val oldList = oldState?.effectList
            // When loading more, new items are appended to the existing ones
            val newList = resp?.effectList?.let {
                if (!oldList.isNullOrEmpty() && loadMore) oldList + it else it
            } ?: oldList ?: emptyList()
            // The posted state carries the merged list and the response's hasMore, or true when
            // the request failed.
            enterpriseDefaultState.update(
                categoryId,
                EnterpriseEffectItemState(
                    if (resp != null) RepoResult.SUCCEED else RepoResult.FAILED,
                    newList,
                    resp?.hasMore ?: true,
                    loadMore
                )
            )
        }
    }

    /**
     * Backs loadReporter, created on first use; it is separate from timeLoadReporter, so category
     * loads and per-list requests report through different instances.
     */
    private val loadReporterLazy = lazy { MaterialPanelLoadReporter() }

    fun getSearchAllState(): LiveData<SearchAllState> = searchAllState

    fun getAlbumSearchState(): LiveData<SearchEffectState> = albumSearchLiveData

    fun getFilterSearchState(): LiveData<SearchEffectState> = filterSearchState

    val stickerSearchState: LiveData<SearchEffectState> get() = imageEffectState

    fun getSearchEffectState(): LiveData<SearchEffectState> = searchEffectState

    /** The mixed search's per-type state, as the search result pages read it. */
    val effectSearchState: LiveData<SearchEffectState>
        get() = searchEffectState

    /** The keyword in search, empty when none. */
    val searchQuery: String
        get() = searchKeyword.orEmpty()

    /** The search filters (category to value); each search sends them with its results' report. */
    var queryParams: Map<String, String>?
        get() = requestIdMap
        set(value) {
            requestIdMap = value
        }

    /** The similar-material search's state, as the smart match page reads it. */
    val searchState: LiveData<SearchEffectState>
        get() = searchEffectState

    val searchSuggestions: LiveData<List<String>> get() {
        return keywordsLiveData
    }

    /** The default search word, shown as the search box's hint. */
    val grayWord: LiveData<String>
        get() = defaultWordLiveData

    /** The gray words the search box cycles through. */
    val grayWordList: LiveData<List<GrayWordData>>
        get() = grayWords

    fun getGrayWords2(): LiveData<List<GrayWordData>> {
        return grayWords
    }

    val reporter: MaterialPanelReporter
        get() = brandSearchLazy.value

    val loadReporter: MaterialPanelLoadReporter
        get() = loadReporterLazy.value

    /**
     * Reading the lazy value returns the materialItems holder itself, the one realSearch fills
     * when searchSimilar runs.
     */
    fun getMaterialItems(): LiveData<List<UIMaterialItem>> {
        return lazyDelegate.value
    }

    /** Loads the enterprise favorites of categoryId, a page at a time, into enterpriseRecentState. */
    fun fetchMaterials(isLoadMore: Boolean = false) =
        fetchEnterpriseCollectionEffects(enterpriseService?.getEnterpriseId().orEmpty(), categoryId, SUPPORTED_EFFECT_TYPES, isLoadMore)

    /** The clearing of offline favorites, by category. */
    val clearStates: MultiListState<String, EnterpriseExpireEffectItemState>
        get() = enterpriseExpireStates

    /**
     * Clears expired favorites for the current categoryId under the current enterprise, or an
     * empty id when there is no service.
     */
    fun clearExpireMaterials(expireItems: List<EnterpriseExpireItemProxy>) =
        clearEnterpriseExpireFavorites(enterpriseService?.getEnterpriseId().orEmpty(), categoryId, expireItems)

    /**
     * Refuses to start while the sub category's clear is LOADING, posts LOADING with no count,
     * then asks the service to handle the list and posts the outcome.
     */
    fun clearEnterpriseExpireFavorites(enterpriseId: String, subId: String, list: List<EnterpriseExpireItemProxy>) {
        val currentState = enterpriseExpireStates.getValueFor(subId)
        if (currentState?.result == RepoResult.LOADING) {
            return
        }
        enterpriseExpireStates.postValueFor(
            subId,
            EnterpriseExpireEffectItemState(RepoResult.LOADING)
        )
        launch {
            val service = getEnterpriseService()

            // The map holds a status per entry, and 0L is the status counted as cleared; a null
            // map gives FAILED with a count of 0.
            val statusMap = service?.fetchExpireStatus(enterpriseId, subId, list, true)
            // Any cleared entry makes the whole call SUCCEED. Example: statuses {a: 0, b: 0, c: 3}
            // give SUCCEED with count 2.
            val cancelResult =
                if (statusMap?.containsValue(0L) == true) RepoResult.SUCCEED else RepoResult.FAILED
            val cancelCount = statusMap?.entries?.count {
                it.value.toLong() == 0L
            } ?: 0
            getExpireEffectState().postValueFor(
                subId,
                EnterpriseExpireEffectItemState(cancelResult, cancelCount)
            )
        }
    }

    /**
     * Searches enterprise materials for query and stores the page under subId in
     * enterpriseCollectStates; a further page appends to the list held when the call began.
     */
    fun queryEnterpriseSearch(
        enterpriseId: String,
        subId: String,
        query: String,
        filterTypes: List<Constants.EffectType>,
        isLoadMore: Boolean
    ) {
        // Stored before the LOADING check, so lastSearchId shows the newest query even when this
        // call is refused.
        categoryKey = query
        val currentState = enterpriseCollectStates.getValueFor(subId)
        if (currentState?.result == RepoResult.LOADING) {
            return
        }
        // Unlike the other enterprise loads, LOADING is posted here without the previous list,
        // which is captured beforehand in currentState.
        enterpriseCollectStates.postValueFor(
            subId,
            EnterpriseEffectItemState(RepoResult.LOADING)
        )
        launch {
            val service = getEnterpriseService()
            val respDate = service?.fetchEffectPage(
                enterpriseId,
                subId,
                query,
                normalizeEffectTypes(filterTypes).map(Constants.EffectType::getId),
                isLoadMore
            )
            val preList = currentState?.effects
            // Response items are appended when loading more onto a non-empty previous list,
            // otherwise they replace it; a failed request keeps the previous list, and hasMore
            // falls back to true.
            enterpriseCollectStates.postValueFor(
                subId,
                EnterpriseEffectItemState(
                    if (respDate != null) RepoResult.SUCCEED else RepoResult.FAILED,
                    respDate?.effectList?.let {
                        preList?.takeIf {
                            it.isNotEmpty() && isLoadMore
                        }?.let { list ->
                            list + it
                        } ?: it

                    } ?: preList ?: emptyList(),
                    respDate?.hasMore ?: true,
                    isLoadMore
                )
            )
        }
    }

    /**
     * Broadcasts the item and flag through the default EventBus, so any subscriber to
     * EnterpriseMaterialFavoriteEvent sees the change.
     */
    fun postFavoriteEvent(effectItemProxy: EnterpriseEffectItemProxy, favorite: Boolean) {
        EventBus.getDefault().post(EnterpriseMaterialFavoriteEvent(effectItemProxy, favorite))
    }

    /**
     * Hands off to the two-argument toggleCollectEffect inside a coroutine, passing this view
     * model.
     */
    fun toggleCollectEffect(effectItem: ArtistEffectItem) {
        launch {
            toggleCollectEffect(effectItem, this@MaterialLayoutViewModel)
        }
    }

    /**
     * Sets the type filter synchronously, then loads the sub categories on IO. With useEffectType
     * true and a null list the filter stays empty; with false it holds the supported types.
     */
    fun getEnterpriseCategories(
        enterpriseId: String,
        subId: String?,
        useEffectType: Boolean,
        effectType: List<Constants.EffectType>?,
        from: String
    ) {
        defaultEffectTypes.clear()
        if (useEffectType) {
            effectType?.let {
                defaultEffectTypes.addAll(it)
            }
        } else {
            defaultEffectTypes.addAll(SUPPORTED_EFFECT_TYPES)
        }

        launch(Dispatchers.IO) {
            getSubEnterpriseCategories(enterpriseId, subId, from)
        }
    }

    /**
     * The enterprise layout's form: the current enterprise's sub categories, filtered by
     * filterTypeList when one is given. The categories are always fetched anew, so fullReset
     * changes nothing here.
     */
    fun getEnterpriseCategories(
        subId: String? = currentSubId,
        fullReset: Boolean = false,
        filterTypeList: List<Constants.EffectType>? = null,
        from: String = "load"
    ) = getEnterpriseCategories(
        enterpriseService?.getEnterpriseId().orEmpty(), subId, filterTypeList != null, filterTypeList, from
    )

    /**
     * Posts whatever the service returns, null when the service is absent;
     * enterpriseMaterialCategories maps a null to an empty list. from is not used in this body.
     */
    suspend fun getSubEnterpriseCategories(
        enterpriseId: String?,
        subId: String?,
        from: String?
    ) {
        enterpriseCategories.postValue(
            enterpriseService?.fetchSubCategories(
                enterpriseId.orEmpty(),
                subId.orEmpty()
            )
        )
    }

    // An Invalid type means no filter: fall back to images and videos.
    fun normalizeEffectTypes(effectTypes: List<Constants.EffectType>): List<Constants.EffectType> =
        if (effectTypes.contains(Constants.EffectType.Invalid))
            listOf(Constants.EffectType.Image, Constants.EffectType.Video)
        else effectTypes

    val materialItemsLiveData: LiveData<List<UIMaterialItem>>
        get() = enterpriseMaterialCategories

    /**
     * Drops the selector, gallery params and item callback, which can hold references into the
     * hosting page.
     */
    override fun onCleared() {
        super.onCleared()
        mediaSelector = null
        galleryParams = null
        itemCallback = null
    }

    /**
     * Loads all categories and effects at once: type 2 entries become categories, every other
     * entry is grouped into its category's default list, and cloud groups are fetched before the
     * categories are posted with them.
     */
    private fun fetchCategoryEffects() {
        launch(Dispatchers.IO) {
            reporter.onLoadStart()
            loadReporter.onLoadStart()
            // The callback records whether the materials came from cache on the timing reporter.
            val categoryEffects = loadMaterials { useCache ->
                reporter.setUseCache(useCache)
            }
            reporter.onLoadEnd()
            loadReporter.onLoadEnd()
            loadReporter.setLoadSource("loki")
            // A null or empty result is reported as a failed load, but the category pair is still
            // posted, with an empty category list.
            if (categoryEffects == null || categoryEffects.isEmpty()) {
                loadReporter.reportCategoryTickerEnd(false)
                loadReporter.onLoadFailed()
            } else {
                loadReporter.reportLoaded(true)
            }
            // items of type 2 are categories, the rest are the effects inside them
            val categories = categoryEffects?.filter { it.type == 2 }
                ?.map { CategoryInfo(it.id.toLong(), it.name ?: "") }
            // Cloud groups are fetched after the materials and posted together with the categories
            // as one pair; a failed load posts an empty category list.
            val services = fetchCloudGroups()
            categoryPairs.postValue(services to categories.orEmpty())
            // Items without a category id are skipped; each category is posted as SUCCEED with
            // hasMore false, so no further page is requested for it.
            categoryEffects?.filter { it.type != 2 }?.groupBy {
                it.categoryId
            }?.forEach { (categoryId, effectInfos) ->
                if (categoryId.isNullOrEmpty()) {
                    return@forEach
                }
                defaultQueryState.postValueFor(
                    categoryId,
                    DefaultEffectQueryState(RepoResult.SUCCEED, effectInfos, false, false)
                )

            }
        }
    }

    /**
     * Loads only the panel categories; errors are forwarded to the load reporter and the cache
     * flag to the timing reporter, and the pair is posted before the success or failure report.
     */
    private fun fetchCategories() {
        launch(Dispatchers.IO) {
            reporter.onLoadStart()
            loadReporter.onLoadStart()
            val categories =
                MaterialLibPanelRepository.getPanelCategories(
                    { code, message, logId, source ->
                        loadReporter.reportError(code, message, logId, source)
                    },
                    { useCache ->
                        reporter.setUseCache(useCache)
                    }
                )
            // Runs in the same IO coroutine, after the categories have returned.
            val services = fetchCloudGroups()
            categoryPairs.postValue(services to categories.orEmpty())
            reporter.setUseCache(false)
            reporter.onLoadEnd()
            loadReporter.onLoadEnd()
            if (categories == null || categories.isEmpty()) {
                loadReporter.reportCategoryTickerEnd(false)
                loadReporter.onLoadFailed()
            } else {
                loadReporter.reportLoaded(true)
            }
        }
    }

    /**
     * Fetches the hot-search words, keeps the response for reportSearchWords, caches its gray
     * words under VisualMedia, and posts the default word, suggestions and gray words.
     */
    private fun fetchTrendingTopic() {

        launch(Dispatchers.IO) {
            // The effect type sent is read from getMaterialSearchEffectType, not from this view
            // model's effectType.
            val response = searchMaterialRepository.getSearchWord(getMaterialSearchEffectType())
            searchWordResponse = response

            // The local grayWords inside this block shadows the LiveData field, so the posts below
            // use this@MaterialLayoutViewModel. A response without data makes this block yield
            // null, so the fallback after it runs as well.
            searchWordResponse?.let { response ->
                val grayWords = response.data?.grayWords.orEmpty().mapIndexed { index, word ->
                    GrayWordData(
                        word.word, word.wordSource, word.queryID.toString(), index, response
                            .logId
                    )
                }
                // Gray words keep their position as index and the response's log id; they are
                // cached under VisualMedia whatever the current effectType is.
                grayWordCacheManager.cacheGrayWords(grayWords, Constants.EffectType.VisualMedia)
                // A default word from the gallery params wins; otherwise the response's word is
                // posted only when not blank, so a blank one leaves the previous hint.
                response.data?.let {
                    //包括galleryParams为null
                    if (galleryParams?.defaultSearchWord != null) {
                        defaultWordLiveData.postValue(galleryParams?.defaultSearchWord)
                    } else if (it.defaultWord.isNotBlank()) {
                        defaultWordLiveData.postValue(it.defaultWord)
                    }

                    // An empty suggestion list is not posted, so the last suggestions stay on
                    // screen.
                    if (it.recommendWords.isNotEmpty()) {
                        keywordsLiveData.postValue(it.recommendWords)
                    }


                    // With no gray words in the response, the cached words for the current
                    // effectType are posted instead.
                    if (response.data?.grayWords?.isNotEmpty() == true) {
                        this@MaterialLayoutViewModel.grayWords.postValue(grayWords)
                    } else {
                        this@MaterialLayoutViewModel.grayWords.postValue(
                            grayWordCacheManager.getCacheGrayWord(this@MaterialLayoutViewModel.effectType)
                        )
                    }
                }
            } ?: apply {
                // Outside the let block grayWords refers to the LiveData field again, so the
                // cached words go straight to observers.
                grayWords.postValue(
                    grayWordCacheManager.getCacheGrayWord(effectType)
                )
            }
        }


    }

    fun getCollectedEffectListState(): MultiListState<Constants.EffectType, PagedCollectedEffectListState> =
        collectEffectRepository.collectedEffects

    val collectedEffectStates: MultiListState<String, EffectCollectedState> get() =
        collectEffectRepository.collectedStateById

    lateinit var keyValueMap: Map<String, String>

    /**
     * Picks the all-in-one category load when vimo is off and lib trace is on, otherwise the
     * categories-only load; the trending words load alongside, and both run in their own
     * coroutines.
     */
    fun refreshMaterialLayout() {
        if (!vimoEnabled() && isLibTrace()) {
            this.fetchCategoryEffects()
        } else {
            this.fetchCategories()
        }
        this.fetchTrendingTopic()
    }

    /**
     * Prefetches categories and effects only when the panel API config asks to check the network
     * for the material library panel.
     */
    fun prefetchArtistEffects() {
        if ((obtainConfig(PanelsApiOptimizationOptimization::class) as OptimizeApiPanels).shouldCheckNetwork(EffectPanel.MATERIAL_LIB.label)){
            fetchCategoryEffects()
        }
    }

    /**
     * Runs on the caller's thread; the category loaders call it from their IO coroutines.
     */
    fun fetchCloudGroups(): List<GroupDataProxy> {
        val groupList = arrayListOf<GroupDataProxy>()
        // Only an explicit false from the login service counts as logged out; with no login
        // service the groups are still fetched.
        if (GalleryInjectModule.loginService?.isLoggedIn() == false) {
            BLog.d("cloud_group", "is not Login")
            return groupList
        }

        // An active enterprise gets no cloud groups.
        if (enterpriseService?.isEnterpriseActive() == true) {
            return groupList
        }

        // The whole list is handed back to the cloud service, while only groups with brand
        // permission are returned here.
        var listValue = cloudService?.getGroupList()
        BLog.d("cloud_group", "fetchCloudGroupInfo:$listValue")
        listValue?.let {
            cloudService?.setGroupList(it)
            for (groupData in it) {
                if (groupData.hasBrandPermission) {
                    groupList.add(groupData)
                }
            }
        }
        return groupList
    }

    /** The effect the search page was opened for, if any. */
    var effectInfo: SearchEffectInfo? = null

    /** The result tab index the search reports carry; the search pages reset and set it. */
    @set:JvmName("setReportIndexValue")
    var reportIndex: Int = 0

    /** Whether one mixed search covers every type, instead of a search per type. */
    fun isSearchMix(): Boolean = isVideoSearchEnabled()

    /** Whether the search page shows the mixed results rather than the per-type tabs. */
    val useAllState: Boolean
        get() = isSearchMix()

    /** The mixed search's state, whose search id and query the reports read. */
    val searchAllRecordLiveData: LiveData<SearchEffectState>
        get() = albumSearchLiveData

    /** The per-type (video) search's state, whose search id and query the reports read. */
    val searchEffectRecordLiveData: LiveData<SearchEffectState>
        get() = filterSearchState

    fun clearAllState() = clearSearchResults()

    /**
     * Result holders get null and each state keeps its query but switches to TRENDING_TOPIC, so
     * the page falls back to the trending view. States that never had a value stay empty.
     */
    fun clearSearchResults() {
        searchAllState.value?.let {
            searchAllState.postValue(it.copy(result = RepoResult.TRENDING_TOPIC))
        }
        albumLiveDataList.forEach {
            it.postValue(null)
        }
        albumSearchLiveData.value?.let {
            albumSearchLiveData.postValue(it.copy(result = RepoResult.TRENDING_TOPIC))
        }
        searchMaterialLists.forEach {
            it.postValue(null)
        }
        filterSearchState.value?.let {
            filterSearchState.postValue(it.copy(result = RepoResult.TRENDING_TOPIC))
        }
        imageResultLists.forEach {
            it.postValue(null)
        }
        imageEffectState.value?.let {
            imageEffectState.postValue(it.copy(result = RepoResult.TRENDING_TOPIC))
        }
        // Cleared with the results, so extra info never outlives the items it belongs to.
        searchExtraInfos.clear()
    }

    /**
     * Reports every recommended word with its position; when the source list matches the words in
     * length each word carries its source value minus one, otherwise 0.
     */
    fun reportSearchWords() {
        searchWordResponse?.data?.let { resData ->
            val sourceLen = resData.wordSource.size
            val wordLen = resData.recommendWords.size
            for (index in 0 until  resData.recommendWords.size) {
                // Example: three words with three sources pair them by index; three words with two
                // sources send 0 for all three.
                if (sourceLen == wordLen ) {
                    ReportUtils.reportHotKeywordShow("album_material",
                        resData.recommendWords[index] as String,
                        (resData.wordSource[index] as Int) -1,
                        resData.taskId,
                        index
                    )
                } else {
                    ReportUtils.reportHotKeywordShow("album_material",
                        resData.recommendWords[index] as String,
                        0,
                        resData.taskId,
                        index
                    )
                }

            }
        }
    }

    fun setReportIndex(index: Int) {
        reportIndex = index
    }

    fun setSearchWordResponse(response: Response<SearchWordResponse>?) {
        searchWordResponse = response
    }

    fun setSearchIndex(index: Int) {
        currentOffset = index
    }

    fun setSearchKeyword(keyword: String?) {
        searchKeyword = keyword
    }

    /**
     * Returns [201] whatever type is passed, so the mixed search's states always carry the visual
     * media id.
     */
    fun getSupportedTypeIds(effectType: Constants.EffectType): List<Int> {
        return listOf(201)
    }

    /**
     * VisualMedia maps to 201, Video to 5, and every other type, Image included, to 9.
     */
    fun getEffectTypeId(effectType: Constants.EffectType): Int {
        return when (effectType) {
            Constants.EffectType.VisualMedia -> 201
            Constants.EffectType.Video -> 5
            else -> 9
        }
    }

    /**
     * Gathers every category's default effects and returns the first with a matching path, in the
     * map's key order; null when none match.
     */
    fun findItemByPath(path: String): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        defaultEffectQueryStates.forEach { key: String ->
           defaultEffectQueryStates.getValueFor(key)?.effects?.let {
                uiMaterialItems.addAll(it)
            }
        }
        return uiMaterialItems.find { it.path == path }
    }

    /**
     * Only the collected VisualMedia list is searched, converted afresh on each call; items that
     * fail to convert are skipped.
     */
    fun findCollectedItemByPath(path: String): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        val item: UIMaterialItem?
        val effects = getCollectedEffectListState().getValueFor(Constants.EffectType.VisualMedia)?.effects
        uiMaterialItems.addAll(effects?.mapNotNull {
            ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(
                it,
                "effect_collection"
            )
        } ?: emptyList())
        item = uiMaterialItems.find { it.path == path }
        return item
    }

    /**
     * The media's category picks the list: enterprise_favorite and enterprise_search have their
     * own maps, and any other category searches every enterprise effect list. Items match by
     * material id.
     */
    fun findEnterpriseItem(mediaData: MediaData): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        if (mediaData.categoryId == "enterprise_favorite") {
            collectionEffectsState.forEach { key: String ->
                collectionEffectsState.getValueFor(key)?.effects?.let {
                    uiMaterialItems.addAll(it.mapNotNull { effectItem ->
                        EnterpriseItemConvertUtils.convertToUiItem(
                            effectItem,
                            "enterprise_favorite",
                            categoryId
                        )
                    })
                }
            }
        } else if (mediaData.categoryId == "enterprise_search") {
            enterpriseCollectStates.forEach { key: String ->
                enterpriseCollectStates.getValueFor(key)?.effects?.let {
                    uiMaterialItems.addAll(it.mapNotNull { effectItem ->
                        EnterpriseItemConvertUtils.convertToUiItem(
                            effectItem,
                            "enterprise_search",
                            categoryId
                        )
                    })
                }
            }
        } else {
            enterpriseEffectStates.forEach { key: String ->
                enterpriseEffectStates.getValueFor(key)?.effects?.let {
                    uiMaterialItems.addAll(it.mapNotNull { item ->
                        EnterpriseItemConvertUtils.convertToUiItem(item, mediaData.categoryId?:"", categoryId)
                    })
                }
            }
        }
        return uiMaterialItems.find { it.id == mediaData.materialId }
    }

    fun findBrandItem(mediaData: MediaData): UIMaterialItem? {
        val groupId = mediaData.groupId
        if (groupId == null) {
            return null
        }
        // Items without a group id are kept in the single brand list
        if (TextUtils.isEmpty(groupId)) {
            brandEffectListLiveData.value?.effects?.forEach { item ->
                if (mediaData.materialId == item.id) {
                    return ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(
                        item,
                        groupId
                    )
                }
            }
            return null
        }
        // A non-empty group id looks in that group's brand list first and returns the first
        // matching id.
        brandEffectStates.getValueFor(groupId)?.effects?.forEach { item ->
            if (mediaData.materialId == item.id) {
                return ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(
                    item,
                    groupId
                )
            }
        }
        // The mixed brand list is searched only with lib trace on and a media type of 0, and its
        // match is converted as a brand logo item.
        if (isLibTrace() && mediaData.type == 0) {
            brandMixEffectStates.getValueFor(groupId)?.effects?.forEach { item ->
                if (mediaData.materialId == item.id) {
                    return ArtistEffectItemConvertUIMaterialUtils.convertBrandLogoItem(
                        item,
                        groupId
                    )
                }
            }
        }
        return null
    }

    /**
     * Copies start into startTime and exDuration into endTime on every enterprise effect with the
     * same id, in place; nothing is re-posted, so observers only see it on their next read.
     */
    fun syncEnterpriseItemTiming(item: UIMaterialItem) {
        if (item.categoryId == "enterprise_favorite") {
            collectionEffectsState.forEach { key ->
                collectionEffectsState.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.effectId) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        } else if (item.categoryId == "enterprise_search") {
            enterpriseCollectStates.forEach { key ->
                enterpriseCollectStates.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.effectId) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        } else {
            enterpriseEffectStates.forEach { key ->
                enterpriseEffectStates.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.effectId) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        }
    }

    private var filterActive = false

    /**
     * Toggles one enterprise favorite: refuses while that effect is LOADING, posts LOADING, calls
     * the service with the current flag as renew, then posts the flipped flag and the result.
     */
    fun updateEnterpriseCollectEffect(item: EnterpriseEffectItemProxy) {
        val now = enterpriseFavoriteStates.getValueFor(item.effectId)
        if (now?.result == RepoResult.LOADING) return
        enterpriseFavoriteStates.postValueFor(
            item.effectId,
            EnterpriseFavoriteItemState(RepoResult.LOADING)
        )
        launch {
            // renew carries the favorite flag as it was before the toggle.
            val service = enterpriseService
            val result = service?.fetchExpireStatus(
                group = service.getEnterpriseId(),
                ownerId = categoryId2,
                items = listOf(
                    EnterpriseExpireItemProxy(item.commonAttr.effectType, item.effectId)
                ),
                renew = item.commonAttr.hasFavorited
            )
            // The new item always has the flag flipped, even when the call failed; only the posted
            // result tells the two cases apart.
            val newItem = item.copy(
                commonAttr = item.commonAttr.copy(hasFavorited = !item.commonAttr.hasFavorited)
            )
            // The map's value for this effect id must be 0L to count as success; a missing entry
            // or null map is FAILED.
            val repoResult =
                if (result?.get(item.effectId) == 0L) RepoResult.SUCCEED else RepoResult.FAILED

            enterpriseFavoriteStates.postValueFor(
                item.effectId,
                EnterpriseFavoriteItemState(
                    repoResult,
                    hasFavorited = !item.commonAttr.hasFavorited,
                    item = newItem
                )
            )
            // On success the event carries the flag from before the toggle, and the enterprise
            // effect lists are rewritten with the new item.
            if (repoResult == RepoResult.SUCCEED) {
                postFavoriteEvent(newItem, item.commonAttr.hasFavorited)
                // update item
                updateEnterpriseEffectItem(newItem)
            }
        }
    }

    /**
     * Asks the brand repository for 50 picture materials of the group on IO; results land in the
     * repository's state.
     */
    fun fetchBrandPicMaterials(groupId: String, loadMore: Boolean) {
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchBrandPicMaterials(
                groupId,
                50,
                loadMore
            )
        }
    }

    /**
     * Same page size of 50, but keyed by enterprise id instead of group.
     */
    fun fetchEnterpriseBrandMaterials(enterpriseId: String, loadMore: Boolean) {
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchEnterpriseBrandMaterials(
                enterpriseId,
                50,
                loadMore
            )
        }
    }

    private var count = 0

    /**
     * Per-list request timings used by fetchVideoMaterials; created on first use.
     */
    private val timeReporter by lazy { MaterialPanelReporter() }

    private val timeLoadReporter by lazy { MaterialPanelLoadReporter() }

    /**
     * Category items derived from categoryPairs; the map only runs while the result has an
     * observer.
     */
    private val videoMaterialCategories: LiveData<List<UIMaterialItem>> by lazy {
        categoryPairs.map { videoMaterialCategoriesTransform(it) }
    }

    /** The library's categories as category items (type 2), in the order they came. */
    private fun videoMaterialCategoriesTransform(pair: Pair<List<GroupDataProxy>, List<CategoryInfo>>?): List<UIMaterialItem> =
        pair?.second.orEmpty().map { UIMaterialItem(it.categoryId.toString(), 2, it.categoryName) }

    /** The enterprise's sub categories as category items (type 2). */
    private fun enterpriseMaterialCategoriesTransform(list: List<SubEnterpriseCategoryProxy>?): List<UIMaterialItem> =
        list.orEmpty().map { UIMaterialItem(it.categoryId, 2, it.categoryName) }

    /**
     * Four holders per search mode, indexed by ratio tab 0 to 3; realSearch maps 1, 2 and 3 to
     * horizontal, vertical and square, and 0 to no ratio.
     */
    private val _searchMixLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    private val _searchMaterials = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    private val _searchImageMaterials = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    // Picks the result holders for the current search mode and media type, then runs the search.
    suspend fun searchRatioMaterials(
        ratioType: Int,
        keyword: String,
        isFromSugPanel: Boolean,
        searchSource: KeywordSource,
        effectType: Constants.EffectType,
        pageIndex: Int,
        newCategoryId: Int
    ): RepoResult? {
        val searchEffectResult: MutableLiveData<SearchEffectState>
        val searchEffectList: MutableLiveData<List<UIMaterialItem>>
        when {
            // Mixed search writes the mix holders and the album state; otherwise Video writes the
            // video holders with filterSearchState, and any other type writes the image holders.
            isSearchMix() -> {
                searchEffectList = _searchMixLists[ratioType]
                searchEffectResult = albumSearchLiveData
            }
            effectType == Constants.EffectType.Video -> {
                searchEffectList = _searchMaterials[ratioType]
                searchEffectResult = filterSearchState
            }
            else -> {
                searchEffectList = _searchImageMaterials[ratioType]
                searchEffectResult = imageEffectState
            }
        }
        // newCategoryId is passed as realSearch's useScene and pageIndex as its type id for the
        // selected-item match.
        return realSearch(ratioType, keyword, isFromSugPanel, searchSource, effectType, pageIndex, searchEffectList, searchEffectResult, newCategoryId)
    }

    suspend fun searchAILibImage(
        galleryMediaType: Int,
        keyword: String,
        isFromSugPanel: Boolean,
        searchSource: KeywordSource,
        effectType: Constants.EffectType,
        pageIndex: Int,
        newCategoryId: Int
    ) {
        // Starts yet another coroutine, so this suspend function returns before the search runs
        // and its result is not returned.
        launch(Dispatchers.IO) {
            searchRatioMaterials(galleryMediaType, keyword, isFromSugPanel, searchSource, effectType, pageIndex, newCategoryId)
        }
    }
}

// Excerpt of the view model's class body. It holds the search-state fields and the
// helpers that set search parameters, look up items by path or id across the
// cached lists, and sync enterprise item timing. Members declared in other parts:
//   private fun fetchCategoryEffects()
//   private fun fetchCategories()
//   private fun fetchTrendingTopic()
//   fun getCollectedEffectListState(): MultiListState<Constants.EffectType, PagedCollectedEffectListState>
//   companion object
