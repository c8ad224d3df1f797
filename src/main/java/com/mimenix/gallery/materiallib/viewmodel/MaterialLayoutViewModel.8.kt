package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.core.net.Response
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.api.SearchWordResponse
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.grayword.GrayWordData
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.EffectCollectedState
import com.mimenix.effectplatform.repository.PagedCollectedEffectListState
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.fetchAllMaterials
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.MaterialLibPanelRepository
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.getMaterialSearchEffectType
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the search, category and collection state for the material library layout. All lateinit
 * fields must be assigned before any method that reads them runs, or access throws
 * UninitializedPropertyAccessException.
 */
class MaterialLayoutViewModel : DisposableViewModel() {

    lateinit var searchMaterialRepository: SearchMaterialRepository

    lateinit var collectEffectRepository: CollectEffectRepository

    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository

    lateinit var grayWordCacheManager: GrayWordCacheManager

    lateinit var panelCategories: List<PanelInfoCategoryData>

    lateinit var searchAllState: MutableLiveData<SearchAllState>

    lateinit var keywordsLiveData: MutableLiveData<List<String>>

    lateinit var defaultWordLiveData: MutableLiveData<String>

    lateinit var grayWords: MutableLiveData<List<GrayWordData>>

    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>?, List<CategoryInfo>?>>

    lateinit var mutex: Mutex

    private var mediaSelector: MediaSelector<GalleryData>? = null

    private var galleryParams: GalleryParams? = null

    private var itemCallback: ((item: UIMaterialItem, items: List<UIMaterialItem>) -> Unit)? = null

    private lateinit var resultLiveData: MutableLiveData<Any>

    private lateinit var keywordLiveData: MutableLiveData<String>

    private lateinit var albumSearchLiveData: MutableLiveData<SearchEffectState>

    private var cloudService: GalleryInjectModule.CloudService? = null

    private lateinit var brandEffectListLiveData: MutableLiveData<PageBrandEffectListState>

    private lateinit var searchExtraInfos: Map<String, SearchExtraInfo>

    private var searchKeyword: String? = null

    private var currentCategoryId: String? = null

    var searchWordResponse: Response<SearchWordResponse>? = null
        private set

    /**
     * Reading this forces the Lazy, so it throws if enterpriseMaterialCategories has not been
     * assigned yet.
     */
    val materialItemsLiveData: LiveData<List<UIMaterialItem>>
        get() = enterpriseMaterialCategories.value

    private lateinit var enterpriseMaterialCategories: Lazy<MutableLiveData<List<UIMaterialItem>>>

    /**
     * Drops the selector, params and item callback so the cleared view model keeps no references
     * to them.
     */
    override fun onCleared() {
        super.onCleared()
        mediaSelector = null
        galleryParams = null
        itemCallback = null
    }

    private fun fetchCategoryEffects() {
        // This runs on the IO dispatcher, so LiveData is updated with postValue rather than
        // setValue.
        launch(Dispatchers.IO) {
            reporter.onLoadStart()
            loadReporter.onLoadStart()
            val categoryEffects = fetchAllMaterials { useCache ->
                reporter.setUseCache(useCache)
            }
            reporter.onLoadEnd()
            loadReporter.onLoadEnd()
            loadReporter.setLoadSource("loki")
            // A null result and an empty list are both reported as a failed load.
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
            // as one pair; either side may be null.
            val services = fetchCloudGroups()
            categoryPairs.postValue(services to categories)
            categoryEffects?.filter { it.type != 2 }?.groupBy {
                it.categoryId
            }?.forEach { (categoryId, effectInfos) ->
                if (categoryId.isNullOrEmpty()) {
                    return@forEach
                }
                // Each category gets its own query state, built from the effects grouped under
                // that id.
                defaultQueryState.postValueFor(
                    categoryId,
                    DefaultEffectQueryState(RepoResult.SUCCEED, effectInfos, false, false)
                )

            }
        }
    }

    private fun fetchCategories() {
        launch(Dispatchers.IO) {
            reporter.onLoadStart()
            loadReporter.onLoadStart()
            val categories =
                MaterialLibPanelRepository.getPanelCategories2(
                    { type, code, message, logId ->
                        loadReporter.reportError(type, code, message, logId)
                    },
                    { useCache ->
                        reporter.setUseCache(useCache)
                    }
                )
            // Load end is reported only after the cloud groups are fetched, so the measured time
            // includes them.
            val services = fetchCloudGroups()
            categoryPairs.postValue(services to categories)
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

    private fun fetchTrendingTopic() {

        launch(Dispatchers.IO) {
            val response = searchMaterialRepository.getSearchWord(getMaterialSearchEffectType())
            // Kept in a field so callers can read the last response; only this class sets it.
            searchWordResponse = response

            searchWordResponse?.let { response ->
                val grayWords = response.data.grayWords.mapIndexed { index, word ->
                    GrayWordData(
                        word.word, word.wordSource, word.queryId.toString(), index, response
                            .logId
                    )
                }
                // Cached before posting, so a later call can fall back to these words.
                grayWordCacheManager.cacheGrayWords(grayWords, Constants.EffectType.VisualMedia)
                response.data.let {
                    //包括galleryParams为null
                    if (galleryParams?.defaultSearchWord != null) {
                        defaultWordLiveData.postValue(galleryParams?.defaultSearchWord)
                    } else if (it.defaultWord.isNotBlank()) {
                        defaultWordLiveData.postValue(it.defaultWord)
                    }

                    // An empty recommendation list leaves the previous keywords in place.
                    if (it.recommendWords.isNotEmpty()) {
                        keywordsLiveData.postValue(it.recommendWords)
                    }


                    // When the server returns no gray words, the cached ones are shown instead.
                    if (response.data.grayWords.isNotEmpty()) {
                        this@MaterialLayoutViewModel.grayWords.postValue(grayWords)
                    } else {
                        this@MaterialLayoutViewModel.grayWords.postValue(
                            grayWordCacheManager.getCachedGrayWords(this@MaterialLayoutViewModel.effectType)
                        )
                    }
                }
            } ?: apply {
                grayWords.postValue(
                    grayWordCacheManager.getCachedGrayWords(effectType)
                )
            }
        }


    }

    fun getCollectedEffectListState(): MultiListState<Constants.EffectType, PagedCollectedEffectListState> =
        collectEffectRepository.getCollectedEffects()

    fun getCollectedEffectStates(): MultiListState<String, EffectCollectedState> =
        collectEffectRepository.getCollectedStateById()

}
