/*
 * Adds a card's id to a shared snapshot list when invoked.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

private class SeenCardIdRecorder(
    private val ids: SnapshotStateList<String>,
    private val card: HomepageP1GCard,
) : () -> Unit {
    override fun invoke() {
        // Ids already present are skipped, so repeat calls add no duplicates.
        if (card.id !in ids) {
            ids += card.id
        }
    }
}
