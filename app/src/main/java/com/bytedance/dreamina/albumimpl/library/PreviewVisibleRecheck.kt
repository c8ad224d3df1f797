/*
 * Runs the same visibility test in order: cache key match, then refreshIfScopeChanged, then
 * isAdded, stopping at the first false.
 */
package com.bytedance.dreamina.albumimpl.library

class PreviewVisibleRecheck(
    private val cacheKey: String,
    private val fragment: MaterialLibraryFragment,
) : () -> Boolean {
    override fun invoke(): Boolean =
        cacheKey == MaterialLibraryScope.buildCacheKey() &&
            fragment.refreshIfScopeChanged() &&
            fragment.isAdded
}
