/*
 * Predicate that keeps a media resource when the category mapped to the pager's current album data
 * source accepts it.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaCategory
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState

class AssetAlbumCategoryFilter(
    private val categoryMap: Map<AlbumDataSource, MediaCategory>,
    private val fragment: AssetMediaListFragment,
) : (MediaResource) -> Boolean {
    override fun invoke(resource: MediaResource): Boolean {
        // benefitMapByCombination is cast to LocalMediaPagerState to read albumDataSource; a value
        // of any other runtime type throws ClassCastException.
        val state = fragment.pagerViewModel.benefitMapByCombination
        // A data source mapped to any other category keeps only resources whose categoryId equals
        // that category's id.
        val category = categoryMap.get((state as LocalMediaPagerState).albumDataSource)
        // No category or the combined image-and-video category keeps every item
        return (category == null || category.id == "key_image_and_video" || category.id == resource.categoryId)
    }
}
