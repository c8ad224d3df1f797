/*
 * Decides whether a likes page must be rebuilt from a like-sync snapshot. It indexes the current
 * items by id, checks each snapshot change against the item with that id, and works out the target
 * item order. The target order comes either from the snapshot's own items or from the liked items
 * carried by the changes. reconcile returns a Plan only when some state disagrees or the leading
 * order differs, and null otherwise.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

internal object InspirationLikesPageReconciler {
    data class Plan(
        val changes: List<InspirationLikeSyncCoordinator.LikeChange>,
        val items: List<InspirationDetailItem>
    )

    fun reconcile(
        snapshot: InspirationLikeSyncCoordinator.LikesSnapshot,
        currentItems: List<InspirationDetailItem>,
        useSnapshotItems: Boolean
    ): Plan? {
        /**
         * Keyed by id, so with duplicate ids the later item wins.
         */
        val currentById = LinkedHashMap<String, InspirationDetailItem>()
        for (item in currentItems) {
            currentById.put(item.inspirationId, item)
        }
        var shouldRestoreState = false
        for (change in snapshot.changes) {
            val currentItem = currentById.get(change.inspirationId)
            // An unlike matches only if the id is absent. A like with no current item matches only
            // if the change carries no item. Otherwise the liked flag and like count must both
            // equal the change's values. One mismatch is enough to stop the scan.
            val matches = if (!change.isLiked) currentItem == null
            else if (currentItem == null) change.item == null
            else currentItem.interactInfo.isLiked == change.isLiked && currentItem.interactInfo.likeCount == change.likeCount
            if (!matches) {
                shouldRestoreState = true
                break
            }
        }
        // Liked items taken from the changes in reverse order; the first occurrence of each id is kept.
        val candidateItems = ArrayList<InspirationDetailItem>()
        for (change in snapshot.changes.reversed()) {
            val item = change.item
            if (item != null && change.isLiked) {
                candidateItems.add(item)
            }
        }
        /**
         * HashSet.add returns false for an id already seen, so with changes [a, b, a] the reversed
         * pass yields [a, b].
         */
        val deduped = ArrayList<InspirationDetailItem>()
        val dedupeIds = HashSet<String>()
        for (item in candidateItems) {
            if (dedupeIds.add(item.inspirationId)) {
                deduped.add(item)
            }
        }
        val snapshotItems = if (useSnapshotItems) snapshot.items else deduped
        val targetIds = ArrayList<String>()
        for (item in snapshotItems) {
            targetIds.add(item.inspirationId)
        }
        /**
         * Only the leading part of the current list is compared. For example, targets [a, b] and
         * current [b, a, c] give [b, a] != [a, b], so the order must sync. An empty target never
         * forces a sync.
         */
        val needsOrderSync = if (targetIds.isEmpty()) false
        else currentItems.take(targetIds.size)
            .map { it.inspirationId } != targetIds
        if (!shouldRestoreState && !needsOrderSync) {
            return null
        }
        /**
         * The plan carries every snapshot change, not only the mismatched ones.
         */
        return Plan(snapshot.changes, snapshotItems)
    }
}
