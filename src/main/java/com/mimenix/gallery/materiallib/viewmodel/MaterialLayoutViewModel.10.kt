package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mimenix.core.utils.MultiListState
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseFavoriteItemState
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MaterialLayoutViewModel : DisposableViewModel() {

    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var collectEffectRepository: CollectEffectRepository
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager
    lateinit var nameMap: Map<String, String>
    lateinit var searchAllState: MutableLiveData<SearchAllState>
    val keywordsLiveData = MutableLiveData<List<String>>()
    lateinit var mutex: Mutex
    val enterpriseFavoriteStates =
        MultiListState<String, EnterpriseFavoriteItemState>(reentrantLock = true)

    val categoryPairs = MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>()
    private var pageIndex = 0
    private var hasMore = false
    private var filterActive = false
    fun updateEnterpriseCollectEffect(item: EnterpriseEffectItemProxy) {
        val now = enterpriseFavoriteStates.getValueFor(item.effectId)
        // A toggle already loading for this effect is ignored, so repeated taps do not send
        // duplicate requests.
        if (now?.result == RepoResult.LOADING) return
        // LOADING is recorded before the request starts; this is the state the guard above checks.
        enterpriseFavoriteStates.postValueFor(
            item.effectId,
            EnterpriseFavoriteItemState(RepoResult.LOADING)
        )
        launch {
            // isFavoritePage carries the flag as it was before the toggle.
            val result = enterpriseService?.fetchExpireStatus(
                enterpriseId = enterpriseService.enterpriseId,
                categoryId = categoryId2,
                items = listOf(
                    EnterpriseExpireItemProxy(item.commonAttr.effectType, item.commonAttr.effectId)
                ),
                isFavoritePage = item.commonAttr.hasFavorited
            )
            // The flipped favorite flag is applied to the item only when the request succeeds; on
            // failure the item is left as it was.
            val newItem = item.copy(
                commonAttr = item.commonAttr.copy(hasFavorited = !item.commonAttr.hasFavorited)
            )
            // A null service, a missing entry or any value other than 0L counts as failure, so the
            // state leaves LOADING once the call returns.
            val repoResult =
                if (result?.get(item.effectId) == 0L) RepoResult.SUCCEED else RepoResult.FAILED

            enterpriseFavoriteStates.postValueFor(
                item.effectId,
                EnterpriseFavoriteItemState(
                    repoResult,
                    unFavorited = !item.commonAttr.hasFavorited,
                    value = newItem
                )
            )
            if (repoResult == RepoResult.SUCCEED) {
                // The event gets the flag from before the toggle, not the new one.
                postFavoriteEvent(newItem, item.commonAttr.hasFavorited)
                // update item
                updateEnterpriseEffectItem(newItem)
            }
        }
    }

    fun fetchBrandPicMaterials(groupId: String, loadMore: Boolean) {
        // Runs on the IO dispatcher; nothing is returned to the caller here.
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchBrandPicMaterials(
                groupId,
                50,
                loadMore
            )
        }
    }

    fun fetchEnterpriseBrandMaterials(enterpriseId: String, loadMore: Boolean) {
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchEnterpriseBrandMaterials(
                enterpriseId,
                50,
                loadMore
            )
        }
    }
}
