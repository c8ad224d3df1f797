/*
 * Wraps the asset library preview service as a suspending function value that takes a
 * MediaResource, so it can be handed anywhere a suspend (MediaResource) -> Unit is expected.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MaterialLibraryFragmentPreviewAction(
    private val service: AssetLibraryFilePreviewService,
    private val activity: FragmentActivity,
) : suspend (MediaResource) -> Unit {
    override suspend operator fun invoke(mediaResource: MediaResource) {
        val previewed = service.previewMedia(activity, mediaResource)
        // check throws IllegalStateException when previewMedia returns false, so a failed preview
        // reaches the suspending caller as an exception instead of being ignored.
        check(previewed)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
