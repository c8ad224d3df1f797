/*
 * Passes a media resource to the preview service together with the stored activity, as a
 * suspending call.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.FragmentActivity

import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource

class LibraryMediaSaver(
    private val service: AssetLibraryFilePreviewService,
    private val activity: FragmentActivity,
) : suspend (MediaResource) -> Unit {
    override suspend fun invoke(resource: MediaResource) {
        // check throws IllegalStateException when the service returns false, so a refused request
        // fails the calling coroutine.
        check(service.previewMedia(activity, resource))
    }
}
