/*
 * Builds the data context for each refresh of one homepage card area. Every context from a factory
 * shares one area id, carries a revision that rises with each call, and holds a commit saying how
 * the refresh is applied. Each call first counts itself, then picks a refresh source in a fixed
 * priority order. Order, position and the three reset flags all follow from one test: whether that
 * source is FRESH.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaIdentityFactory
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaOrderPolicy
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaPositionPolicy
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaRefreshCommit
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaRefreshSource

import java.util.UUID

internal class HomepageLynxCardAreaContextFactory {
    /**
     * Created once per factory instance, so every context this instance returns carries the same
     * area id.
     */
    private val identityKey = HomepageLynxCardAreaIdentityFactory.createAreaId()
    private var refreshCount = 0L

    fun createDataContext(
        source: String,
        isPullRefresh: Boolean
    ): HomepageLynxCardAreaDataContext {
        // The count goes up before the source is chosen, so the first call sees 1, and revisions
        // start at 1.
        refreshCount += 1L
        // Checks run top to bottom, so a pull refresh wins even on the first call or with source
        // "cache". For example, a first call with another source and no pull gives INITIAL, and a
        // second such call gives FRESH.
        val refreshSource = when {
            isPullRefresh -> HomepageLynxCardAreaRefreshSource.PULL
            source == "cache" -> HomepageLynxCardAreaRefreshSource.CACHE
            refreshCount == 1L -> HomepageLynxCardAreaRefreshSource.INITIAL
            else -> HomepageLynxCardAreaRefreshSource.FRESH
        }
        // Only fresh refreshes keep the existing slots and position.
        val appendOnly = refreshSource == HomepageLynxCardAreaRefreshSource.FRESH
        return HomepageLynxCardAreaDataContext(
            areaId = identityKey,
            dataRevision = refreshCount,
            refreshCommit = HomepageLynxCardAreaRefreshCommit(
                id = "homepage_card_commit_${refreshCount}_${UUID.randomUUID()}",
                source = refreshSource,
                orderPolicy = if (appendOnly) {
                    HomepageLynxCardAreaOrderPolicy.PRESERVE_SLOTS
                } else {
                    HomepageLynxCardAreaOrderPolicy.REPLACE
                },
                positionPolicy = if (appendOnly) {
                    HomepageLynxCardAreaPositionPolicy.PRESERVE
                } else {
                    HomepageLynxCardAreaPositionPolicy.FIRST
                },
                // A replacing refresh starts exposure, video and the carousel over.
                resetExposure = !appendOnly,
                resetVideo = !appendOnly,
                restartCarousel = !appendOnly,
            )
        )
    }
}
