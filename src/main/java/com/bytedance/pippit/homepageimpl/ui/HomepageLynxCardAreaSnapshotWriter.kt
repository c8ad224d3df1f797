/*
 * Captures a data context, card list and carousel at construction. Each time it is invoked, it
 * writes a new authority snapshot built only from those captured values into the held state. It
 * never merges with the previous snapshot, so repeated calls write equal snapshots.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

private class HomepageLynxCardAreaSnapshotWriter(
    private val dataContext: HomepageLynxCardAreaDataContext,
    private val cards: List<HomepageP1GCard>,
    private val carousel: HomepageRankingCarousel?,
    private val snapshotState: MutableState<HomepageLynxCardAreaAuthoritySnapshot>
) : () -> Unit {

    override fun invoke() {
        snapshotState.writeSnapshot()
    }

    private fun MutableState<HomepageLynxCardAreaAuthoritySnapshot>.writeSnapshot() {
        writeAuthoritySnapshot(
            HomepageLynxCardAreaAuthoritySnapshot(
                dataContext = dataContext,
                cards = cards,
                rankingCarousel = carousel
            )
        )
    }
}
