package com.mimenix.gallery.materiallib.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mimenix.config.isLibTrace
import com.mimenix.config.obtainConfig
import com.mimenix.config.vimoEnabled
import com.mimenix.core.net.Response
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.api.SearchWordResponse
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.libeffect.settings.OptimizeApiPanels
import com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization
import com.mimenix.libeffect.settings.shouldCheckNetwork
import com.mimenix.log.BLog
import kotlinx.coroutines.sync.Mutex

// Excerpt of the view model's class body. It holds the search-state fields and the
// helpers that set search parameters, look up items by path or id across the
// cached lists, and sync enterprise item timing. Members declared in other parts:
//   private fun fetchCategoryEffects()
//   private fun fetchCategories()
//   private fun fetchTrendingTopic()
//   fun getCollectedEffectListState(): MultiListState<Constants.EffectType, PagedCollectedEffectListState>
//   companion object
class MaterialLayoutViewModel: DisposableViewModel() {

    /**
     * Seeded with a default state so the value?.let blocks in clearSearchResults always find a
     * value to copy. The same holds for the three search states below.
     */
    val searchAllState = MutableLiveData<SearchAllState>().apply {
        value = SearchAllState()
    }
    private val albumSearchLiveData = MutableLiveData<SearchEffectState>().apply {
        value = SearchEffectState()
    }
    private val filterSearchState = MutableLiveData<SearchEffectState>().apply {
        value = SearchEffectState()
    }
    private val imageEffectState = MutableLiveData<SearchEffectState>().apply {
        value = SearchEffectState()
    }
    private val searchExtraInfos = mutableMapOf<String, SearchExtraInfo>()
    private var enterpriseService: GalleryInjectModule.EnterpriseService? = null
    private var cloudService: GalleryInjectModule.CloudService? = null
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var collectEffectRepository: CollectEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager
    lateinit var panelCategories: List<PanelInfoCategoryData>
    lateinit var keyValueMap: Map<String, String>

    private val defaultEffectQueryStates = MultiListState<String, DefaultEffectQueryState>(viewModelScope) {
        DefaultEffectQueryState()
    }

    private val albumLiveDataList = arrayListOf<MutableLiveData<List<UIMaterialItem>?>>()
    private var searchKeyword: String? = null
    private var pageIndex: Int = 0
    private var currentOffset: Int = 0
    private var searchWordResponse: Response<SearchWordResponse>? = null
    private val searchMaterialLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>()
    private val imageResultLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>()
    private val brandEffectStates = MultiListState<String, PageBrandEffectListState>(
        viewModelScope
    ) { PageBrandEffectListState() }
    private val brandMixEffectStates = MultiListState<String, PageBrandEffectListState>(
        viewModelScope
    ) { PageBrandEffectListState() }
    private val brandEffectListLiveData =
        MutableLiveData<PageBrandEffectListState>(PageBrandEffectListState()).apply {
            value = PageBrandEffectListState()
        }
    private lateinit var resultLiveData: MutableLiveData<Any>
    var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>? = null
    lateinit var categoryId: String
    private val enterpriseEffectStates =
        MultiListState<String, EnterpriseEffectItemState>(viewModelScope) { EnterpriseEffectItemState() }
    private val collectionEffectsState =
        MultiListState<String, EnterpriseEffectItemState>(viewModelScope) { EnterpriseEffectItemState() }
    private val enterpriseCollectStates =
        MultiListState<String, EnterpriseEffectItemState>(viewModelScope) { EnterpriseEffectItemState() }
    val mutex = Mutex()

    fun refreshMaterialLayout() {
        // Category effects are fetched only when vimo is off and lib trace is on. Otherwise the
        // category list is fetched. Trending topics are fetched in both cases.
        if (!vimoEnabled() && isLibTrace()) {
            this.fetchCategoryEffects()
        } else {
            this.fetchCategories()
        }
        this.fetchTrendingTopic()
    }

    fun prefetchArtistEffects() {
        // The prefetch runs only when the panel optimization config says the material lib panel
        // should check the network.
        if (shouldCheckNetwork(obtainConfig(PanelsApiOptimizationOptimization::class) as OptimizeApiPanels, EffectPanel.MATERIAL_LIB.label)){
            ArtistEffectRepository.prefetch()
        }
    }

    fun fetchCloudGroups(): List<GroupDataProxy> {
        val groupList = arrayListOf<GroupDataProxy>()
        // Only an explicit false returns early. If loginService is null the check yields null, and
        // lookup goes on.
        if (GalleryInjectModule.loginService?.isLoggedIn() == false) {
            BLog.d("cloud_group", "is not Login")
            return groupList
        }

        // An active enterprise hides all cloud groups, so the caller gets an empty list.
        if (enterpriseService?.isEnterpriseActive() == true) {
            return groupList
        }

        var listValue = cloudService?.groupList
        BLog.d("cloud_group", "fetchCloudGroupInfo:$listValue")
        listValue?.let {
            cloudService?.groupList = it
            for (groupData in it) {
                // Groups without brand permission are dropped, so the result can be empty even
                // when the service has groups.
                if (groupData.hasBrandPermission()) {
                    groupList.add(groupData)
                }
            }
        }
        return groupList
    }

