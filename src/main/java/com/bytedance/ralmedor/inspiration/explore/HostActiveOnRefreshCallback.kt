/*
 * Refresh listener that marks the fragment's host active when refreshing starts and ignores false.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class HostActiveOnRefreshCallback(
    private val fragment: InspirationExplorePageFragment,
) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        if (refreshing) fragment.setHostActive(true)
    }
}
