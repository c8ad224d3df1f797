/*
 * Reports a preview as visible only when its cache key matches the current scope key,
 * refreshIfScopeChanged returns true, and the fragment is added.
 */
package com.bytedance.dreamina.albumimpl.library

class PreviewVisibleCheck(
    private val cacheKey: String,
    private val fragment: MaterialLibraryFragment,
) : () -> Boolean {
    override fun invoke(): Boolean =
        cacheKey == MaterialLibraryScope.buildCacheKey() &&
            fragment.refreshIfScopeChanged() &&
            fragment.isAdded
}
