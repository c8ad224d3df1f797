package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.grayword.GrayWordData
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireEffectItemState
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseMaterialFavoriteEvent
import com.mimenix.gallery.ui.enterprise.SubEnterpriseCategoryProxy
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.util.MaterialPanelLoadReporter
import com.mimenix.util.MaterialPanelReporter
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.EventBus

class MaterialLayoutViewModel : DisposableViewModel() {
    private var itemCallback: Function2<UIMaterialItem, List<UIMaterialItem>, Unit>? = null

    private var hasMore = false
    private var pageIndex = 0
    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager
    private val newVersion by lazy {
        lazy { "1" == FontFlowConfig.chatNewVersion }
    }
    private lateinit var currentCategoryId: String
    private val defaultEffectStates: MultiListState<String, DefaultEffectQueryState> =
        MultiListState()
    lateinit var panelCategories: List<PanelInfoCategoryData>
    private val brandSearchLazy = lazy { MaterialPanelReporter(TemplateJumpParam()) }
    private val loadReporterLazy = lazy { MaterialPanelLoadReporter(TemplateJumpParam()) }

    private val countLiveData = MutableLiveData<Int>()

    /**
     * The lazy wrapper defers reading searchAllState, which is declared below, until after
     * construction. A null state maps to an empty list.
     */
    private val lazyDelegate =
        lazy { searchAllState.map { state -> state?.list ?: emptyList() } }
    private val searchAllState = MutableLiveData<SearchAllState>()
    private val albumSearchLiveData = MutableLiveData<SearchEffectState>()
    private val filterSearchState = MutableLiveData<SearchEffectState>()
    private val imageEffectState = MutableLiveData<SearchEffectState>()
    private val searchEffectState = MutableLiveData<SearchEffectState>()

    fun getSearchAllState(): LiveData<SearchAllState> = searchAllState
    fun getAlbumSearchState(): LiveData<SearchEffectState> = albumSearchLiveData
    fun getFilterSearchState(): LiveData<SearchEffectState> = filterSearchState
    fun getStickerSearchState(): LiveData<SearchEffectState> = imageEffectState
    fun getSearchEffectState(): LiveData<SearchEffectState> = searchEffectState

    private val materialItems = MutableLiveData<List<UIMaterialItem>>()

    private val keywordsLiveData: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>(emptyList())
    private val defaultWordLiveData = MutableLiveData<String>()
    private val grayWords = MutableLiveData<List<GrayWordData>>()

    fun getSearchSuggestions(): LiveData<List<String>> {
        return keywordsLiveData
    }

    fun getSearchKeyword(): LiveData<String> {
        return defaultWordLiveData
    }

    fun getGrayWords2(): LiveData<List<GrayWordData>> {
        return grayWords
    }

    val reporter: MaterialPanelReporter
        get() = brandSearchLazy.value

    val loadReporter: MaterialPanelLoadReporter
        get() = loadReporterLazy.value

    private val categoryPairs =
        MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>(null)

    fun getMaterialItems(): LiveData<List<UIMaterialItem>> {
        return lazyDelegate.value
    }

    private var enterpriseService: GalleryInjectModule.EnterpriseService? = null

    private val enterpriseCategories = MutableLiveData<List<SubEnterpriseCategoryProxy>>()
    private val enterpriseCollectStates = MultiListState<String, EnterpriseEffectItemState>()
    private val enterpriseExpireStates = MultiListState<String, EnterpriseExpireEffectItemState>()

