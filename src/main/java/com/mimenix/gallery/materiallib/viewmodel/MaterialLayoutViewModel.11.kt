package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.grayword.GrayWordData
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseFavoriteItemState
import com.mimenix.gallery.ui.enterprise.SubEnterpriseCategoryProxy
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MaterialLayoutViewModel constructor(
    var searchMaterialRepository: SearchMaterialRepository,
    var collectedRepository: CollectEffectRepository,
    var brandVideoRepository: BrandVideoEffectRepository,
    var grayWordCacheManager: GrayWordCacheManager,
) : DisposableViewModel() {

    private var count = 0

    /**
     * Evaluated on first access and cached for the life of this view model.
     */
    private val newVersion by lazy { GalleryInjectModule.isNewVersion() }

    private var effectType: Constants.EffectType = Constants.EffectType.VisualMedia
    private var currentCategoryId: String = ""
    private val defaultEffectQueryStates = MultiListState<String, DefaultEffectQueryState>()
    private val defaultEffectStates = MultiListState<String, DefaultEffectQueryState>()
    private val resultLiveData = MutableLiveData<Any>()
    var panelCategories: List<PanelInfoCategoryData> = mutableListOf()
    private val filterLiveData = MutableLiveData<Any>()
    private var lastSearchKeyword: String = ""
    private var keywordSource: KeywordSource? = KeywordSource.NORMAL_SEARCH
    private val keywordLiveData = MutableLiveData<String>()
    private var currentSubId : String = "material_repository"

    private val timeReporter by lazy { TimeReporter() }
    private val timeLoadReporter by lazy { TimeReporter() }

    private val countLiveData = MutableLiveData(0)
    /**
     * Lazy is required because categoryPairs is declared further down; an eager map here would run
     * before that field is set and receive null.
     */
    private val videoMaterialCategories: LiveData<List<UIMaterialItem>> by lazy {
        categoryPairs.map { videoMaterialCategoriesTransform(it) }
    }
    var categoryNameMap = mutableMapOf<String, String>()
    var nameMap = mutableMapOf<String, String>()

    val searchAllState = MutableLiveData<SearchAllState>()
    /**
     * One holder per ratio type, indexed 0 to 3; the same layout is used for the video and image
     * lists below.
     */
    private val _searchMixLists = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    private val albumSearchLiveData = MutableLiveData<SearchEffectState>()

    private val _searchMaterials = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    private val filterSearchState = MutableLiveData<SearchEffectState>()

    private val _searchImageMaterials = arrayListOf<MutableLiveData<List<UIMaterialItem>>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    private val imageEffectState = MutableLiveData<SearchEffectState>()

    val searchEffectState = MutableLiveData<SearchEffectState>()
    val materialItems = MutableLiveData<List<UIMaterialItem>>()
    private val searchExtraInfos = mutableMapOf<String, SearchExtraInfo>()

    val keywordsLiveData = MutableLiveData<List<String>>()
    val defaultWordLiveData = MutableLiveData<String>()

    val grayWords: MutableLiveData<List<GrayWordData>> = MutableLiveData()

    val categoryPairs = MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>()
    /**
     * Read once at construction, so reassigning brandVideoRepository later does not change these
     * three fields.
     */
    private val brandEffectStates = brandVideoRepository.getBrandEffectStates()
    private val brandMixEffectStates = brandVideoRepository.getBrandMixEffectStates()
    private val brandEffectListLiveData = brandVideoRepository.getBrandEffectListLiveData()

    private var cloudService: GalleryInjectModule.CloudService? = GalleryInjectModule.getCloudService()
    private var enterpriseService: GalleryInjectModule.EnterpriseService? = GalleryInjectModule.getEnterpriseService()
    var enterpriseCategories = MutableLiveData<List<SubEnterpriseCategoryProxy>>()
    var enterpriseParams = mutableMapOf<String, String>()
    var categoryId: String = ""
    private val enterpriseEffectStates = MultiListState<String, EnterpriseEffectItemState>()
    private val collectionEffectsState = MultiListState<String, EnterpriseEffectItemState>()
    private val enterpriseCollectStates = MultiListState<String, EnterpriseEffectItemState>()
    private val enterpriseExpireStates = MultiListState<String, EnterpriseExpireEffectItemState>()
    private val enterpriseFavoriteStates = MultiListState<String, EnterpriseFavoriteItemState>()
    private var categoryKey = ""
    val enterpriseMaterialCategories: LiveData<List<UIMaterialItem>> by lazy {
        enterpriseCategories.map { enterpriseMaterialCategoriesTransform(it) }
    }
    private var defaultEffectTypes: List<Constants.EffectType> = listOf(Constants.EffectType.Invalid)
    private val brandGroupLiveData = MutableLiveData<List<BrandGroupInfo>>()

    val mutex = Mutex()

    companion object {
        // Must be assigned before the first read, otherwise UninitializedPropertyAccessException
        // is thrown.
        lateinit var SUPPORTED_EFFECT_TYPES: List<Constants.EffectType>
    }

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
        // Each branch assigns both vals, so the compiler can verify they are set before realSearch
        // is called.
        val searchEffectResult: MutableLiveData<SearchEffectState>
        val searchEffectList: MutableLiveData<List<UIMaterialItem>>
        // Mix mode is checked first, so it takes precedence over the effect type; a Video search
        // in mix mode fills the mix holders.
        when {
            isSearchMix() -> {
                // ratioType indexes a four-element list, so it must be 0 to 3; any other value
                // throws IndexOutOfBoundsException.
                searchEffectList = _searchMixLists[ratioType]
                searchEffectResult = albumSearchLiveData
            }
            // This is the effectType parameter, which shadows the field of the same name; the
            // field is neither read nor updated here.
            effectType == Constants.EffectType.Video -> {
                searchEffectList = _searchMaterials[ratioType]
                searchEffectResult = filterSearchState
            }
            else -> {
                searchEffectList = _searchImageMaterials[ratioType]
                searchEffectResult = imageEffectState
            }
        }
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
        // Returns as soon as the coroutine is launched, and the RepoResult is dropped, so callers
        // see the outcome only through the LiveData holders that searchRatioMaterials picks.
        launch(Dispatchers.IO) {
            // galleryMediaType is passed as ratioType, so it carries the same 0 to 3 range.
            searchRatioMaterials(galleryMediaType, keyword, isFromSugPanel, searchSource, effectType, pageIndex, newCategoryId)
        }
    }
}
