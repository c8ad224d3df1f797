/*
 * Opens the pre-review page for each media resource a flow emits, passing its id, duration and
 * generate item id under the "my_asset_page" source.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.utils.lynx.PreReviewRouter

import kotlinx.coroutines.flow.FlowCollector

class PreReviewCollector(
    private val fragment: MaterialLibraryFragment,
) : FlowCollector<MediaResource> {
    override suspend fun emit(value: MediaResource) {
        openPreview(value)
    }

    private fun openPreview(resource: MediaResource) {
        // isResumed is tested first, so refreshIfScopeChanged runs only while resumed, and a
        // missing duration is sent as 0.
        if (fragment.isResumed && fragment.refreshIfScopeChanged()) {
            PreReviewRouter.openPreReview(
                fragment.requireContext(),
                resource.id,
                resource.durationMs ?: 0L,
                resource.generateItemId,
                "my_asset_page",
            )
        }
    }
}
