/*
 * Tracks, in memory only, which tool ids have had their red dot marked shown, starting from the
 * ids given at construction.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class InMemoryHomepageToolRedDotStore(
    consumedIds: Collection<String> = emptyList(),
) : HomepageToolRedDotStore {
    /**
     * Copied into the store's own mutable set, so duplicate seed ids collapse into one.
     */
    private val consumedToolIds = consumedIds.toMutableSet()

    override fun isRedDotShown(toolId: String): Boolean =
        toolId in consumedToolIds

    override fun markRedDotShown(toolId: String) {
        // Blank ids are never added here, though a blank id passed in at construction stays in the
        // set.
        if (toolId.isNotBlank()) {
            consumedToolIds += toolId
        }
    }
}
