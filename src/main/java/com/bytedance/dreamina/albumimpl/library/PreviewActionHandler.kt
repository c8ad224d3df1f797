package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource

class PreviewActionHandler(
    private val cacheKey: String,
    private val fragment: MaterialLibraryFragment,
    private val resource: MediaResource,
) : (String) -> Unit {
    override fun invoke(action: String) {
        // Only act while the preview still belongs to the current library scope.
        if (cacheKey == MaterialLibraryScope.buildCacheKey() &&
            fragment.isAdded &&
            fragment.refreshIfScopeChanged()
        ) {
            fragment.handleMenuAction(resource, action)
        }
    }
}
