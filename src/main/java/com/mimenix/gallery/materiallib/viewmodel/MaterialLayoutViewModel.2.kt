package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.repository.CollectEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MaterialLayoutViewModel : DisposableViewModel() {
    private var pageIndex = 0
    /**
     * Every lateinit field here must be assigned before any search runs; reading one that is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var collectEffectRepository: CollectEffectRepository
    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository
    lateinit var grayWordCacheManager: GrayWordCacheManager
    lateinit var searchEffectState: MutableLiveData<SearchEffectState>
    lateinit var materialItems: MutableLiveData<List<UIMaterialItem>>
    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>>
    lateinit var mutex: Mutex

    fun searchSimilar(query: String, isVideo: Boolean) {
        launch(Dispatchers.Default) {
            // The effect type is always VisualMedia, whatever isVideo says.
            realSearch(0, query, isVideo, KeywordSource.NORMAL_SEARCH, EffectType.VisualMedia, getEffectTypeId(EffectType.VisualMedia), materialItems, searchEffectState, 0)
        }
    }

    // Orders the succeeded result types by whether image or video comes first in the configured type order.
    fun collectSucceededTypes(effectState: RepoResult, imageState: RepoResult): List<Int> {
        val applyList = ArrayList<Int>()
        // Only the first Image or Video id in the configured order decides; any other id is
        // skipped.
        val imageFirst = GalleryInit.getConfig().getMaterialLibConfig().getEffectTypeOrder().let {
            for (id in it) {
                // return@let ends the scan at the first match, so later ids never override it.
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
            // Image comes first when the order holds neither Image nor Video, or is empty.
            true
        }
        // The list holds at most two entries, 9 for imageState and 5 for effectState, and is empty
        // when neither succeeded.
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

    fun searchSpecialTypeMore(requestIdStart: Int, query: String, isVideo: Boolean, keywordSource: KeywordSource, effectType: EffectType, id: Int, requestIdEnd: Int) {
        launch(Dispatchers.Default) {
            searchAILibImage(requestIdStart, query, isVideo, keywordSource, effectType, id, requestIdEnd)
        }
    }

}
