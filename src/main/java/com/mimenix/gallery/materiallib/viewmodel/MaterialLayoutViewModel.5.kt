package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bytedance.android.broker.Broker
import com.mimenix.config.isLibTrace
import com.mimenix.config.getVimoEnabled
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.effectplatform.utils.ReportEditSessionManager
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.libeffectapi.settings.IEffectSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MaterialLayoutViewModel : DisposableViewModel() {

    companion object

    var onItemClick: ((UIMaterialItem, List<UIMaterialItem>) -> Unit)? = null
    private var lastCategoryId: Int = 0
    lateinit var effectRepository: SearchMaterialRepository
    lateinit var collectEffectRepository: CollectEffectRepository
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager
    var subMenuId: String? = null
    lateinit var categoryList: List<PanelInfoCategoryData>
    lateinit var categoryNameMap: Map<String, String>
    lateinit var subCategoryNameMap: Map<String, String>
    lateinit var searchAllState: MutableLiveData<SearchAllState>
    lateinit var searchEffectState: MutableLiveData<SearchEffectState>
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
        val isBrand=
        (EffectInjectModule.enterpriseService)?.isBrandEnabled()?:false
        // The sub-category id wins over the parent id. Both the request and the state key use it,
        // and toInt() throws on a non-numeric id.
        val materialId = subCategoryId ?: categoryId
        // Returns before any state is posted, so observers see no LOADING or result for this call.
        if (!getVimoEnabled() && isLibTrace()) {
            return
        }
        launch(Dispatchers.IO) {
            val preQueryResult = defaultQueryState().getValueFor(materialId)

            // Drops the call while a load for this id is still LOADING, so repeated scroll or tab
            // events do not start duplicate requests.
            if (preQueryResult?.result == RepoResult.LOADING) return@launch
            reporter().onLoadStart(materialId)
            loadReporter().onLoadStart(materialId)
            // LOADING keeps the previous effects so the list stays visible while the request runs.
            defaultQueryState().postValueFor(
                materialId,
                DefaultEffectQueryState(
                    RepoResult.LOADING, preQueryResult?.effects.orEmpty(),
                    isLoadMore
                )
            )

            // fetch and post value
            val data: EffectsByCategoryIdResponseData? = if (isLoadMore) {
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
                        reporter().setCacheResult(materialId, pair.second)
                        loadReporter().setRequestResult(pair.second, materialId)
                        pair.first
                    }
                } else {
                    // Without the resource SDK, load more never uses cache and is recorded as a
                    // request before it is sent.
                    reporter().setCacheResult(materialId, false)
                    loadReporter().setRequestResult(true, materialId)
                    ArtistEffectRepository.fetchEffectsByCategoryId(
                        materialId.toInt(), 24, false,
                        ReportEditSessionManager.attachEditSessionSequence(), EffectPanel.MATERIAL_LIB.label
                    )
                }
            } else {
                // A first page is served from cache when the cache has items. The network is hit
                // only when it is empty, with a page of 30 instead of 24.
                val cached = ArtistEffectRepository.fetchEffectsByCategoryIdFromCacheSuspend(materialId.toInt())
                if (cached.effectItemList.isNotEmpty()) {
                    reporter().setCacheResult(materialId, true)
                    loadReporter().setCacheResult(true, materialId)
                    cached
                } else {
                    // nothing cached yet: request from the network
                    val useRp = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).useResourceSdk1.Val()
                    if (!useRp) {
                        reporter().setCacheResult(materialId, false)
                        loadReporter().setCacheResult(false, materialId)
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
                            reporter().setCacheResult(materialId, pair.second)
                            loadReporter().setRequestResult(pair.second, materialId)
                            pair.first
                        }
                    }
                }
            }

            // Serializes the merge and post across concurrent loads so two results are not
            // combined with the same stale previous list.
            createMutex.withLock {
                val previousEffects = preQueryResult?.effects
                // In brand mode only business items are shown, so a page may hold fewer items than
                // were requested.
                val dataWithEnterprise: List<ArtistEffectItem>? = if (isBrand) {
                    data?.effectItemList?.filter { item -> item.commonAttr.isBusiness }
                } else {
                    data?.effectItemList
                }
                // Duplicates are removed by equals within this page only, not against items
                // already shown.
                val distinctEffects = dataWithEnterprise?.distinct()
                val repoResult = if (data == null) RepoResult.FAILED else RepoResult.SUCCEED

                val uiMaterial = distinctEffects?.mapNotNull { item ->
                    if (item == null) {
                        null
                    } else {
                        val uiItem = ArtistEffectItemConvertUIMaterialUtils.convertToUIMaterialItem(
                            item.copy(
                                categoryId = categoryId,
                                categoryName = categoryNameMap[categoryId] ?: ""
                            )
                        )
                        // Sub-category fields are set only when a sub-category was requested.
                        // Otherwise the item keeps just the parent category.
                        if (subCategoryId != null) {
                            uiItem?.setSubCategoryId(subCategoryId)
                            uiItem?.setSubCategoryName(subCategoryNameMap[subCategoryId] ?: "")
                        }
                        uiItem
                    }
                }
                // on load more the new items are appended to the ones already shown
                val effects = uiMaterial?.let {
                    // On load more the new page is appended: 30 items shown plus a page of 24
                    // gives 54. A first-page load replaces the list.
                    if (!previousEffects.isNullOrEmpty() && isLoadMore) previousEffects + it else it
                } ?: previousEffects.orEmpty()
                // A failure reports hasMore as true so a later load more can retry.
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
                reporter().onLoadEnd(materialId)
                loadReporter().onLoadEnd(materialId)
                if (isLoadMore) {
                    // The finish event is sent only once the state is no longer LOADING.
                    if (defaultQueryState().getValueFor(materialId)?.result != RepoResult.LOADING) {
                        loadReporter().reportLoadFinish(
                            materialId, materialId,
                            defaultQueryState().getValueFor(materialId)?.result == RepoResult.SUCCEED,
                            true
                        )
                    }
                }
            }
        }
    }

    fun reportLoadResult(
        categoryId: String?,
        enterpriseId: String?,
        enterpriseMsg: String?,
        loadStatus: String?
    ) {
        // "0" and empty both mean no enterprise id, and nothing is recorded for them.
        val innerEnterpriseId = enterpriseId?.takeIf { it != "0" && it.isNotEmpty() }
        if (innerEnterpriseId != null) {
            loadReporter().setCategoryEnterpriseId(categoryId, innerEnterpriseId)
        }
        // A "success" message is not recorded. Only other non-empty messages are kept.
        val innerEnterpriseMsg = enterpriseMsg?.takeIf { it != "success" && it.isNotEmpty() }
        if (innerEnterpriseMsg != null) {
            loadReporter().setCategoryEnterpriseMsg(categoryId, innerEnterpriseMsg)
        }
        // The status is recorded as given, including an empty string.
        if (loadStatus != null) {
            loadReporter().setCategoryLoadStatus(categoryId, loadStatus)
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
        // Uses the same filters as reportLoadResult, but reports right away instead of storing per
        // category.
        enterpriseId?.takeIf { it != "0" && it.isNotEmpty() }?.let {
            loadReporter().reportEnterpriseId(it)
        }
        enterpriseMsg?.takeIf { it != "success" && it.isNotEmpty() }?.let {
            loadReporter().reportEnterpriseMsg(it)
        }
        categoryId?.let {
            loadReporter().reportCategoryId(it)
        }
    }

}