    /**
     * postValue applies later on the main thread, so reading any of these values right after this
     * call still returns the old state. searchExtraInfos, by contrast, is cleared at once.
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
        searchExtraInfos.clear()
    }

    fun reportSearchWords() {
        searchWordResponse?.let { res ->
            val sourceLen = res.data.wordSource.size
            val wordLen = res.data.recommendWords.size
            for (index in 0 until  res.data.recommendWords.size) {
                // Sources line up with words by index only when both lists have the same length.
                // The source is reported one lower, so a source of 1 is sent as 0. When the
                // lengths differ, every word is reported with source 0.
                if (sourceLen == wordLen ) {
                    ReportUtils.reportHotKeywordShow("album_material",
                        res.data.recommendWords[index] as String,
                        (res.data.wordSource[index] as Int) -1,
                        res.data.taskId,
                        index
                    )
                } else {
                    ReportUtils.reportHotKeywordShow("album_material",
                        res.data.recommendWords[index] as String,
                        0,
                        res.data.taskId,
                        index
                    )
                }

            }
        }
    }

    fun setReportIndex(index: Int) {
        pageIndex = index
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

    fun getSupportedTypeIds(effectType: Constants.EffectType): List<Int> {
        return listOf(201)
    }

    fun getEffectTypeId(effectType: Constants.EffectType): Int {
        // VisualMedia maps to 201 and Video maps to 5. Every other type maps to 9.
        return when (effectType) {
            Constants.EffectType.VisualMedia -> 201
            Constants.EffectType.Video -> 5
            else -> 9
        }
    }

    fun findItemByPath(path: String): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        // Items from every key are merged in MultiListState iteration order, so if two keys hold
        // the same path, the first one wins.
        defaultEffectQueryStates.forEach { key: String ->
           defaultEffectQueryStates.getValueFor(key)?.effects?.let {
                uiMaterialItems.addAll(it)
            }
        }
        return uiMaterialItems.find { it.path == path }
    }

    fun findCollectedItemByPath(path: String): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        val item: UIMaterialItem?
        val effects = getCollectedEffectListState().getValueFor(Constants.EffectType.VisualMedia)?.effects
        // Effects the converter turns into null are skipped. A missing VisualMedia state gives an
        // empty list and a null result.
        uiMaterialItems.addAll(effects?.mapNotNull {
            ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(
                it,
                "effect_collection"
            )
        } ?: emptyList())
        item = uiMaterialItems.find { it.path == path }
        return item
    }

    fun findEnterpriseItem(mediaData: MediaData): UIMaterialItem? {
        val uiMaterialItems = mutableListOf<UIMaterialItem>()
        // The media's categoryId picks which of the three enterprise states is searched. The
        // categoryId property is lateinit, so this throws if it has not been set yet.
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
        // Matching is by id against materialId, and the first match wins.
        return uiMaterialItems.find { it.id == mediaData.materialId }
    }

    fun findBrandItem(mediaData: MediaData): UIMaterialItem? {
        val groupId = mediaData.groupId
        // A null group id means no brand lookup at all, unlike an empty one.
        if (groupId == null) {
            return null
        }
        // Items without a group id are kept in the single brand list
        if (TextUtils.isEmpty(groupId)) {
            brandEffectListLiveData.value?.effectList?.forEach { item ->
                if (mediaData.materialId == item.id) {
                    return ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(
                        item,
                        groupId
                    )
                }
            }
            return null
        }
        // The per-group list is checked before the mixed list, so an id present in both comes back
        // as a brand effect item, not a logo item.
        brandEffectStates.getValueFor(groupId)?.effectList?.forEach { item ->
            if (mediaData.materialId == item.id) {
                return ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(
                    item,
                    groupId
                )
            }
        }
        // The mixed list is searched only under lib trace and for media of type 0. Its matches are
        // converted as logo items.
        if (isLibTrace() && mediaData.type == 0) {
            brandMixEffectStates.getValueFor(groupId)?.effectList?.forEach { item ->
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
     * This uses the same category split as findEnterpriseItem. Every effect with a matching id is
     * updated in place, not just the first. The end time takes item.exDuration. No LiveData is
     * re-posted here.
     */
    fun syncEnterpriseItemTiming(item: UIMaterialItem) {
        if (item.categoryId == "enterprise_favorite") {
            collectionEffectsState.forEach { key ->
                collectionEffectsState.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.getEffectId()) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        } else if (item.categoryId == "enterprise_search") {
            enterpriseCollectStates.forEach { key ->
                enterpriseCollectStates.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.getEffectId()) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        } else {
            enterpriseEffectStates.forEach { key ->
                enterpriseEffectStates.getValueFor(key)?.effects?.forEach {
                    if (item.id == it.getEffectId()) {
                        it.startTime = item.start
                        it.endTime = item.exDuration
                    }
                }
            }
        }
    }
}
