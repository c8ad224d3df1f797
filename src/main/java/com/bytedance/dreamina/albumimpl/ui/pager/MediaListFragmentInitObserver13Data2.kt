/*
 * Predicate keeping media in the category that the given map assigns to the pager's current data
 * source.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaCategory
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import kotlin.jvm.internal.Lambda

/** Keeps media that belong to the category currently chosen for the pager's data source. */
class MediaListFragmentInitObserver13Data2 internal constructor(private val map: Map<AlbumDataSource, MediaCategory>, private val fragment: MediaListFragment) :
        Lambda<Boolean>(1), Function1<MediaResource, Boolean> {
    override fun invoke(it: MediaResource): Boolean {
        // The pager state is read again on every call, so the data source is looked up per item
        // rather than once.
        val category = map[(fragment.localPagerViewModel.currentState() as LocalMediaPagerState).albumDataSource]
        // With no mapped category, or the combined key_image_and_video id, every item passes;
        // otherwise the item's categoryId must equal the category id.
        return category == null || category.id == "key_image_and_video" || it.categoryId == category.id
    }
}