    fun clearEnterpriseExpireFavorites(enterpriseId: String, subId: String, list: List<EnterpriseExpireItemProxy>) {
        val currentState = enterpriseExpireStates.getValueFor(subId)
        // Only one expire-clear per subId runs at a time. Calls made while it is loading return
        // without effect.
        if (currentState?.result == RepoResult.LOADING) {
            return
        }
        // LOADING is posted before the coroutine starts so that repeated calls hit the guard
        // above.
        enterpriseExpireStates.postValueFor(
            subId,
            EnterpriseExpireEffectItemState(RepoResult.LOADING)
        )
        launch {
            val service = getEnterpriseService()

            val statusMap = service?.fetchExpireStatus(enterpriseId, subId, list, true)
            // Reports success if at least one entry has status 0. A null or empty map reports
            // FAILED.
            val cancelResult =
                if (statusMap?.containsValue(0L) == true) RepoResult.SUCCEED else RepoResult.FAILED
            val cancelCount = statusMap?.entries?.map {
                it.value.toLong() == 0L
            }?.size ?: 0
            getExpireEffectState().postValueFor(
                subId,
                EnterpriseExpireEffectItemState(cancelResult, cancelCount)
            )
        }
    }

    private lateinit var categoryKey: String
    fun queryEnterpriseSearch(
        enterpriseId: String,
        subId: String,
        query: String,
        filterTypes: List<Constants.EffectType>,
        isLoadMore: Boolean
    ) {
        // This is set even when the guard below drops the request.
        categoryKey = query
        val currentState = enterpriseCollectStates.getValueFor(subId)
        // Only one query per subId runs at a time. A call made while one is loading is dropped,
        // not queued.
        if (currentState?.result == RepoResult.LOADING) {
            return
        }
        enterpriseCollectStates.postValueFor(
            subId,
            EnterpriseEffectItemState(RepoResult.LOADING)
        )
        launch {
            val service = getEnterpriseService()
            // A null service gives a null response. That reports FAILED with hasMore left true, so
            // paging can be retried.
            val respDate = service?.fetchEffectPage(
                enterpriseId,
                subId,
                query,
                normalizeEffectTypes(filterTypes).map(Constants.EffectType::getId),
                isLoadMore
            )
            // This comes from the state read before LOADING was posted, so the earlier page is
            // still available for the merge.
            val preList = currentState?.effects
            getEnterpriseRecentState().postValueFor(
                subId,
                EnterpriseEffectItemState(
                    if (respDate != null) RepoResult.SUCCEED else RepoResult.FAILED,
                    respDate?.effectList?.let {
                        // When loading more onto a non-empty previous list, the new page is
                        // appended (20 kept plus 10 fetched gives 30). Otherwise the fetched page
                        // replaces it. A null response keeps the previous list, or an empty one if
                        // there was none.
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

    fun postFavoriteEvent(effectItemProxy: EnterpriseEffectItemProxy, favorite: Boolean) {
        EventBus.getDefault().post(EnterpriseMaterialFavoriteEvent(effectItemProxy, favorite))
    }

    fun toggleCollectEffect(effectItem: ArtistEffectItem) {
        launch {
            toggleCollectEffect(effectItem, this@MaterialLayoutViewModel)
        }
    }

    fun getEnterpriseCategories(
        enterpriseId: String,
        subId: String?,
        useEffectType: Boolean,
        effectType: List<Constants.EffectType>?,
        from: String
    ) {
        // The list is rebuilt on every call. With useEffectType set and a null effectType it stays
        // empty.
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

    suspend fun getSubEnterpriseCategories(
        enterpriseId: String?,
        subId: String?,
        from: String?
    ) {
        // With no service this posts null, so observers must handle a null category list.
        enterpriseCategories.postValue(
            enterpriseService?.fetchSubCategories(
                enterpriseId,
                subId
            )
        )
    }

    // An Invalid type means no filter: fall back to images and videos.
    fun normalizeEffectTypes(effectTypes: List<Constants.EffectType>): List<Constants.EffectType> =
        if (effectTypes.contains(Constants.EffectType.Invalid))
            /**
             * For example, [Invalid, Sticker] becomes [Image, Video], because any Invalid entry
             * discards the rest of the list.
             */
            listOf(Constants.EffectType.Image, Constants.EffectType.Video)
        else effectTypes

    private val defaultEffectTypes = mutableListOf<Constants.EffectType>()
    private val mutex = Mutex()

}
