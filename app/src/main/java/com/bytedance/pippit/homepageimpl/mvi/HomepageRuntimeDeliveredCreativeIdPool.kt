/*
 * Keeps delivered and tracked creative IDs in two insertion-ordered, de-duplicated sets, each
 * capped at maxIdsPerScene by evicting the oldest. IDs come in directly or from a tracking map's
 * creative_id entry, where a missing key becomes empty and is dropped; the ugc and material
 * methods are aliases for delivered and tracked. Reads return list copies in insertion order.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class HomepageRuntimeDeliveredCreativeIdPool(
    private val maxIdsPerScene: Int = 100,
) {
    /**
     * A negative limit becomes zero, so every non-blank add is evicted at once.
     */
    private val maxSize = maxIdsPerScene.coerceAtLeast(0)
    private val deliveredCreativeIds = linkedSetOf<String>()
    private val trackedCreativeIds = linkedSetOf<String>()

    fun getDeliveredCreativeIds(): List<String> = deliveredCreativeIds.toList()

    fun getTrackedCreativeIds(): List<String> = trackedCreativeIds.toList()

    fun clear() {
        deliveredCreativeIds.clear()
        trackedCreativeIds.clear()
    }

    fun recordTrackingParams(trackingParams: Map<String, String>) {
        addIdTo(trackedCreativeIds, trackingParams["creative_id"].orEmpty())
    }

    fun addCreativeIdFromTrackingParams(trackingParams: Map<String, String>) {
        addCreativeId(trackingParams["creative_id"].orEmpty())
    }

    fun addCreativeId(creativeId: String) {
        addIdTo(deliveredCreativeIds, creativeId)
    }

    fun addUgcCreativeId(creativeId: String) = addCreativeId(creativeId)

    fun addMaterialCreativeId(creativeId: String) = addIdTo(trackedCreativeIds, creativeId)

    fun ugcCreativeIds(): List<String> = getDeliveredCreativeIds()

    fun materialCreativeIds(): List<String> = getTrackedCreativeIds()

    private fun addIdTo(
        set: LinkedHashSet<String>,
        creativeId: String,
    ) {
        val normalizedId = creativeId.trim()
        if (normalizedId.isEmpty()) return

        val added = set.add(normalizedId)
        // An existing ID keeps its original position, so adding it again neither refreshes its age
        // nor evicts anything.
        if (!added) return

        evictOldest(set)
    }

    private fun evictOldest(set: LinkedHashSet<String>) {
        // Example with maxSize 2: adding a, b, c leaves b, c.
        while (set.size > maxSize) {
            set.remove(set.first())
        }
    }
}
