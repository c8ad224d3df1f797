package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemState
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MaterialLayoutViewModel : DisposableViewModel() {

    private var initialized: Boolean = false

    private var pageIndex: Int = 0

    lateinit var searchMaterialRepository: SearchMaterialRepository

    lateinit var collectEffectRepository: CollectEffectRepository

    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository

    lateinit var grayWordCacheManager: GrayWordCacheManager

    private var categoryId: String = ""

    lateinit var panelCategories: List<PanelInfoCategoryData>

    private var categoryName: String = ""

    lateinit var categoryIdMap: Map<String, String>

    lateinit var subCategoryIdMap: Map<String, String>

    lateinit var subCategoryIdToAllDataForAllType: MutableLiveData<SearchAllState>

    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>

    val enterpriseDefaultState: MultiListState<String, EnterpriseEffectItemState> = MultiListState()

    val enterpriseRecentState: MultiListState<String, EnterpriseEffectItemState> = MultiListState()

    lateinit var mutex: Mutex

    fun reportRepoResult(
        key: String?,
        errorCode: String?,
        message: String?,
        logId: String?,
        needReport: Boolean,
        result: RepoResult?
    ) {
        // The fetch end is marked on every call, even when nothing is reported.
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
        // LOADING is not a final result, so only success or failure is reported. When needReport
        // is false, the codes above are still recorded.
        if (needReport && result != RepoResult.LOADING) {
            loadReporter.report(key, key, result == RepoResult.SUCCEED, true)
        }
    }

    fun fetchCollectedEffects(
        panel: EffectPanel?,
        type: Constants.EffectType,
        loadMore: Boolean,
        categoryId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadReporter.onFetchStart(categoryId)
            // The first page asks for 30 items, and later pages ask for 24.
            val pageSize = if (loadMore) 24 else 30
            // A missing enterprise service counts as not enterprise.
            val isEnterprise = EffectInjectModule.enterpriseService?.isEnterprise() == true
            collectEffectRepository.fetchCollectedEffects(
                panel,
                type,
                pageSize,
                loadMore,
                isEnterprise = isEnterprise,
                onLoading = { loading -> onCollectedEffectsLoading(categoryId, loading) },
                onSuccess = { state -> onCollectedEffectsLoaded(categoryId, state, loadMore) },
                onFailed = { loading -> onCollectedEffectsFailed(categoryId, loading) }
            )
        }
    }

    fun fetchEnterpriseCollectionEffects(
        enterpriseId: String,
        subId: String,
        filters: List<Constants.EffectType>,
        loadMore: Boolean
    ) {
        val oldState = enterpriseRecentState.get(subId)
        // Only one request per subId runs at a time. A repeat call while one is still loading is
        // dropped, not queued.
        if (oldState?.result == RepoResult.LOADING) {
            return
        }
        // The old list is kept during LOADING, so items already shown stay visible while the next
        // page loads.
        enterpriseRecentState.update(
            subId,
            EnterpriseEffectItemState(
                RepoResult.LOADING,
                oldState?.effectList ?: emptyList(),
                isLoadMore = loadMore
            )
        )
        launch {
            val resp = enterpriseService?.fetchCollectionEffects(
                enterpriseId,
                subId,
                normalizeEffectTypes(filters).map { it.id },
                loadMore
            )
            // oldState was read before the LOADING update, so this is the list from before the
            // request. With loadMore, 20 old items and 10 returned give 30. Without it, the 10
            // replace the 20.
            val oldList = oldState?.effectList
            // When loading more, new items are appended to the existing ones
            val newList = resp?.effectList?.let {
                if (!oldList.isNullOrEmpty() && loadMore) oldList + it else it
            } ?: oldList ?: emptyList()
            // A null response, including when enterpriseService is null, becomes FAILED and keeps
            // the old list. hasMore then defaults to true, so paging can be tried again.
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

    fun fetchEnterpriseNormalEffects(
        enterpriseId: String,
        categoryId: String,
        subId: String,
        filters: List<Constants.EffectType>,
        loadMore: Boolean
    ) {
        // This state is keyed by categoryId alone. Calls for different subIds in one category
        // share one state and one in-flight guard.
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
            val resp = enterpriseService?.fetchNormalEffects(
                enterpriseId,
                categoryId,
                subId,
                normalizeEffectTypes(filters).map { it.id },
                loadMore
            )
            val oldList = oldState?.effectList
            // When loading more, new items are appended to the existing ones
            val newList = resp?.effectList?.let {
                if (!oldList.isNullOrEmpty() && loadMore) oldList + it else it
            } ?: oldList ?: emptyList()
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

}
