package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.grayword.GrayWordCacheManager
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.CategoryInfo
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MaterialLayoutViewModel : DisposableViewModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var categoryPairs: MutableLiveData<Pair<List<GroupDataProxy>, List<CategoryInfo>>> // category data
    lateinit var grayWordCacheManager: GrayWordCacheManager

    /**
     * 素材
     */
    lateinit var searchMaterialRepository: SearchMaterialRepository
    lateinit var mutex: Mutex

    lateinit var brandVideoEffectRepository: BrandVideoEffectRepository

    private var pageIndex = 0

    /**
     * brandVideoEffectRepository must be assigned before this is called, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    fun fetchBrandMaterials(groupId: String, isRefresh: Boolean) {
        // Read the mutable static once, so the null check and the dispatch see the same value.
        val redirect = changeQuickRedirect
        // A hotfix patch may take over this method.
        if (redirect != null && PatchProxy.dispatch(groupId, isRefresh, this, redirect, false, 161014).isSupported) {
            return
        }
        // The fetch runs on the IO dispatcher, so this returns before it finishes and hands back
        // no result.
        launch(Dispatchers.IO) {
            brandVideoEffectRepository.fetchVideos(groupId, 50, isRefresh)
        }
    }

}
