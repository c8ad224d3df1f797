/*
 * Loads material categories for a tab on the IO dispatcher and publishes them through the
 * categories LiveData via setValueOnMain. Tab 1 yields two fixed items built from string
 * resources. Tab 2 fetches video-material categories from ArtistEffectRepository, converts each
 * one and records its name in categoryNames. Any other tab id posts nothing.
 */
package com.mimenix.gallery.ui.material.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mimenix.core.ext.setValueOnMain
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.repository.SearchMaterialRepository
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.ArtistEffectCategoryConverter
import com.mimenix.infrastructure.base.getString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class SearchMaterialViewModel {

    private val searchMaterialRepository by lazy { SearchMaterialRepository() }

    val categories: LiveData<List<UIMaterialItem>> = MutableLiveData()
    // 结构<catgory_id,category_name>
    val categoryNames: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())
    private var searchKeyword = ""
    companion object {
        const val DEFAULT_SPAN_COUNT = 8
    }

    fun fetchCategories(tabId: Int) {
        // Each call starts its own coroutine, so overlapping calls can post their results in any
        // order.
        CoroutineScope(Dispatchers.IO).launch {
            when (tabId) {
                1 -> {
                    categories.setValueOnMain(
                        listOf(
                            UIMaterialItem("", 2, getString(2130905422)),
                            UIMaterialItem("", 2, getString(2130904946))
                        )
                    )
                }
                2 -> {
                    val categoryMap = ArtistEffectRepository.fetchCategoryInfos(
                        listOf(Constants.EffectType.MaterialVideo.id)
                    )
                    val items = mutableListOf<UIMaterialItem>()
                    // A null map or a missing key leaves items empty, so an empty list is still
                    // posted.
                    categoryMap?.get(Constants.EffectType.MaterialVideo.id.toString())?.forEach { item ->
                        items.add(ArtistEffectCategoryConverter.convertCategoryItem(item))
                        // A repeated category id overwrites the earlier name, and the synchronized
                        // map allows these writes from IO threads.
                        categoryNames[item.categoryId.toString()] = item.categoryName
                    }
                    categories.setValueOnMain(items)
                }
            }
        }
    }
}
